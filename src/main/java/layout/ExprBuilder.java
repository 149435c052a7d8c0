/*
 * Compiles a table of numbered operations into labelled expressions, and runs a layout pass that
 * places the blocks of a page host into columns, balances their heights and moves content between
 * chains. The six public fields are shared state that each method casts to its own type. owner is
 * a PageLayoutHost in optimize and checkFlag but a SparseTable of replacement operations in
 * compileNode; data is a LineChecker in optimize but the base Operation[] in compileNode; context
 * is a HeightBalancer in optimize but a Page in compileNode and evalSpecial. flags is a bit set in
 * checkFlag and the label counter in assignLabel and compileNode, so the fields must be set for
 * the method about to be called. In compileNode, operations are looked up, types 14 and 15 are
 * expanded into helper operations through create and setFlag, references in 1024 to 1151 are
 * compiled recursively, other references go through evalSpecial, and assignLabel links each result
 * into its parent.
 */
package layout;

import app.belrito.*;

/**
 * Acts as a ProcessorFactory by packing its fields into a ProcessorCore, and also holds the
 * expression compiler and the column layout pass that read the same fields.
 */
public final class ExprBuilder implements ProcessorFactory
{

    /**
     * Builds a bare Operation from a type and three raw operands; flags keeps its default, and
     * setFlag ORs reference bits in afterwards.
     */
    public static Operation create(int type, int arg1, int arg2, int arg3)
    {
        final Operation op=new Operation();
        op.type=type;
        op.arg1=arg1;
        op.arg2=arg2;
        op.arg3=arg3;
        return op;
    }

    /**
     * Returns true when the host has nothing pending, or when it is non-empty and cannot resolve
     * directly. An empty host follows its next host: it returns whether that host can resolve
     * directly and clears laidOut when it can, or returns false when there is no next host. A
     * non-empty host that resolves directly has its first child's target and both edges cleared,
     * is marked laidOut, and returns false.
     */
    public static boolean tryAdvance(PageLayoutHost host)
    {
        if (!host.hasPending()) return true;
        // Only the empty case looks at host.next, and the host's own state changes only when the
        // next host can resolve.
        if (host.isEmpty()) {
            final PageLayoutHost nextHost=host.next;
            if (nextHost!=null) {
                final boolean resolvable=nextHost.canResolveDirectly();
                if (resolvable) host.laidOut=false;
                return resolvable;
            }
            else return false;
        }
        if (host.canResolveDirectly())
        {
            // The first child is cast to LayoutBlock, so a host reaching this point must hold
            // blocks as children.
            if (!host.isEmpty()) ((LayoutBlock)host.firstChild).setTarget(null);
            host.leftEdge=null;
            host.rightEdge=null;
            host.laidOut=true;
            return false;
        } else return true;
    }

    /**
     * A null operation counts as matching for operand types 1 to 3, so callers that pass null
     * always get true. Any other type gives false, even when op is null.
     */
    public static boolean matches(Operation op, int type) {
        switch (type)
        {
            case 1:
                return op==null || op.isArg1Ref();
            case 2:
                return op==null || op.isArg2Ref();
            case 3:
                return op==null || op.isArg3Ref();
            default:
                return false;
        }
    }

    /**
     * Only ORs bits in and never clears them. Slot 1, 2 or 3 selects bit 32, 64 or 128, and the
     * bit is set when matches(op, type) holds. For example, op null, type 1, slot 3 adds 128. Any
     * other slot leaves target.flags unchanged.
     */
    public static void setFlag(Operation op, int type, Operation target, int slot) {
        switch (slot) {
            case 1:
                target.flags |= matches(op, type) ? 32 : 0;
                break;
            case 2:
                target.flags |= matches(op, type)? 64 : 0;
                break;
            case 3:
                target.flags |= matches(op, type)? 128 : 0;
                break;
        }
    }

    /**
     * False only for 1024 to 1151 inclusive. compileNode reads such a value as a reference to slot
     * value - 1024, for example 1029 to slot 5, so only slots 0 to 127 can be referenced this way.
     */
    public static boolean isNotConstantRef(int value) {
        return value<1024 || value>1151;
    }

    /**
     * Clones the row of the chain after the node's chain and links the copies in front of that
     * row, so the clones become the new head of nextChain.row. Assumes the clone array is not empty.
     */
    public static LayoutBlock cloneChain(LayoutBlock node) {
        node.isFirstInChain();
        node.getHost();
        ((PageLayoutHost)node.getHost()).prepare();
        // The node's parent is cast to ChainState, so node must sit directly in a chain; the row
        // that gets cloned belongs to the chain after it.
        Container parent=node.parent;
        ChainState nextChain=((ChainState)parent).next;
        // The code below reads clones[0] and clones[clones.length - 1], so an empty clone array
        // fails here.
        final LayoutBlock[] clones=nextChain.row.cloneRow();
        // Each clone gets the next chain as parent and is attached to node's host, and
        // neighbouring clones are linked both ways. The ends are left for the lines after the
        // loop.
        for (int i=0;i<clones.length;i++)
        {
            clones[i].parent=nextChain;
            clones[i].attachTo((PageLayoutHost)node.getHost());
            if (i>0) clones[i].prev=clones[i-1];
            if (i<clones.length-1) clones[i].next=clones[i+1];
        }
        // Splices the copies in front of the old head. With clones c0, c1, c2 and old head h, the
        // list becomes c0, c1, c2, h, and nextChain.row then points at c0.
        clones[clones.length-1].next=nextChain.row;
        nextChain.row.prev=clones[clones.length-1];
        ((PageLayoutHost)node.getHost()).lastChild=clones[clones.length-1];
        // The old row stays in place after the copies, so the chain's row now starts with blocks
        // on node's host. nextChain.leftEdge is taken from the host of that new head.
        nextChain.row=clones[0];
        nextChain.leftEdge=(PageLayoutHost)nextChain.row.getHost();
        return clones[0];
    }

