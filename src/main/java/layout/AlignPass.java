/*
 * Shifts a page's blocks and frames down by the room left under the first anchor. Chain members of
 * all rows are gathered into one list, and each block's extent is measured. Extent is the larger
 * of its item's height and its measured extent minus the inset, plus its top and bottom spacers in
 * non-vertical mode, plus its spacing. The largest extent gives the slide. The slide is then
 * written to every block, to its spacers and to most frames.
 */
package layout;

import common.Extent;
import app.belrito.ListUtil;
import java.util.ArrayList;
import java.util.List;

public final class AlignPass extends LayoutBase {
  public AlignPass(PageLayoutHost host) {
    super(host);
  }

  public int alignment;
  public boolean wrapping;

  @Override
  public final void distributeSpace() {
    List<LayoutBlock> blocks = new ArrayList<>();
    for (Object row : (ArrayList<?>) rows)
      ListUtil.addAll(blocks, ((LayoutBlock) row).getChainMembers());

    int maxExtent = 0;
    for (LayoutBlock block : blocks) {
      // An empty block adds only its own spacing to the maximum and skips the item measurement.
      if (block.isEmpty()) {
        maxExtent = Math.max(block.spacing, maxExtent);
        continue;
      }
      LayoutItem item = block.item;
      LayoutItem next = item.getNextSibling();
      ContainerPart part = ContainerPart.class.isInstance(item) ? (ContainerPart) item : null;
      // A container part with blank text is measured by its next sibling instead; a missing
      // sibling counts as height 0.
      if (part != null && CodeTable.isBlank(part.content.getText()))
        item = next;

      int itemHeight = (item == null) ? 0 : item.getHeight();
      Extent extent = measureBlock(block, block.getHeight());
      // For example, item height 20, measure 30 and inset 4 gives 26.
      itemHeight = Math.max(itemHeight, measure(extent) - extent.inset);

      int spacerSize = 0;
      // Spacers count only in non-vertical mode, which is the same condition the offset loop below
      // uses.
      if (!host.getOptions().isVertical()) {
        Spacer top = block.topChild;
        if (top != null)
          spacerSize = top.getSize();

        Spacer bottom = block.bottomChild;
        if (bottom != null)
          spacerSize += bottom.getSize();
      }
      maxExtent = Math.max(itemHeight + spacerSize + block.spacing, maxExtent);
    }

    PageLayoutHost host = this.host;
    // Slide is the room left below the first anchor's bottom edge; for example top 10, height 90,
    // max extent 60 gives 40.
    int slide = host.getFirstAnchor().top + host.getFirstAnchor().height - maxExtent;
    // With no room left, nothing is shifted and the previous offsets stay.
    if (slide <= 0)
      return;

    // Alignment 1 uses half the room, so 40 becomes 20; any other value uses the full slide.
    if (alignment == 1)
      slide /= 2;

    for (LayoutBlock block : blocks) {
      block.offset = slide;

      if (!this.host.getOptions().isVertical()) {
        Spacer top = block.topChild;
        if (top != null)
          top.offset = slide;

        Spacer bottom = block.bottomChild;
        if (bottom != null)
          bottom.offset = slide;
      }
    }

    for (Object entry : (ArrayList<?>) frames) {
      PartFrame frame = (PartFrame) entry;
      if (frame.style.isFlat()) {
        FrameStyle style = frame.style;

        int type = style.type;
        int subtype = style.subtype;
        // Flat frames of type 5, or of type 1 with subtype 3, are neither relaid out nor offset.
        if (type == 5 || (type == 1 && subtype == 3))
          continue;

        boolean wrap = wrapping;
        // Flat types 6 and 7 are skipped only while wrapping is on.
        if ((type == 7 && wrap) || (type == 6 && wrap))
          continue;
      }

      frame.relayout();
      frame.offset = slide;
    }
  }
}
