/*
 * Hosts one page's worth of chained layout blocks and keeps each chain's first and last host up to
 * date as blocks are added, removed or split off into new hosts inserted after this one. It works
 * out the usable horizontal range from the owning chain's margins and the optional left and right
 * edges. It also derives the page number, whose parity sets the reversed (mirrored) state. Page
 * numbers come from cursor positions and the chain's page setup, cached in the root page state for
 * the tracked host. A render group holding edges, decorations and an optional page border is built
 * once and kept until cleared.
 */
package layout;

import common.Fill;
import common.GroupNode;
import app.belrito.IntListBase;
import app.belrito.ListUtil;
import common.MathUtil;
import app.belrito.RenderGroup;
import common.PageNode;
import common.Shape;
import decor.Helper;
import java.util.ArrayList;

/**
 * The owner field is the ChainState of the first block. It is replaced, and both edges cleared,
 * whenever a different chain's block becomes the first child.
 */
public final class PageLayoutHost extends Spacer {
  /**
   * Raises the lower bound when present, unless the page setup is open-ended on the near side.
   */
  public Edge leftEdge;
  /**
   * Caps the upper bound when present, unless the page setup is open-ended on the far side.
   */
  public Edge rightEdge;

  public Helper helper;

  /**
   * Created lazily with capacity 16, only when the getter is asked to create it.
   */
  public WidgetList primaryList;
  public WidgetList secondaryList;

  // Cleared whenever the host is invalidated with flag 1
  public ArrayList firstCache;
  /**
   * Cleared together with the first cache whenever invalidate sees bit 1 in its key.
   */
  public ArrayList secondCache;
  public ArrayList thirdCache;
  public ArrayList fourthCache;

  /**
   * Walks the container tree and sorts anchored items by whether their placement index is set.
   */
  public static void collectAnchoredItems(Spacer container, ArrayList unplaced, ArrayList placed) {
    if (container != null) {
      // Type 32 containers hold inline items directly. An anchor state that is not yet resolved is
      // resolved first, so the placement index read below is current.
      if (container.getType() == 32) {
        for (LayoutItem child = container.firstChild; child != null; child = child.getNext()) {
          InlineItem item = (InlineItem) child;
          if (item.isAnchored()) {
            AnchorState state = AnchorState.of(null, item);
            if (!state.isResolved()) {
              state.resolve();
            }
            AnchoredItem anchored = (AnchoredItem) item;
            // A non-negative placement index counts as placed, and -1 or any other negative value
            // as unplaced.
            if (item.getPlacement().index >= 0) {
              placed.add(anchored);
            } else {
              unplaced.add(anchored);
            }
          }
        }
      } else {
        for (LayoutItem child = container.firstChild; child != null; child = child.getNext()) {
          Spacer nested = (Spacer) child;
          // Type 16 children are proxies. One with a target is replaced by that target before
          // recursing; one without is walked as a plain container.
          if (child.getType() == 16) {
            Proxy proxy = (Proxy) child;
            if (proxy.hasTarget()) {
              nested = Proxies.getTarget(proxy);
            }
          }
          collectAnchoredItems(nested, unplaced, placed);
        }
      }
    }
  }

  @Override
  public final long getLocation() {
    return getLocalLocation();
  }

  @Override
  public final int getType() {
    return 1;
  }

  @Override
  public final boolean isLastFragment() {
    return this.next == null;
  }

  /**
   * Returns 0 unless the first block starts with a positioned type 8 column group. Otherwise it
   * packs the low halves of the group location minus the frame anchor, then the high halves minus
   * the layout top offset. For example, anchor (high 100, low 20), group (high 300, low 50) and
   * top offset 10 give 30 and 190.
   */
  public final long getSpanSize() {
    if (!isEmpty() && ((LayoutBlock) firstChild).firstChild.getType() == 8) {
      MeasuredColumnGroup group = (MeasuredColumnGroup) ((LayoutBlock) firstChild).firstChild;
      if (group.isPositioned()) {
        Layout layout = group.owner.parentLayout;
        long loc = layout.frame.anchor.getLocation();
        long size = LayoutItem.locate(group, 1, false);
        return ListUtil.pack((int) size - (int) loc, (int) (size >> 32) - layout.getTopOffset() - (int) (loc >> 32));
      }
    }
    return 0;
  }