    /**
     * Slot 0 is always null and the operands start at index 1, which matches the operand numbering
     * 1 to 3 used in assignLabel. A null second with a non-null third still gives four slots.
     */
    public static String[] argsOf(String first, String second, String third)
    {
        // A null first skips both early branches, so it always yields four slots. For example,
        // argsOf("7", null, null) gives {null, "7"}, and argsOf("7", "8", null) gives {null, "7",
        // "8"}.
        if (first!=null && second==null && third==null) return new String[]{null, first};
        else if (first!=null && second!=null && third==null) return new String[]{null, first, second};
        else return new String[]{null, first, second, third};
    }

    @Override
    public Processor createProcessor(ProcessorInput input)
    {
        final Object registry=ProcessorCore.registry;
        // Here slotMap must be a ProcessorTable and data, owner and context byte arrays.
        // compileNode and optimize cast the same fields to other types, so a factory is set up for
        // one use at a time.
        return new Processor(new ProcessorCore((ProcessorTable)slotMap,nextSlot,flags, input,(byte[])data,(byte[])owner),(byte[])context);
    }

    /**
     * Maps slot numbers to labels as an IntMap in compileNode and assignLabel, where -1 marks a
     * slot that is still being compiled. It is read as a ProcessorTable in createProcessor.
     */
    public Object slotMap;
    /**
     * Next free slot for the helper operations that compileNode creates when it expands types 14
     * and 15. It is increased once for each helper stored.
     */
    public int nextSlot;
    /**
     * The base Operation[] table in compileNode, indexed by slot; a LineChecker in optimize.
     */
    public Object data;
    /**
     * A Page supplying metrics to evalSpecial and the reporter for unknown types; a HeightBalancer
     * in optimize.
     */
    public Object context;
    /**
     * A SparseTable whose entries override data for the same slot in compileNode; the
     * PageLayoutHost being laid out in optimize and checkFlag.
     */
    public Object owner;
    /**
     * A bit set in checkFlag (bits 2 and 4), and the counter that compileNode and assignLabel
     * increase for each new label.
     */
    public int flags;

    /**
     * When bit 1 of flags is clear, bits 2 and 4 are ORed in from whether the owner's chain config
     * has each side. Then it returns bit 2 for wantedFlag true and bit 4 for false. Bits already
     * set stay set, because the method only ORs.
     */
    public boolean checkFlag(boolean wantedFlag)
    {
        // The config is read from the owner host's parent chain, so owner must be a PageLayoutHost
        // whose parent is a ChainState.
        if (!StringUtil.hasFlag(flags,1)) {
            PageSetup setup=((ChainState)((PageLayoutHost)owner).parent).config;
            if ((setup.hasSide(true)))
            {
                flags|=1<<1;
            }
            setup=((ChainState)((PageLayoutHost)owner).parent).config;
            if ((setup.hasSide(false)))
            {
                flags|=1<<2;
            }
        }
        return StringUtil.hasFlag(flags,1<<(wantedFlag?1:2));
    }

