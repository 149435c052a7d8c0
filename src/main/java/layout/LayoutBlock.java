/*
 * A layout node that is one piece of a chain: consecutive blocks in the parent's next list that
 * share the same chainHead, with createChainNodes building one piece per entry in
 * parent.config.columns. Chain walks follow next from chainHead while chainHead still matches.
 * They cross into neighbouring ChainState containers through parent.next or prevContainer and pass
 * over blocks whose getPage() is null. The baseline, the LayoutInfo and the render node are built
 * lazily and cached on each block. moveTo is the main mutator: it may hand children to another
 * chain, swap LayoutInfo with the target and remove this chain once it is empty.
 */
package layout;

import java.util.ArrayList;

import app.belrito.FloatRect;
import app.belrito.IntListBase;
import app.belrito.Layer;
import app.belrito.ListUtil;
import app.belrito.RenderGroup;
import common.RenderNode;
import app.belrito.ShapeSpec;
import app.belrito.Source;
import app.belrito.Style;
import app.belrito.Transform2D;
import support.SendProgressListener;

public final class LayoutBlock
        extends LayoutNode {
    /**
     * Cleared on this and every later block by addFlags; when set on the previous piece,
     * canPrecedeWithoutSpace returns false.
     */
    public boolean visited;
    public LayoutBlock chainHead; // head of the divided chain (first piece)
    /**
     * topChild and bottomChild keep a chain non-empty in isChainEmpty, receive flags carrying bit
     * 4 in addFlags and are reparented in moveTo.
     */
    public PartSide topChild;
    public PartBorder bottomChild;
    public LayoutInfo layoutInfo;
    /**
     * Integer.MIN_VALUE means not computed yet; getBaseline fills it once laidOut is set.
     */
    public int cachedBaseline = Integer.MIN_VALUE;

    /**
     * Returns the largest getTop plus height over the last children of all non-empty pieces, or 0
     * when every piece is empty. Any piece gives the same result because getChainMembers starts at
     * chainHead. A last child that is a ContainerPart with a skippable first code is replaced by
     * its next sibling and ignored if that is null.
     */
    public static int maxChildExtent(LayoutBlock chainPiece) {
        int maxEnd = 0;
        for (Object member : chainPiece.getChainMembers()) {
            LayoutBlock node = (LayoutBlock) member;
            if (node.isEmpty()) continue;
            LayoutItem lastChild = node.lastChild;
            if (lastChild instanceof ContainerPart
                    && CodeTable.isSkippable(((ContainerPart) lastChild).firstChild.getCode())) {
                lastChild = lastChild.getNextSibling();
            }
            if (lastChild != null) {
                int end = ((Sink) lastChild).getTop() + lastChild.getHeight();
                maxEnd = Math.max(maxEnd, end);
            }
        }
        return maxEnd;
    }

    public final LayoutBlock[] createChainNodes() {
        // Every piece, index 0 included, points at index 0 as its head; zero columns yield an
        // empty array.
        int count = this.parent.config.columns.length;
        LayoutBlock[] newNodes = new LayoutBlock[count];
        for (int i = 0; i < count; ++i) {
            newNodes[i] = new LayoutBlock();
            newNodes[i].chainHead = newNodes[0];
        }
        return newNodes;
    }

    // Appends a fresh chain after this one and returns the block that follows this chain.
    @Override
    public final Spacer getChainEnd() {
        LayoutBlock chainHeadNode = this.getFirstInChain();
        LayoutBlock[] chainPieces = this.createChainNodes();
        // getFirstInChain returns the piece with no same-chain next, so the new pieces are linked
        // in order right after this chain's last piece.
        for (int i = 0; i < chainPieces.length; ++i) {
            this.parent.insertAfter(chainHeadNode, null, chainPieces[i], true);
            chainHeadNode = chainPieces[i];
        }
        // Steps past this chain to the first following block that has a page, normally the new
        // head.
        return this.findNextNode(false);
    }

    /**
     * Starting from firstChild, each Classifier.findNext result is kept and becomes the next
     * start, until it returns null; an empty block yields an empty list.
     */
    public final ArrayList collectSiblings() {
        ArrayList<InlineItem> result = new ArrayList<InlineItem>();
        LayoutBlock groupHead = this.isEmpty() ? null : this;
        LayoutItem item = null;
        while (groupHead != null) {
            if (item == null) {
                item = groupHead.firstChild;
            }
            InlineItem found = Classifier.findNext(item, true, 2, null);
            if (found == null) {
                groupHead = null;
            }
            item = found;
            if (found == null) continue;
            ListUtil.add(result, found);
        }
        return result;
    }

    @Override
    public final boolean isStretchable() {
        return this.parent.config.stretchable;
    }

    @Override
    public final int getBaseline() {
        // Before layout the result is 0 and is not cached, so a call made after layout still
        // computes it.
        if (!this.laidOut) {
            return 0;
        }
        if (this.cachedBaseline == Integer.MIN_VALUE) {
            int baseline = 0;
            LayoutItem firstContent = this.findContentBefore(null);
            if (!this.isEmpty()) {
                // Example: first content at top offset 200 with ascent 800 and trailing size 900
                // gives a baseline of 200 + 900 = 1100.
                baseline = firstContent.getTopOffset() + Math.max(firstContent.getAscent(), firstContent.getTrailingSize());
            }
            this.cachedBaseline = baseline;
        }
        return this.cachedBaseline;
    }

    @Override
    public final int getTrailingSize() {
        if (!this.isEmpty()) {
            LayoutItem lastContent = this.findContentBefore(null);
            // A type-32 part that is started but not finished is replaced by findContentBefore its
            // next sibling, or gives 0 when it is the first child.
            if (lastContent != null && lastContent.getType() == 32) {
                ContainerPart part = (ContainerPart) lastContent;
                if (part.isStarted() && !part.isFinished()) {
                    if (lastContent == this.firstChild) {
                        return 0;
                    }
                    lastContent = this.findContentBefore(lastContent.getNextSibling());
                }
            }
            if (lastContent != null) {
                // Adding the item's top offset measures the trailing size from the block's top.
                return lastContent.getTopOffset() + lastContent.getTrailingSize();
            }
        }
        return 0;
    }

    @Override
    public final LayoutInfo getLayoutInfo() {
        // Built on first use; setLayoutInfo and moveTo can replace it.
        if (this.layoutInfo == null) {
            this.layoutInfo = new LayoutInfo(this);
        }
        return this.layoutInfo;
    }

    public final boolean requiresExtraBreak() {
        // True only when settings are enabled, balanceMode is 1 and some piece of the chain has a
        // topChild; even then a strict document with a single column gives false.
        if (this.parent.getSettings().disabled) {
            return false;
        }
        if (this.parent.config.balanceMode != 1) {
            return false;
        }
        LayoutBlock node = this.chainHead;
        while (node != null && node.chainHead == this.chainHead) {
            if (node.topChild != null) {
                return !this.getDocument().getSettings().isStrict() || this.parent.config.columns.length != 1;
            }
            node = (LayoutBlock) node.next;
        }
        return false;
    }

    public final boolean isChainHead() {
        this.getPage();
        return (LayoutBlock) this.getPage().firstChild == this.chainHead;
    }

    public final boolean canPrecedeWithoutSpace() {
        // The first piece of a chain, or a previous piece marked visited, never qualifies.
        if (this.isChainStartPrev()) {
            return false;
        }
        LayoutBlock prev = (LayoutBlock) this.prev;
        if (prev.visited) {
            return false;
        }
        // Walks back over empty pieces but stops at the head.
        while (prev.isEmpty() && !prev.isHead()) {
            prev = (LayoutBlock) prev.prev;
        }
        if (prev.isEmpty() || prev.lastChild.getType() != 32) {
            return false;
        }
        ContainerPart lastElement = (ContainerPart) prev.lastChild;
        int charCode = lastElement.getDescriptor().getCode();
        // Code 21861 skips the break test and falls through to the placeholder check; other codes
        // pass when Classifier.isBreakCode accepts them or they equal 21788.
        if (charCode != 21861) {
            charCode = lastElement.getDescriptor().getCode();
            if (Classifier.isBreakCode(charCode) || charCode == 21788) {
                return true;
            }
        }
        return lastElement.isPlaceholder();
    }

    public final boolean isFirstInChain() {
        return this.parent.lastBlock.chainHead == this.chainHead;
    }

    public final boolean isHead() {
        return this.chainHead == this;
    }

    public final boolean isFirstOfStream() {
        return this.getDocument().caret != null && this.getDocument().caret.position.block == this.chainHead;
    }

    public final boolean isLastChild() {
        return this == (LayoutBlock) this.getPage().firstChild;
    }

    @Override
    public final void setLayoutInfo(LayoutInfo info) {
        this.layoutInfo = info;
    }

    public final void setChainLevel(int level) {
        // Writes level into the height of every piece in the chain.
        LayoutBlock node = this.chainHead;
        while (node != null && node.chainHead == this.chainHead) {
            node.height = level;
            node = (LayoutBlock) node.next;
        }
    }

    /**
     * Walks prev from this chain's head to the nearest block that is its own head, which is the
     * head of the previous chain. When none is found and followStream is set, the search resumes
     * at the last chain of the nearest earlier ChainState with a lastBlock. A result without a
     * page is passed over by repeating the search from it.
     */
    public final LayoutBlock findNextInChain(boolean followStream) {
        LayoutBlock result = this;
        do {
            LayoutBlock found = (LayoutBlock) result.chainHead.prev;
            while (found != null && found != found.chainHead) {
                found = (LayoutBlock) found.prev;
            }
            if (found == null && followStream) {
                Container prevStream = result.parent.prevContainer;
                if (prevStream != null) {
                    ChainState stream;
                    // Skips earlier containers whose lastBlock is null.
                    for (stream = (ChainState) prevStream; stream != null && stream.lastBlock == null; stream = (ChainState) stream.prevContainer) {
                    }
                    if (stream != null) {
                        result = stream.lastBlock.chainHead;
                        // continue jumps to the loop test, so this head is returned when it has a
                        // page.
                        continue;
                    }
                }
            }
            result = found;
        } while (result != null && result.getPage() == null);
        return result;
    }

    /**
     * Forward counterpart of findNextInChain: steps along next past this chain's pieces to the
     * next chain's first block, optionally entering the next ChainState that has a firstBlock, and
     * passes over blocks without a page.
     */
    public final LayoutBlock findNextNode(boolean followParent) {
        LayoutBlock result = this;
        do {
            LayoutBlock found = result;
            while (found != null && found.chainHead == result.chainHead) {
                found = (LayoutBlock) found.next;
            }
            if (found == null && followParent) {
                ChainState parentStream = result.parent.next;
                while (parentStream != null && parentStream.firstBlock == null) {
                    parentStream = parentStream.next;
                }
                if (parentStream != null) {
                    result = parentStream.firstBlock;
                    continue;
                }
            }
            result = found;
        } while (result != null && result.getPage() == null);
        return result;
    }

    @Override
    public final boolean addFlags(int flags) {
        // When the base class reports true, the visited marks are left untouched.
        if (super.addFlags(flags)) {
            return true;
        }
        // Flags carrying bit 4 are passed on to the top and bottom parts.
        if ((flags & 4) != 0) {
            if (this.topChild != null) {
                this.topChild.addFlags(flags);
            }
            if (this.bottomChild != null) {
                this.bottomChild.addFlags(flags);
            }
        }
        // clear the visited marks on every block from here onwards
        LayoutBlock node = this;
        while (node != null) {
            LayoutBlock last = null;
            while (node != null) {
                node.visited = false;
                last = node;
                node = (LayoutBlock) node.next;
            }
            // last has no next, so findNextNode(true) moves to the first block of the next
            // container that has one; the loop ends when none is left, and the method then returns
            // false.
            node = last.findNextNode(true);
        }
        return false;
    }

    @Override
    public final void moveTo(LayoutItem item, Spacer position) {
        boolean usePos;
        // beginChange runs even when the move does nothing because position is this.
        this.getDocument().beginChange();
        if (position == this) {
            return;
        }
        if (position == null) {
            // With no target, a fresh chain is appended and the block after this chain becomes the
            // target.
            position = this.getChainEnd();
        }
        LayoutBlock node = (LayoutBlock) position;
        // The target is reflowed first when it allows it, is not the caret's chain head and its
        // page's two lists hold at least one entry.
        if (node.isReflowable() && !node.isFirstOfStream() && (node.getPage().getOrCreatePrimaryList(true).count() + node.getPage().getOrCreateSecondaryList(true).count() > 0)) {
            BlockReflow.reflow(node, false);
        }
        // The direct path needs all of: the target is the empty non-head piece right after this
        // one, and this is a non-last piece of the chain holding parent.lastBlock. Otherwise the
        // move stays here only when the target heads that last chain, none of its pieces has
        // children, and every block after this is empty with the target among them. All other
        // cases go to super.moveTo.
        if (!node.isEmpty() || node.isHead() || (LayoutBlock) this.next != node || this.isChainBoundary() || !this.isFirstInChain()) {
            boolean shouldMove = false;
            if (node.isHead()) {
                boolean chainHasUs = true;
                LayoutBlock walk = node.chainHead;
                while (walk != null && walk.chainHead == node.chainHead) {
                    if (walk.firstChild != null || walk.lastChild != null) {
                        chainHasUs = false;
                        break;
                    }
                    walk = (LayoutBlock) walk.next;
                }
                if (chainHasUs && node.isFirstInChain()) {
                    // only blocks that are all empty up to the end may follow, and the target must be among them
                    for (LayoutBlock later = (LayoutBlock) this.next; later != null; later = (LayoutBlock) later.next) {
                        if (!later.isEmpty()) {
                            shouldMove = false;
                            break;
                        }
                        if (later == node) {
                            shouldMove = true;
                        }
                    }
                }
            }
            usePos = shouldMove;
        } else {
            usePos = true;
        }
        if (!usePos) {
            super.moveTo(item, position);
            return;
        }
        // The mode is recorded so that a change caused by the move can be flagged with 5 at the
        // end.
        int oldMode = item.getType() == 8 ? ((Measure) item).getMode() : 0;
        ArrayList items = this.collectItemsFrom(null, item);
        // swap the layout info with the target block
        position.getLayoutInfo();
        this.getLayoutInfo();
        // The two calls above force lazy creation, so neither side of the swap is null; each info
        // then gets its owner set to its new block.
        LayoutInfo nodeInfo = this.getLayoutInfo();
        this.layoutInfo = position.getLayoutInfo();
        this.getLayoutInfo().owner = this;
        position.setLayoutInfo(nodeInfo);
        position.getLayoutInfo().owner = position;
        for (int i = 0; i < items.size(); i++) {
            ((LayoutItem) items.get(i)).setParent(this);
        }
        // The top and bottom parts of both blocks are reparented to the block that now holds them.
        LayoutItem pos = this.topChild;
        if (pos != null) {
            pos.setParent(this);
        }
        if ((pos = this.bottomChild) != null) {
            pos.setParent(this);
        }
        if ((pos = node.topChild) != null) {
            pos.setParent(node);
        }
        if ((pos = node.bottomChild) != null) {
            pos.setParent(node);
        }
        // position takes item through this block's old lastChild, while this keeps the collected
        // items and ends at the last of them, becoming childless when there are none.
        position.firstChild = item;
        position.lastChild = this.lastChild;
        Sink last = items.size() <= 0 ? null : (Sink) androidx.constraintlayout.core.OutlineHelpers.fromEnd(1, items);
        this.lastChild = last;
        if (last == null) {
            this.firstChild = null;
        }
        pos = item;
        // Earlier siblings of item that report needsUpdate are flagged with 3, stopping at the
        // first one that does not.
        while (pos != null && pos.needsUpdate()) {
            pos.addFlags(3);
            pos = pos.getPrevSibling();
        }
        if (item.getType() == 8 && oldMode != ((Measure) item).getMode()) {
            item.addFlags(5);
        }
        // A chain left without content or top and bottom parts is removed.
        if (this.isChainEmpty()) {
            this.remove();
        }
    }

    public final boolean isChainEmpty() {
        for (LayoutBlock node = this.chainHead; node != null && node.chainHead == this.chainHead; node = (LayoutBlock) node.next) {
            if (!node.isEmpty()) {
                return false;
            }
            if (node.topChild != null) {
                return false;
            }
            if (node.bottomChild == null) continue;
            return false;
        }
        return true;
    }

    public final ArrayList getChainMembers() {
        ArrayList<LayoutBlock> result = new ArrayList<LayoutBlock>();
        LayoutBlock node = this.chainHead;
        while (node != null && node.chainHead == this.chainHead) {
            ListUtil.add(result, node);
            node = (LayoutBlock) node.next;
        }
        return result;
    }

    /**
     * Returns the first non-null firstChild from this block onwards, stopping at the first block
     * on another page; null when none is found.
     */
    public final Sink findFirstContent() {
        LayoutBlock node = this;
        Sink firstContent = null;
        while (node != null && node.getPage() == this.getPage()) {
            firstContent = (Sink) node.firstChild;
            if (firstContent != null) break;
            node = (LayoutBlock) node.next;
        }
        return firstContent;
    }

    /**
     * Returns next, else the first block of the parent's next container, else null.
     */
    public final LayoutBlock getChainPrevious() {
        if ((LayoutBlock) this.next != null) {
            return (LayoutBlock) this.next;
        }
        Container parentStream = this.parent;
        if (((ChainState) parentStream).next != null) {
            return ((ChainState) parentStream).next.firstBlock;
        }
        return null;
    }

    public final boolean isChainBoundary() {
        // True for the last piece of a chain in next order.
        return (LayoutBlock) this.next == null || ((LayoutBlock) this.next).chainHead != this.chainHead;
    }

    /**
     * True for the first piece of a chain in next order.
     */
    public final boolean isChainStartPrev() {
        return (LayoutBlock) this.prev == null || ((LayoutBlock) this.prev).chainHead != this.chainHead;
    }

    /**
     * Follows next until isChainBoundary holds, so it returns the chain's last piece in next
     * order, or this when it is already the boundary.
     */
    public final LayoutBlock getFirstInChain() {
        LayoutBlock node = this;
        while (node != null && !node.isChainBoundary()) {
            node = (LayoutBlock) node.next;
        }
        return node;
    }

    @Override
    public final LayoutItem getNextSibling() {
        this.getPage();
        // Sibling order here runs along prev: the previous block on the same page, else the
        // boundary piece of the chain found by findNextInChain; across a page change the result is
        // null.
        if ((LayoutBlock) this.prev != null) {
            if (((LayoutBlock) this.prev).getPage() == this.getPage()) {
                return (LayoutBlock) this.prev;
            }
            return null;
        }
        LayoutBlock result = this.findNextInChain(true);
        if (result != null && result.getPage() == this.getPage()) {
            return result.getFirstInChain();
        }
        return null;
    }

    @Override
    public final LayoutItem getPrevSibling() {
        this.getPage();
        // Counterpart of getNextSibling along next and findNextNode.
        if ((LayoutBlock) this.next != null) {
            if (((LayoutBlock) this.next).getPage() == this.getPage()) {
                return (LayoutBlock) this.next;
            }
            return null;
        }
        LayoutItem prevSibling = this.findNextNode(true);
        if (prevSibling != null && prevSibling.getPage() == this.getPage()) {
            return prevSibling;
        }
        return null;
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final RenderNode createLayoutResult() {
        // Built once and then cached in renderNode.
        if (this.renderNode == null) {
            RenderGroup group = new RenderGroup();
            ArrayList listItemPrefixNodes = LayoutDecorations.prefixNodes(this);
            Layer boxLayer = null;
            SendProgressListener outerCollector = new SendProgressListener(null, 3);
            SendProgressListener innerCollector = new SendProgressListener(null, 3);
            LayoutDecorations.collect(this, outerCollector, innerCollector);
            ArrayList outer = outerCollector.result;
            ArrayList innerPath = innerCollector.result;
            // The draw list holds inner decorations, then list-item prefix nodes, then outer
            // decorations, and finally the separator line.
            ListUtil.addAll(innerPath, listItemPrefixNodes);
            ListUtil.addAll(innerPath, outer);
            // extra widens the clip to the left: this.x for a first piece, otherwise half the gap
            // that follows the previous piece, so a gap of 600 gives 300.
            int extra = this.isChainStartPrev() ? this.x : this.parent.config.gaps[((LayoutBlock) this.prev).indexInChain()] / 2;
            // separator line between neighbouring pieces of the chain
            if (!this.isEmpty() && !this.isChainStartPrev() && this.parent.config.separatorLine) {
                // The separator sits at the left edge of the widened area and runs from 0 down to
                // the deepest child of the whole chain.
                int xLine = -extra;
                int yMax = LayoutBlock.maxChildExtent(this.chainHead);
                boxLayer = Layer.line(IntListBase.toPoint(ListUtil.pack(xLine, 0)), IntListBase.toPoint(ListUtil.pack(xLine, yMax)));
                boxLayer.fill = new Style(Source.DEFAULT);
            }
            if (boxLayer != null) {
                ListUtil.add(innerPath, boxLayer);
                // A drawn line adds IntListBase.scale(2) to extra, which widens both sides of the
                // clip.
                extra += IntListBase.scale(2);
            }
            int xMin = -extra;
            // On the right the clip reaches the page's right edge for the last piece, otherwise
            // half of this piece's own following gap.
            int xMax = this.width + extra + (this.isChainBoundary() ? this.getPage().width - this.getAbsoluteX() : this.parent.config.gaps[this.indexInChain()] / 2);
            int yMax = this.height;
            // Layout units are divided by 1000 for both the clip and the translation.
            group.clip = ShapeSpec.fromRect(new FloatRect((float) xMin / 1000.0f, 0 / 1000.0f, (float) xMax / 1000.0f, (float) yMax / 1000.0f));
            int xOff = this.x;
            int yOff = this.y;
            if (group.transform == null) {
                group.transform = new Transform2D();
            }
            group.transform.translate((float) xOff / 1000.0f, (float) yOff / 1000.0f, 0);
            group.setChildren(innerPath);
            this.renderNode = group;
        }
        return this.renderNode;
    }

    public final int indexInChain() {
        // Counts next steps from chainHead to this, so the head gives 0.
        int index = 0;
        LayoutBlock node = this.chainHead;
        while (this != node) {
            node = (LayoutBlock) node.next;
            ++index;
        }
        return index;
    }
}