  /**
   * The far limit is config size minus margin 3, mirrored by page parity. For example, size 800
   * and margin 40 give 760, and a right edge starting at 700 yields 700. In intrinsic mode with a
   * measured edge, the high half of page bounds[1] replaces the edge start.
   */
  public final int getUpperBound(boolean intrinsicSize) {
    ChainState chain = this.owner;
    int size = chain.config.size;
    boolean reverse = isReversed();
    int far = size - chain.getMargins().get(3, reverse);
    if (rightEdge != null && !this.owner.config.isOpenEnded(false)) {
      int bound = rightEdge.start;
      if (intrinsicSize && getRoot().getOptions().usesIntrinsicSize() && rightEdge.measurement != null) {
        bound = (int) (getRoot().pageState.bounds[1] >> 32);
      }
      return Math.min(bound, far);
    }
    return far;
  }

  /**
   * The near limit is margin 1, and the larger of it and the left edge end wins. In intrinsic mode
   * with a measured edge, bounds[0] low plus high is used instead, so low 50 and high 120 give
   * 170.
   */
  public final int getLowerBound(boolean intrinsicSize) {
    ChainState chain = this.owner;
    boolean reverse = isReversed();
    int near = chain.getMargins().get(1, reverse);
    if (leftEdge != null && !this.owner.config.isOpenEnded(true)) {
      int bound = leftEdge.getEnd();
      if (intrinsicSize && getRoot().getOptions().usesIntrinsicSize() && leftEdge.measurement != null) {
        long rect = getRoot().pageState.bounds[0];
        bound = (int) rect + (int) (rect >> 32);
      }
      return Math.max(near, bound);
    }
    return near;
  }

  /**
   * Collects the chained blocks held by this host, starting at {@code blockA} (or the first child)
   * and stopping after {@code blockB}.
   */
  public final ArrayList<LayoutBlock> collectElements(LayoutBlock blockA, LayoutBlock blockB) {
    // With no block given and no children, the loop exits at once and the list is empty.
    if (blockA == null) {
      blockA = (LayoutBlock) firstChild;
    }
    ArrayList<LayoutBlock> list = new ArrayList<>();
    while (true) {
      if (blockA == null) {
        break;
      }
      // Following the chain stops at the first block owned by another host, so only this host's
      // blocks are returned even if blockB lies beyond it.
      if (this != blockA.getParent()) {
        break;
      }
      ListUtil.add(list, blockA);
      if (blockA != blockB) {
        blockA = blockA.nextInChain(true);
      } else {
        break;
      }
    }
    return list;
  }