    /**
     * Walks the owner host's blocks from its first child and, for each, lays out the row of blocks
     * sharing its rowHead. It picks a row top, gives each cell a column x and width from the chain
     * config, checks the cells with the LineChecker in data, optionally shrinks the row with the
     * HeightBalancer in context, and then moves or invalidates content of the following node. It
     * stops at the end of the host's blocks or when the owner becomes invalid.
     */
    public void optimize() {
        // A null node means the walk starts again from the owner's first child; resetting it to
        // null below restarts the pass.
        LayoutBlock node = null;
        while (node == null || node.isValid()) {
            int restart = 1;
            if (node == null) {
                node = (LayoutBlock) ((PageLayoutHost) owner).firstChild;
            } else {
                node = node.findNextNode(true);
            }

            // The walk leaves the loop at the last node or when the next node belongs to another
            // host.
            if (node == null || node.getHost() != (PageLayoutHost) owner) {
                break;
            }
            node.isValid();
            LayoutBlock member = node.rowHead;
            int done;
            while (true) {
                done = 0;
                // The member walk stays inside node's row. Members already laid out, together with
                // any top and bottom boxes, are stepped over without measuring.
                if (member == null || member.rowHead != node.rowHead) {
                    break;
                }
                // blocks laid out together with their boxes are skipped
                if (member.laidOut) {
                    final LayoutBox top = member.topBox;
                    if (top == null || top.laidOut) {
                        final LayoutBox bottom = member.bottomBox;
                        if (bottom == null || bottom.laidOut) {
                            member = (LayoutBlock) member.next;
                            continue;
                        }
                    }
                }
                // measure packs two ints into one long: the high 32 bits are the left margin and
                // the low 32 bits the available width. For example, (10L << 32) | 500 gives
                // leftMargin 10 and availableWidth 500.
                final long measured = node.parent.measure(1, ((PageLayoutHost) node.getHost()).getAvailableWidth());
                final int leftMargin = (int) (measured >> 32);
                final int availableWidth = (int) measured;
                int rowTop;
                LayoutBlock scan;
                int left;
                int column;
                // A standalone node starts at the host's start y in column 0. A continued node
                // copies x and width from the matching blocks of the next chain, column by column,
                // until a non-continued block. Any other node starts below the lowest bottom of
                // the items in the following chain blocks.
                if (node.isStandalone()) {
                    rowTop = ((PageLayoutHost) node.getHost()).getStartY(true);
                    scan = node;
                    left = availableWidth;
                    column = 0;
                } else if (node.continued) {
                    // Each continued block takes its peer's x and width, starts at the peer's y
                    // and stretches to the host limit; left ends as the x of the peer after the
                    // last copied column.
                    LayoutBlock peer = node.findNextInChain(true);
                    rowTop = peer.y;
                    final int rowHeight = ((PageLayoutHost) node.getHost()).getLimitY(false) - rowTop;
                    scan = node;
                    column = 0;
                    do {
                        scan.x = peer.x;
                        scan.width = peer.width;
                        scan.y = rowTop;
                        scan.height = rowHeight;
                        peer = (LayoutBlock) peer.next;
                        left = peer.x;
                        column++;
                        scan = (LayoutBlock) scan.next;
                    } while (scan.continued);
                } else {
                    LayoutBlock peer = node;
                    rowTop = 0;
                    do {
                        // For each chain block passed, every item from it onward is scanned, so
                        // rowTop becomes the largest getBottom in that stretch.
                        peer = peer.findNextInChain(true);
                        for (LayoutItem cur = peer; cur != null; cur = cur.next) {
                            rowTop = Math.max(rowTop, cur.getBottom());
                        }
                    } while (peer.continued);
                    scan = node;
                    left = availableWidth;
                    column = 0;
                }
                // Clamped at 0, so a row top already below the host limit gives cells of zero
                // height rather than negative ones.
                final int cellHeight = Math.max(0, ((PageLayoutHost) node.getHost()).getLimitY(true) - rowTop);
                final int[] widths = node.parent.config.widths;
                // Places the remaining cells of the row left to right. Each gets the width of its
                // column, and the next left edge is the gap for that column plus the cell's
                // getRight(), so widths and gaps must have an entry for every column reached.
                while (scan != null && scan.rowHead == node.rowHead) {
                    scan.x = left;
                    scan.width = widths[column];
                    scan.y = rowTop;
                    scan.height = cellHeight;
                    final int right = scan.getRight();
                    left = node.parent.config.gaps[column] + right;
                    // Right alignment mirrors the cell inside the margin box using the getRight()
                    // measured after its width was set; left for the next cell is already computed
                    // from the unmirrored position.
                    if (node.isRightAligned()) {
                        scan.x = leftMargin + availableWidth - scan.getRight();
                    }
                    scan = (LayoutBlock) scan.next;
                    column++;
                }
                // The node's height before balancing. It is compared with the height after
                // balancing further down to choose which items of the next node to invalidate.
                final int rowHeight = node.height;
                LayoutBlock rowCell = node;
                while (true) {
                    // Only cells whose rowHead is node itself are checked. Continued cells, and
                    // bare cells that may be skipped when empty, are just marked laidOut. The walk
                    // ends at the first cell the LineChecker reports as overflowing or the first
                    // invalid one.
                    if (rowCell != null && rowCell.rowHead == node) {
                        final boolean bare = rowCell.isEmpty() && rowCell.topBox == null && rowCell.bottomBox == null;
                        if (!rowCell.continued && (!rowCell.skipIfEmpty || !bare)) {
                            if (((LineChecker) data).overflows(rowCell, rowHeight)) {
                                break;
                            }
                            if (!rowCell.isValid()) {
                                restart = 0;
                                break;
                            }
                            rowCell.getHost().isValid();
                        } else {
                            rowCell.laidOut = true;
                        }
                        rowCell = (LayoutBlock) rowCell.next;
                        continue;
                    }
                    node.isValid();
                    final HeightBalancer balancer = (HeightBalancer) context;
                    // A balance already in progress, meaning current is not null, skips the whole
                    // balancing step.
                    if (balancer.current == null) {
                        boolean balance = false;
                        // Balancing needs a node that is neither detached nor fixed, is first in
                        // its chain and is followed by a balanced chain. That chain must be in
                        // mode 0 or the node's group head must be empty. The node's height is then
                        // cut to the smaller of its measured height and the room left to the host
                        // limit.
                        if (!node.isDetached() && !node.isFixed()) {
                            final ChainState nextChainState = node.parent.next;
                            boolean chained = node.isFirstInChain() && nextChainState != null && nextChainState.isBalanced();
                            if (chained) {
                                chained = nextChainState.config.mode == 0 || node.getGroupHead().isEmpty();
                            }
                            if (chained) {
                                node.setHeight(Math.min(((PageLayoutHost) node.getHost()).getLimitY(false) - node.y, HeightBalancer.measureHeight(node, true)));
                                if (!node.continued && node.parent.getStyle().balanced && node.getGroupHead() != node) {
                                    final ChainState after = node.parent.next;
                                    boolean found = false;
                                    if (node.isFirstInChain() && after != null && after.isBalanced() && after.config.mode == 0) {
                                        // Searches the row's cells for one whose last child is a
                                        // kind-32 run ending in a hanging character. The search
                                        // stops early at a break character or either of the two
                                        // listed codes, and balancing happens only when a hanging
                                        // character was found.
                                        for (LayoutBlock cell = node.rowHead; cell != null && cell.rowHead == node.rowHead; cell = (LayoutBlock) cell.next) {
                                            if (!cell.isEmpty() && cell.lastChild.getKind() == 32) {
                                                final Glyph glyph = ((GlyphRun) cell.lastChild).getLastGlyph();
                                                if (CharRules.isHangingChar(glyph.getCode())) {
                                                    found = true;
                                                    break;
                                                }
                                                final int code = glyph.getCode();
                                                if (CharTable.isBreakChar(code) || code == 21788 || code == 21779) {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    balance = found;
                                }
                            }
                        }
                        if (balance) {
                            // The balancing target is the height of the row's first content: for a
                            // cell with a top box, the box offset plus its first item's measured
                            // height. Otherwise it is the first child's measured height, or the
                            // bottom box offset plus its item height; empty cells are skipped and
                            // no content gives 0. For example, offset 4 and item height 20 give
                            // 24.
                            final LayoutBlock head = node.rowHead;
                            balancer.current = head;
                            LayoutBlock cell = head;
                            int target;
                            while (true) {
                                if (cell == null || cell.rowHead != head.rowHead) {
                                    target = 0;
                                    break;
                                }
                                int itemHeight;
                                int offset;
                                if (HeightBalancer.hasTopBox(cell)) {
                                    itemHeight = HeightBalancer.measureItem(cell.topBox.firstChild);
                                    offset = cell.topBox.getOffset();
                                } else {
                                    if (!cell.isEmpty()) {
                                        target = HeightBalancer.measureItem(cell.firstChild);
                                        break;
                                    }
                                    final LayoutBox bottom = cell.bottomBox;
                                    if (bottom == null || bottom.isEmpty()) {
                                        cell = (LayoutBlock) cell.next;
                                        continue;
                                    }
                                    itemHeight = HeightBalancer.measureItem(cell.bottomBox.firstChild);
                                    offset = cell.bottomBox.getOffset();
                                }
                                target = offset + itemHeight;
                                break;
                            }
                            // shrink step by step while both measured heights keep decreasing
                            int last = Integer.MAX_VALUE;
                            while (true) {
                                final int firstHeight = HeightBalancer.measureHeight(balancer.current, true);
                                final int secondHeight = HeightBalancer.measureHeight(balancer.current, false);
                                // Stops as soon as either measured height reaches the target, so
                                // the row is never shrunk below its first content.
                                if (firstHeight <= target || secondHeight <= target) {
                                    break;
                                }
                                // Tries one unit less than the second measured height.
                                HeightBalancer.applyHeight(balancer.current, secondHeight - 1);
                                final int newFirst = HeightBalancer.measureHeight(balancer.current, true);
                                final int newSecond = HeightBalancer.measureHeight(balancer.current, false);
                                // Undone back to firstHeight when the new second height rose above
                                // the previous round's, or when neither height fell. For example,
                                // heights 100 and 90 are tried at 89; new heights 100 and 89 pass
                                // because the second fell, and last becomes 89 for the next round.
                                if (newSecond > last || firstHeight <= newFirst && secondHeight <= newSecond) {
                                    HeightBalancer.applyHeight(balancer.current, firstHeight);
                                    break;
                                }
                                last = newSecond;
                            }
                            final LayoutBlock adjusted = balancer.current;
                            // After shrinking, the height is capped by the measured height and
                            // then by the room to the host limit. For example, limit 700, y 650
                            // and height 80 give a height of 50.
                            adjusted.setHeight(Math.min(HeightBalancer.measureHeight(adjusted, true), balancer.current.height));
                            final int limit = ((PageLayoutHost) balancer.current.getHost()).getLimitY(false);
                            final LayoutBlock current = balancer.current;
                            final int room = limit - current.y;
                            if (room < current.height) {
                                current.setHeight(room);
                            }
                            // Cleared so a later row can start its own balance.
                            balancer.current = null;
                            if (node.isValid()) {
                                node.getHost();
                            }
                        }
                    }
                    final LayoutBlock nextNode = node.findNextNode(true);
                    moved:
                    {
                        if (nextNode != null) {
                            final Container nextParent = nextNode.parent;
                            final Container ownParent = node.parent;
                            // With a shared parent nothing is moved or invalidated here.
                            if (nextParent == ownParent) {
                                nextNode.getHost();
                                node.getHost();
                            } else {
                                final Container ownChain = (ChainState) ownParent;
                                final ChainState nextChain = (ChainState) nextParent;
                                // When the next node's chain directly follows this one and is
                                // balanced in mode 1, the content of the blocks before the first
                                // block after the last filled cell is gathered into the matching
                                // column of the next chain's row. The pull and invalidation steps
                                // below are then skipped.
                                if ((ChainState) ownChain.next == nextChain && nextChain != null && nextChain.config.mode == 1 && nextChain.isBalanced()) {
                                    LayoutItem lastFilled = null;
                                    // The scan follows next links past the row, so lastFilled is
                                    // the last non-continued, non-empty block in the whole sibling
                                    // list.
                                    for (LayoutBlock cell = node; cell != null; cell = (LayoutBlock) cell.next) {
                                        if (!cell.continued && !cell.isEmpty()) {
                                            lastFilled = cell;
                                        }
                                    }
                                    if (lastFilled != null) {
                                        final LayoutBlock after = lastFilled.next;
                                        if (after != null) {
                                            LayoutBlock row = nextChain.row;
                                            // When the block after the last filled one is on a
                                            // different host than the next chain's row, a copy of
                                            // that row is made on its host and used instead.
                                            if ((PageLayoutHost) after.getHost() != (PageLayoutHost) row.getHost()) {
                                                row = cloneChain(after);
                                            }
                                            final int length = after.parent.config.widths.length;
                                            final int index = after.getColumnIndex();
                                            LayoutBlock targetBlock = null;
                                            // Marks the columns before the target as continued and
                                            // picks the block at the target column. For example, 3
                                            // columns and index 1 give continued true, false,
                                            // false, with the second block as target.
                                            for (int col = 0; col < length; col++) {
                                                row.continued = col < index;
                                                if (col == index) {
                                                    targetBlock = row;
                                                }
                                                row = (LayoutBlock) row.next;
                                            }
                                            // items of the preceding blocks move into the target block
                                            for (LayoutBlock prev = (LayoutBlock) targetBlock.prev; prev != null; prev = (LayoutBlock) prev.prev) {
                                                if (prev != targetBlock) {
                                                    final LayoutItem first = prev.firstChild;
                                                    final LayoutItem lastItem = prev.lastChild;
                                                    final LayoutItem targetFirst = targetBlock.firstChild;
                                                    // refresh is called around the move only when the
                                                    // target already had items and the earlier block had
                                                    // some to join them.
                                                    if (targetFirst != null && lastItem != null) {
                                                        ((WrapNode) lastItem).refresh();
                                                    }
                                                    LayoutItem following;
                                                    // The following item is read before attachTo, which
                                                    // relinks the item into the target block.
                                                    for (LayoutItem item = first; item != null; item = following) {
                                                        following = item.nextItem();
                                                        item.attachTo(targetBlock);
                                                    }
                                                    // The target keeps its own lastChild if it had one.
                                                    // When the earlier block still reports a firstChild,
                                                    // its first item becomes the target's new first
                                                    // item, so blocks further back end up further in
                                                    // front.
                                                    if (targetBlock.lastChild == null) {
                                                        targetBlock.lastChild = lastItem;
                                                    }
                                                    if (prev.firstChild != null) {
                                                        targetBlock.firstChild = first;
                                                    }
                                                    if (targetFirst != null && lastItem != null) {
                                                        ((WrapNode) lastItem).refresh();
                                                    }
                                                    // The earlier block is left empty once its items
                                                    // belong to the target.
                                                    prev.firstChild = null;
                                                    prev.lastChild = null;
                                                }
                                            }
                                            // The target is invalidated with level 5, and the
                                            // labelled break skips the pull logic below.
                                            targetBlock.invalidate(5);
                                            break moved;
                                        }
                                    }
                                }
                                boolean pull;
                                check:
                                {
                                    blocked:
                                    {
                                        // Pulling is considered only when the next node's parent
                                        // is balanced and the node is not fixed. A row cell ending
                                        // in a hanging character stops the pull when the nearest
                                        // non-transparent glyph before it is code 10528, or a pair
                                        // character that itself follows code 10528; in both cases
                                        // the glyphs are marked changed.
                                        if (nextNode.parent.isBalanced() && !node.isFixed()) {
                                            for (LayoutBlock cell = node; cell != null && cell.rowHead == node; cell = (LayoutBlock) cell.next) {
                                                final LayoutItem tail = cell.lastChild;
                                                if (tail instanceof GlyphRun) {
                                                    final Glyph glyph = ((GlyphRun) tail).getLastGlyph();
                                                    if (CharRules.isHangingChar(glyph.getCode())) {
                                                        Glyph before;
                                                        // Transparent glyphs are skipped when looking for
                                                        // the character before the hanging one.
                                                        for (before = glyph.prev; before != null && before instanceof TransparentGlyph; before = before.prev) {}
                                                        if (before != null) {
                                                            if (before.getCode() == 10528) {
                                                                before.markChanged();
                                                                glyph.markChanged();
                                                                break blocked;
                                                            }
                                                            if (CharRules.isPairChar(before.getCode())) {
                                                                before.markChanged();
                                                                glyph.markChanged();
                                                                Glyph earlier;
                                                                for (earlier = before.prev; earlier != null
                                                                        && earlier instanceof TransparentGlyph; earlier = earlier.prev) {}
                                                                if (earlier != null && earlier.getCode() == 10528) {
                                                                    break blocked;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Room is the distance from the node's bottom to the
                                            // host limit; a node already past the limit never
                                            // pulls.
                                            final int room = ((PageLayoutHost) node.getHost()).getLimitY(false) - node.getBottom();
                                            if (room >= 0) {
                                                final LayoutItem firstItem = nextNode.getFirstItem();
                                                // Pulls when the next node has no first item, the
                                                // item's host is inactive, or the item fits. The
                                                // size is getSize for kind 32 and getExtent
                                                // otherwise, so room 30 with extent 24 pulls.
                                                if (firstItem == null || !firstItem.getHost().active
                                                        || (32 == firstItem.getKind() ? firstItem.getSize() : ((SizedItem) firstItem).getExtent()) <= room) {
                                                    pull = true;
                                                    break check;
                                                }
                                            }
                                        }
                                    }
                                    pull = false;
                                }
                                // A pull across hosts copies the next chain's row onto the node's
                                // host and moves the first item of the first box after nextNode
                                // that has children into the copy.
                                if (pull && nextNode.getHost() != node.getHost()) {
                                    final LayoutBlock copy = cloneChain(node);
                                    LayoutBox box;
                                    for (box = nextNode; box != null && box.firstChild == null; box = box.next) {}
                                    LayoutItem item;
                                    if (box == null) {
                                        item = null;
                                    } else {
                                        item = box.firstChild;
                                    }
                                    if (item != null) {
                                        item.moveTo(copy);
                                    }
                                } else if (pull || nextNode.getHost() != node.getHost()) {
                                    LayoutItem from;
                                    LayoutItem to;
                                    // When the node's height changed and both nodes share a host,
                                    // only the span from the first to the last changed item is
                                    // invalidated, or everything from nextNode when nothing is
                                    // marked changed. Otherwise nextNode alone is invalidated, and
                                    // only when its host can resolve directly.
                                    if (node.height != rowHeight && nextNode.getHost() == node.getHost()) {
                                        from = nextNode.findFirstChanged();
                                        if (from == null) {
                                            from = nextNode;
                                            to = null;
                                        } else {
                                            to = nextNode.findLastChanged(null);
                                        }
                                    } else {
                                        if (((PageLayoutHost) nextNode.getHost()).canResolveDirectly()) {
                                            from = nextNode;
                                        } else {
                                            from = null;
                                        }
                                        to = from;
                                    }
                                    // Invalidates each item with level 3 up to and including to;
                                    // with to null it runs to the last item.
                                    for (; from != null; from = from.nextItem()) {
                                        from.invalidate(3);
                                        if (from == to) {
                                            break;
                                        }
                                    }
                                } else {
                                    ((PageLayoutHost) nextNode.getHost()).merge(node);
                                }
                                // A compact single-column pull removes the top box height from the
                                // node, points the top box's anchor at the anchor resolved for
                                // nextNode, and marks the node laidOut.
                                if (pull && node.topBox != null && node.getStyle().isCompact() && node.parent.config.widths.length <= 1) {
                                    final int used = node.topBox.getTotalHeight();
                                    final Anchor anchor = nextNode.getDocument().getAnchors().resolve(nextNode, true);
                                    ((AnchorHolder) node.topBox.firstChild).setAnchor(anchor);
                                    node.height -= used;
                                    node.laidOut = true;
                                }
                            }
                        }
                    }
                    restart = 0;
                    break;
                }
                done = restart;
                break;
            }
            // Setting node to null makes the next round start again from the owner's first child.
            if (done != 0 || !node.isValid()) {
                node.isValid();
                node = null;
            }
            // An owner that is no longer valid ends the pass at once.
            if (!((PageLayoutHost) owner).isValid()) {
                return;
            }
        }
    }

    /**
     * Gives op a label the first time it is seen by taking the next free counter from flags. Then
     * it writes "T<label>" into operand arg of parent, so arg must be 1 to 3.
     */
    public void assignLabel(Expression parent, int op, int arg) {
        // Does nothing when parent is null or arg is outside 1 to 3.
        if (arg>3 || arg<=0 || parent==null) return;
        final IntMap map=(IntMap)slotMap;
        int label = map.get(op);
        // A negative label covers both an unseen op and the -1 that compileNode stores while a
        // slot is compiling. A reference back to a slot in progress therefore gets a label here,
        // and compileNode reuses that label when it finishes the slot.
        if (label < 0) {
            map.put(op,flags, false);
            label = flags;
            flags++;
        }
        // For example, label 3 gives "T3".
        final String name = StringUtil.format("T{0}", label);
        // UnaryOp takes operand 1 only and BinaryOp takes 1 or 2; other positions leave the parent
        // unchanged.
        final UnaryOp unary = (UnaryOp) (UnaryOp.class.isInstance(parent) ? parent : null);
        if (unary!=null && arg==1) unary.operand1=name;
        final BinaryOp binary = (BinaryOp) (BinaryOp.class.isInstance(parent) ? parent : null);
        if (binary!=null) {
            if (arg==1) binary.operand1=name;
            else if (arg==2) binary.operand2=name;
        }
        final TernaryOp ternary = (TernaryOp) (TernaryOp.class.isInstance(parent) ? parent : null);
        if (ternary!=null) {
            if (arg==1) ternary.operand1=name;
            else if (arg==2) ternary.operand2=name;
            else if (arg==3) ternary.operand3=name;
        }
    }

    /**
     * Turns operation op, and its referenced operations depth first, into expressions stored in
     * expressionList under their labels. The parent's operand arg is then pointed at the result.
     */
    public void compileNode(Expression parent,ExpressionList expressionList,int op, int arg) {
        // The SparseTable is checked before the base array, so expanded or rewritten operations
        // replace the originals under the same slot number.
        final SparseTable buffer=(SparseTable)owner;
        Operation operation;
        if (buffer.contains(op)) operation=buffer.get(op);
        else operation=((Operation[])data)[op];

        final int action = operation.type;
        // Every slot in this array is compiled in order against the same parent and arg, so the
        // last slot's label, which is op itself, ends up in the parent's operand.
        int[] slots = new int[]{ op };
        // operations 15 and 14 are split into helper operations stored in new slots
        if (action == 15) {
            Operation oa, oc;
            int u;
            // Type 15 yields five slots. Slot 0 is a type-1 helper over arg2, and slot 1 a type-1
            // helper over arg1. Slot 2 is a type-0 helper referring to both, slot 3 a type-13
            // helper referring to slot 2, and op becomes type 1 over arg3, slot 3 and arg2. For
            // example, nextSlot 10 gives slots 10, 11, 12, 13 and op, and op's second operand 1037
            // refers to slot 13.
            u = operation.arg2;
            oa = create(1, u, u, 1);
            // Bits 32 and 64 of the helper follow whether the original second operand was a
            // reference.
            setFlag(operation, 2, oa, 1);
            setFlag(operation, 2, oa, 2);
            buffer.put(false, oa,nextSlot);
            slots = new int[]{
                    nextSlot++,
                    0,
                    0,
                    0,
                    0
            };
            u = operation.arg1;
            oa = create(1, u, u, 1);
            setFlag(operation, 1, oa, 1);
            setFlag(operation, 1, oa, 2);
            buffer.put(false, oa,nextSlot);
            slots[1] = nextSlot++;
            u = 1023;
            // With u = 1023, arg2 is slots[1] + 1023 and arg3 is slots[1] + 1024, a reference to slot
            // slots[1]. For example, slots[1] = 5 gives 1028 and 1029.
            oa = create(0, 0, slots[1] + u, slots[1] + (u + 1));
            // A null operation always matches, so bits 64 and 128 are always set on this helper.
            setFlag(null, 1, oa, 2);
            setFlag(null, 1, oa, 3);
            buffer.put(false, oa,nextSlot);
            slots[2] = nextSlot++;
            oa = create(13, slots[2] + (u + 1), 0, 0);
            setFlag(null, 1, oa, 1);
            buffer.put(false, oa,nextSlot);
            slots[3] = nextSlot++;
            u = operation.arg3;
            slots[4] = op;
            // The rewrite is stored under op itself, so a later lookup of op in the SparseTable
            // gets the new operation.
            oc = create(1, u, slots[3] + 1024, operation.arg2);
            setFlag(operation, 3, oc, 1);
            setFlag(null, 1, oc, 2);
            setFlag(operation, 2, oc, 3);
            buffer.put(false, oc, op);
        }else if (action == 14) {
            Operation oa, ob, oc;
            oa = create(1, operation.arg2, 255, 1);
            setFlag(operation, 2, oa, 1);
            buffer.put(false, oa,nextSlot);
            slots = new int[]{
                    nextSlot++,
                    0,
                    0 };
            ob = create(1, operation.arg3, 255, 1);
            setFlag(operation, 3, ob, 1);
            buffer.put(false, ob,nextSlot);
            slots[1] = nextSlot++;
            int u = operation.arg1;
            slots[2] = op;
            // slots[1] is slots[0] + 1, so slots[1] + 1023 equals slots[0] + 1024, and arg2 refers
            // to the first helper while arg3 refers to the second.
            oc = create(0, u, slots[1] + 1023, slots[1] + 1024);
            setFlag(operation, 1, oc, 1);
            setFlag(null, 1, oc, 2);
            setFlag(null, 1, oc, 3);
            buffer.put(false, oc,op);
        }
        for (int r=0;r<slots.length;r++)
        {
            final int slot = slots[r];
            final IntMap labels=(IntMap)slotMap;
            // A slot already in the map, finished or still compiling, only has its label written
            // into the parent, so shared references are compiled once and cycles stop here.
            if (labels.containsKey(slot)) assignLabel(parent, slot, arg);
            else
            {
                final Operation slotOperation;
                final SparseTable overrides=(SparseTable)owner;
                if (overrides.contains(slot)) slotOperation=overrides.get(slot);
                else slotOperation=((Operation[])data)[slot];

                int arg1 = slotOperation.arg1;
                int arg2 = slotOperation.arg2;
                int arg3 = slotOperation.arg3;
                // References outside 1024 to 1151 are replaced by the page value from evalSpecial.
                // References inside that range keep their raw value for the recursion below.
                if (slotOperation.isArg1Ref() && isNotConstantRef(slotOperation.arg1)) {
                    arg1 = evalSpecial(slotOperation.arg1);
                }
                if (slotOperation.isArg2Ref() && isNotConstantRef(slotOperation.arg2)) {
                    arg2 = evalSpecial(slotOperation.arg2);
                }
                if (slotOperation.isArg3Ref() && isNotConstantRef(slotOperation.arg3)) {
                    arg3 = evalSpecial(slotOperation.arg3);
                }
                if (!slotOperation.isArg1Ref()) {
                    // Literal operands are reduced to the range 0 to 65535. For example, -1
                    // becomes 65535 and 70000 becomes 4464.
                    int magnitude = Math.abs(arg1) % 65536;
                    arg1 = (arg1 >= 0) ? magnitude : (65536 - magnitude) % 65536;
                }
                if (!slotOperation.isArg2Ref()) {
                    int magnitude = Math.abs(arg2) % 65536;
                    arg2 = (arg2 >= 0) ? magnitude : (65536 - magnitude) % 65536;
                }
                if (!slotOperation.isArg3Ref()) {
                    int magnitude = Math.abs(arg3) % 65536;
                    arg3 = (arg3 >= 0) ? magnitude : (65536 - magnitude) % 65536;
                }
                Tracing.Tracer log=Diagnostics.tracer;
                String first=Integer.toString(arg1);
                String second=Integer.toString(arg2);
                String third=Integer.toString(arg3);
                final Expression newExpression;final String[] operands;
                // Type 16 becomes a binary "tan" expression and types 0 to 13 their own formats.
                // Any other type becomes "val 0" with a ChoiceFunction, after touching the page
                // reporter.
                if (slotOperation.type != 16) {
                    switch (slotOperation.type)
                    {
                        case 0:
                            operands=argsOf(first,second,third);
                            newExpression=new TernaryOp(operands, new OpFunction(7));
                            newExpression.format="+- {0} {1} {2}";
                            break;
                        case 1:
                            operands=argsOf(first, second, third);
                            // When the third operand converts to 0, the second and third operands
                            // become "0" and "1".
                            if (Diagnostics.toInt(third) == 0) {
                                operands[2] = "0";
                                operands[3] = "1";
                            }
                            newExpression=new TernaryOp(operands, new OpFunction(26));
                            newExpression.format="*/ {0} {1} {2}";
                            break;
                        case 2:
                            // Type 2 ignores the third raw operand and always uses "2".
                            operands=argsOf(first,second,"2");
                            newExpression=new TernaryOp(operands, new OpFunction(8));
                            newExpression.format="+/ {0} {1} {2}";
                            break;
                        case 3:
                            operands=argsOf(first,null,null);
                            newExpression=new UnaryOp(operands, new OpFunction(9));
                            newExpression.format="abs {0}";
                            break;
                        case 4:
                            operands=argsOf(first,second,null);
                            newExpression=new BinaryOp(operands, new OpFunction(28));
                            newExpression.format="min {0} {1}";
                            break;
                        case 5:
                            operands=argsOf(first,second,null);
                            newExpression=new BinaryOp(operands, new OpFunction(29));
                            newExpression.format="max {0} {1}";
                            break;
                        case 6:
                            operands=argsOf(first, second, third);
                            newExpression=new TernaryOp(operands, new ChoiceFunction());
                            newExpression.format="?: {0} {1} {2}";
                            break;
                        case 7:
                            operands=argsOf(first, second, third);
                            newExpression=new TernaryOp(operands, new OpFunction(27));
                            newExpression.format="mod {0} {1} {2}";
                            break;
                        case 8:
                            operands=argsOf(first,second,null);
                            newExpression=new BinaryOp(operands, new ExtraFunction(29));
                            newExpression.format="at2 {0} {1}";
                            break;
                        case 9:
                            operands=argsOf(first,second,null);
                            newExpression=new BinaryOp(operands, new OpFunction(15));
                            newExpression.format="sin {0} {1}";
                            break;
                        case 10:
                            operands=argsOf(first,second,null);
                            newExpression=new BinaryOp(operands, new OpFunction(5));
                            newExpression.format="cos {0} {1}";
                            break;
                        case 11:
                            operands=argsOf(first,second,third);
                            newExpression=new TernaryOp(operands, new OpFunction(6));
                            newExpression.format="cat2 {0} {1} {2}";
                            break;
                        case 12:
                            operands=argsOf(first, second, third);
                            newExpression=new TernaryOp(operands, new OpFunction(16));
                            newExpression.format="sat2 {0} {1} {2}";
                            break;
                        case 13:
                            operands=argsOf(first,null,null);
                            newExpression=new UnaryOp(operands, new OpFunction(13));
                            newExpression.format="sqrt {0}";
                            break;
                        default:
                            operands=argsOf("0",null,null);
                            ((Page)context).getReporter().getClass();
                            newExpression=new UnaryOp(operands, new ChoiceFunction());
                            newExpression.format="val {0}";
                            break;
                    }
                } else {
                    operands=argsOf(first, second, null);
                    newExpression=new BinaryOp(operands, new OpFunction(11));
                    newExpression.format="tan {0} {1}";
                }


                // The -1 entry marks the slot as in progress before its references are compiled.
                labels.put(slot, -1, false);

                // Only references in 1024 to 1151 recurse, into slot value - 1024. The operand
                // position 1 to 3 is passed on so the child's label lands in the matching operand
                // of newExpression.
                if (slotOperation.isArg1Ref()) {
                    if (isNotConstantRef(slotOperation.arg1)==false) compileNode(newExpression, expressionList, slotOperation.arg1-1024, 1);
                }
                if (slotOperation.isArg2Ref()) {
                    if (isNotConstantRef(slotOperation.arg2)==false) compileNode(newExpression, expressionList, slotOperation.arg2-1024, 2);
                }
                if (slotOperation.isArg3Ref()) {
                    if (isNotConstantRef(slotOperation.arg3)==false) compileNode(newExpression, expressionList,slotOperation.arg3-1024, 3);
                }
                // The label may already exist if a reference back to this slot was met during the
                // recursion; otherwise the next counter value is taken.
                int label = labels.get(slot);
                if (label < 0) {
                    label = flags;
                    flags++;
                }
                expressionList.put(label, newExpression);
                labels.put(slot, label, false);
                // The parent's operand now names this expression's label.
                assignLabel(parent, slot, arg);
                final BinaryOp binary = (BinaryOp) (BinaryOp.class.isInstance(newExpression) ? newExpression : null);
                final UnaryOp unary = (UnaryOp) (UnaryOp.class.isInstance(newExpression) ? newExpression : null);
                final TernaryOp ternary = (TernaryOp) (TernaryOp.class.isInstance(newExpression) ? newExpression : null);

                // The format is filled only after the recursion, so referenced operands appear as
                // "T" labels and the rest as numbers. For example, operands "T2" and "5" turn "min
                // {0} {1}" into "min T2 5".
                if (unary!=null) newExpression.format = StringUtil.format(newExpression.format, unary.operand1);
                if (binary != null) newExpression.format = StringUtil.format(newExpression.format, binary.operand1, binary.operand2);
                if (ternary != null) newExpression.format = StringUtil.format(newExpression.format, ternary.operand1, ternary.operand2, ternary.operand3);
            }
        }
    }

    /**
     * Maps special codes to page values. Codes 320 to 323 give the content centre and size, codes
     * 1271 to 1279 give rounded font-size, line-height and footnote-width values, codes 327 to 334
     * give page indices 1 to 8, and 508, 339 and 340 give notes, page number and page total.
     * Unknown codes return 0 after touching the reporter.
     */
    public int evalSpecial(int operCode) {
        final Page page=(Page)context;
        switch (operCode)
        {
            case 322:
                return page.getContentWidth();
            case 323:
                return page.getContentHeight();
            // Integer division, so x 10 with width 101 gives 60.
            case 320:
                return page.getContentX()+page.getContentWidth()/2;
            case 321:
                return page.getContentY()+page.getContentHeight()/2;
            case 1273:
                return (int)IntListBase.round(page.getFontSize());
            case 1272:
                return (int)IntListBase.round(page.getLineHeight());
            // Half the font size, rounded to an int; 1278 does the same for line height.
            case 1279:
                return IntListBase.roundToInt(page.getFontSize()*0.5);
            case 1278:
                return IntListBase.roundToInt(page.getLineHeight()*0.5);
            case 1277:
                return IntListBase.roundToInt(page.getFontSize());
            case 1276:
                return IntListBase.roundToInt(page.getLineHeight());
            case 327:return page.getPageIndex(1);
            case 328:return page.getPageIndex(2);
            case 329:return page.getPageIndex(3);
            case 330:return page.getPageIndex(4);
            case 331:return page.getPageIndex(5);
            case 332:return page.getPageIndex(6);
            case 333:return page.getPageIndex(7);
            case 334:return page.getPageIndex(8);
            // 1 when the page has notes, otherwise 0.
            case 508:return (((Page)context).hasNotes()) ? 1 : 0;
            case 339:return page.getPageNumber();
            case 340:return page.getPageTotal();
            // The footnote width is divided by 12700.0 before rounding.
            case 1271:return (int)IntListBase.round(page.getFootnoteWidth() / 12700.0);
            default: page.getReporter().getClass();return 0;
        }
    }

}
