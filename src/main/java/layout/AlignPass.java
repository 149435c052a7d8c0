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
    // Flattens every row's chain members so both passes below visit the same blocks in the same
    // order.
    List<LayoutBlock> blex = new ArrayList<>();
    for (Object row : (ArrayList<?>) rows)
      ListUtil.addAll(blex, ((LayoutBlock) row).getChainMembers());

    int rmax = 0;
    for (LayoutBlock block : blex) {
      if (block.isEmpty()) {
        // Empty blocks still count their spacing toward the tallest extent.
        rmax = Math.max(block.spacing, rmax);
        continue;
      }
      LayoutItem item = block.item;
      LayoutItem next = item.getNextSibling();
      ContainerPart part = ContainerPart.class.isInstance(item) ? (ContainerPart) item : null;
      // A container holding only blank text is measured by its next sibling instead.
      if (part != null && CodeTable.isBlank(part.content.getText()))
        item = next;

      int iblend = (item == null) ? 0 : item.getHeight();
      Extent extent = measureBlock(block, block.getHeight());
      // Takes the larger of the item height and the measured extent less its inset.
      iblend = Math.max(iblend, measure(extent) - extent.inset);

      int pflex = 0;
      // Top and bottom spacers count only in horizontal layout, matching the offset pass below.
      if (!host.getOptions().isVertical()) {
        Spacer top = block.topChild;
        if (top != null)
          pflex = top.getSize();

        Spacer bot = block.bottomChild;
        if (bot != null)
          pflex += bot.getSize();
      }
      rmax = Math.max(iblend + pflex + block.spacing, rmax);
    }

    PageLayoutHost host = this.host;
    // Slide is the room left below the first anchor's bottom edge; for example top 10, height 90,
    // rmax 60 gives 40.
    int slide = host.getFirstAnchor().top + host.getFirstAnchor().height - rmax;
    if (slide <= 0)
      return;

    // Alignment 1 centres, so half the room is used; 40 becomes 20.
    if (alignment == 1)
      slide /= 2;

    for (LayoutBlock block : blex) {
      block.offset = slide;

      if (!this.host.getOptions().isVertical()) {
        Spacer top = block.topChild;
        if (top != null)
          top.offset = slide;

        Spacer bot = block.bottomChild;
        if (bot != null)
          bot.offset = slide;
      }
    }

    for (Object entry : (ArrayList<?>) frames) {
      PartFrame frame = (PartFrame) entry;
      // These flat frame kinds are left where they are and get no relayout or offset.
      if (frame.style.isFlat()) {
        FrameStyle style = frame.style;

        int type = style.type;
        int subtype = style.subtype;
        if (type == 5 || (type == 1 && subtype == 3))
          continue;

        boolean wrap = wrapping;
        if ((type == 7 && wrap) || (type == 6 && wrap))
          continue;
      }

      frame.relayout();
      frame.offset = slide;
    }
  }
}