  /**
   * Needs a previous host and a first child that is a first fragment. Placement 3 on a reversed
   * page, or 4 on a non-reversed one, further requires mode 1 or spread, startPage of at least 0,
   * and the same parity as the previous host.
   */
  public final boolean canResolveDirectly() {
    if (previous != null) {
      LayoutItem first = firstChild;
      if (first != null && first.isFirstFragment()) {
        boolean reverse = isReversed();
        int placement = this.owner.config.placement;
        if (placement != 3 ? placement == 4 && !reverse : reverse) {
          ViewOptions options = getOptions();
          boolean overflow = options.mode == 1 || options.spread;
          if (!overflow || this.owner.config.startPage < 0
                  || previous.isReversed() != reverse) {
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final int getContentStart() {
    return this.owner.getInsets(0, isReversed());
  }

  @Override
  public final int getContentEnd() {
    return extent - (this.owner.getInsets(0, isReversed()) >> 32);
  }

  @Override
  public final void addChild(LayoutItem item) {
    // The host is invalidated before the block joins it, so caches and bounds are rebuilt with the
    // new child.
    item.prepareForInsert();
    this.invalidate(3);

    item.getParent();
    LayoutBlock block = (LayoutBlock) item;
    block.setParent(this);

    // The block becomes first child when the host is empty or it sits just before the current
    // first child; lastChild is handled the same way.
    if (firstChild == null || block.getNext() == firstChild) {
      firstChild = block;
    }
    if (lastChild == null || block.getPrevious() == lastChild) {
      lastChild = block;
    }
    if (block.isChained()) {
      LayoutBlock firstBlock = (LayoutBlock) firstChild;
      if (firstBlock != null && owner != firstBlock.owner) {
        owner = firstBlock.owner;
        leftEdge = null;
        rightEdge = null;
      }
      ChainState chain = block.owner;
      // The chain records this host as first when the block is the chain's first block. It becomes
      // the last host when the block is the chain's last or no last host was set.
      if (chain.firstBlock == block) chain.firstHost = this;
      if (chain.lastBlock == block || chain.lastHost == null) chain.lastHost = this;
    }
  }

  @Override
  public final void removeChild(LayoutItem item, boolean flag) {
    item.getParent();
    invalidate(3);
    // All bookkeeping works on the head block, so removing any part of a split block detaches the
    // whole block.
    LayoutBlock block = ((LayoutBlock) item).head;
    if (block.isInChain()) {
      LayoutBlock nextBlock = block.nextInChain(true);
      if (nextBlock != null && nextBlock.owner.needsInvalidation()) nextBlock.invalidate(3);
      // Neighbours outside this host are dropped, so firstChild and lastChild are only replaced by
      // blocks this host still holds.
      if (nextBlock != null && nextBlock.getParent() != this) nextBlock = null;

      LayoutBlock previousBlock = block.previousInChain(true);
      if (previousBlock != null && previousBlock.getParent() != this) previousBlock = null;
      if (block == getFirstAnchor()) lastChild = (previousBlock != null) ? previousBlock.getLastPart() : null;
      if (block == firstChild) firstChild = nextBlock;

      LayoutBlock first = (LayoutBlock) firstChild;
      if (first != null && owner != first.owner) {
        owner = first.owner;
        leftEdge = null;
        rightEdge = null;
      }
      ChainState chain = block.owner;
      if (chain.firstHost == this) {
        PageLayoutHost nextHost = next;
        // The first-host role passes to the next host only if it belongs to the same chain. The
        // last-host role passes back only while the chain still has a first host; otherwise it
        // becomes null.
        chain.firstHost = nextHost == null || nextHost.owner != chain ? null : nextHost;
      }
      if (chain.lastHost == this) {
        PageLayoutHost previousHost = previous;
        chain.lastHost = previousHost == null || chain.firstHost == null ? null : previousHost;
      }

      ArrayList children = block.getParts();
      // Every part loses its cached layout, so a later layout pass recomputes it.
      for (Object part : children) ((LayoutBlock) part).cachedLayout = null;

      // Release this host once it holds no blocks
      if (firstChild == null) recycle();
    }
  }

  @Override
  public final void splitAt(LayoutItem item, Spacer host) {
    LayoutBlock block = (LayoutBlock) item;
    // A block that starts a host makes this host hand all of its blocks to a fresh host placed
    // right after it, leaving this host empty.
    if (block.startsHost()) {
      // Move every block into a new host inserted right after this one
      host = new PageLayoutHost();
      owner.insertChild(this, next, host, true);
      ArrayList<LayoutBlock> children = getChildren(null, null);
      for (LayoutBlock child : children) child.setParent(host);

      for (LayoutBlock child : children) {
        ChainState chain = child.owner;
        if (chain.lastHost == this) chain.lastHost = (PageLayoutHost) host;
        // Chains other than this host's owner move their first host too. The owner chain keeps
        // this host as its first.
        if (chain != owner && chain.firstHost == this) {
          chain.firstHost = (PageLayoutHost) host;
        }
      }

      // children.get(0) requires this host to hold at least one block.
      host.firstChild = children.get(0);
      host.lastChild = (LayoutItem) androidx.constraintlayout.core.OutlineHelpers.fromEnd(1, children);
      firstChild = null;
      lastChild = null;
      return;
    }
    splitChain(block);
  }

  @Override
  public final void clearRenderNode() {
    renderNode = null;
  }

  @Override
  public final boolean invalidate(int key) {
    // When the superclass reports true, the method returns at once and the caches are left as they
    // are.
    if (super.invalidate(key)) return true;

    // Any key with bit 1 set, such as 3, drops all four caches.
    if ((key & 1) != 0) {
      firstCache = null;
      secondCache = null;
      thirdCache = null;
      fourthCache = null;
    }
    return false;
  }

  public final boolean isReversed() {
    return MathUtil.isOdd(getPageIndex());
  }

  /**
   * Page index of this host; the value is cached in the root's page state while this host is the
   * tracked one.
   */
  public final int getPageIndex() {
    if (owner != null && getView() != null) {
      if (getView() != null && getRoot().pageState != null) {
        PageLayoutHost tracked = getRoot().pageState.host;
        // Integer.MIN_VALUE marks an empty cache, so a stored index is reused only for the tracked
        // host.
        if (tracked != null && this == tracked && getRoot().pageState.pageIndex != Integer.MIN_VALUE) {
          return getRoot().pageState.pageIndex;
        }
      }
      Cursor cursor = getRoot().getActiveView().cursor;
      cursor.seek(this);
      int index = cursor.index;
      ChainState chain;
      // Walks up the parent chains. The walk stops at a chain with a start page that differs from
      // its parent, is not placement 1, or whose column count is at most one or differs from the
      // parent's; otherwise it reaches the outermost chain.
      for (chain = owner; chain.parentChain != null; chain = chain.parentChain) {
        if (chain.config.startPage >= 0) {
          if (chain.config.placement == 0) getContext();

          PageSetup parentSetup = chain.parentChain.config;
          PageSetup setup = chain.config;
          if (!ChainState.isCompatible(parentSetup, setup) || setup.placement != 1) {
            break;
          }
          int[] widths = setup.columnWidths;
          if (widths.length <= 1 || widths.length != parentSetup.columnWidths.length) {
            break;
          }
        }
      }
      PageSetup setup = chain.config;
      cursor.seek(chain.firstHost);
      int chainStart = cursor.index;
      int startPage = setup.startPage;
      if (startPage < 0) {
        startPage = 1;
      }
      // The start page moves by one when its parity clashes with the placement. For example, start
      // 1 with placement 3 becomes 2.
      if (MathUtil.isOdd(startPage) ? setup.placement == 3 : setup.placement == 4) {
        startPage++;
      }
      if (!chain.firstHost.isEmpty()) {
        ViewOptions options = chain.getOptions();
        if (options.mode == 1 || options.spread) {
          PageLayoutHost firstHost = chain.firstHost;
          // An empty first host, or in mode 1 or spread a first host owned by another chain with a
          // different parity, pulls the start back by one.
          if (firstHost.owner != chain && firstHost.getPageIndex() % 2 != startPage % 2) {
            startPage--;
          }
        }
      } else {
        startPage--;
      }
      // For example, cursor index 7, chain start 5 and start page 2 give page 4.
      int pageIndex = index + startPage - chainStart;
      if (getView() != null && getRoot().pageState != null) {
        PageLayoutHost tracked = getRoot().pageState.host;
        if (tracked != null && this == tracked) {
          getRoot().pageState.pageIndex = pageIndex;
        }
      }
      return pageIndex;
    } else {
      return -1;
    }
  }

  public final int getChainIndex() {
    PageView view;
    if ((view = getView()) != null) {
      Cursor cursor = view.cursor;
      // Returns -1 when there is no view or the cursor cannot find this host.
      if (cursor.seek(this)) return cursor.index;
    }
    return -1;
  }

  @Override
  public final RenderGroup buildRenderNode() {
    // Built once and reused until clearRenderNode sets renderNode to null.
    if (renderNode == null) {
      long size = IntListBase.packSize(getBounds());
      PageSetup config = owner.config;
      // First fragments use firstInset and continuations use continuationInset, and direction 2
      // sets the right-to-left flag.
      int inset = isFirstFragment() ? config.firstInset : config.continuationInset;
      boolean rtlMode = owner.config.direction == 2;
      GroupNode node = new PageNode(size, inset, rtlMode);

      ArrayList children = new ArrayList<>();
      Edge left = this.leftEdge;
      if (left != null) ListUtil.add(children, left.buildRenderNode());
      Edge right = this.rightEdge;
      if (right != null) ListUtil.add(children, right.buildRenderNode());
      DecorationUtil.addDecorations(children, this);

      Helper pageBorder = DecorationUtil.getBorder(this);
      if (pageBorder != null) {
        Builder builder = new Builder(3);
        builder.begin();
        Fill fill = pageBorder.fill;
        BorderLine border1 = pageBorder.borders.get(1);
        BorderLine border2 = pageBorder.borders.get(2);
        BorderLine border3 = pageBorder.borders.get(3);
        BorderLine border0 = pageBorder.borders.get(0);
        builder.setBorders(fill, border1, border2, border3, border0);
        builder.connect(border2, border0);

        Shape rect = builder.build();
        // A border drawn on top is appended after the edges and decorations; otherwise it is
        // inserted at index 0 so it is drawn beneath them.
        if (pageBorder.drawOnTop) ListUtil.add(children, rect);
        else children.add(0, rect);
      }
      node.setChildren(children);
      renderNode = node;
    }
    return renderNode;
  }

  /**
   * Returns the head of the last child's block, or null when the host is empty.
   */
  public final LayoutBlock getFirstAnchor() {
    LayoutItem anchor = lastChild;
    return anchor == null ? null : ((LayoutBlock) anchor).head;
  }

  public final WidgetList getOrCreateSecondaryList(boolean flag) {
    if (secondaryList == null && flag) {
      secondaryList = new WidgetList(16);
    }
    return secondaryList;
  }

  public final WidgetList getOrCreatePrimaryList(boolean flag) {
    if (primaryList == null && flag) {
      primaryList = new WidgetList(16);
    }
    return primaryList;
  }

  public final Helper getOrCreateHelper(boolean flag) {
    // A detached host returns null whatever the flag is.
    if (!isAttached()) return null;
    if (helper == null && flag) helper = new Helper(this);
    return helper;
  }

  /**
   * Moves the blocks that follow the given block's head into a new host inserted after this one.
   */
  public final void splitChain(LayoutBlock block) {
    LayoutBlock head = block.head;
    LayoutBlock nextBlock = head.nextInChain(true);
    nextBlock.getParent();
    // This host keeps everything up to the head's last part, and the blocks from the head's chain
    // successor onward move away.
    lastChild = head.getLastPart();

    PageLayoutHost newHost = new PageLayoutHost();
    ArrayList<LayoutBlock> children = getChildren(nextBlock, null);
    for (LayoutBlock child : children) {
      // Each moved block is invalidated with key 3 before it is re-parented into the new host.
      child.invalidate(3);
      child.setParent(newHost);
    }
    newHost.firstChild = children.get(0);
    newHost.lastChild = (LayoutItem) androidx.constraintlayout.core.OutlineHelpers.fromEnd(1, children);
    newHost.owner = ((LayoutBlock) newHost.firstChild).owner;

    for (LayoutBlock child : children) {
      if (child.isChained()) {
        ChainState chain = child.owner;
        // Chain first and last hosts are recomputed from the current parents of the chain's end
        // blocks, and then the chain's links are refreshed.
        chain.firstHost = (PageLayoutHost) chain.firstBlock.getParent();
        chain = child.owner;
        chain.lastHost = (PageLayoutHost) chain.lastBlock.getParent();
        child.owner.updateLinks();
      }
    }
    ((LayoutBlock) newHost.firstChild).owner.insertChild(this, null, newHost, true);
  }
}
