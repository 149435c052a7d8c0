/*
 * Combines the bounds of two named slots into one bounds result. The two keys are fixed at
 * construction and also serve as the item's inputs. When the item is built, each key is looked up
 * in the context. Any slot that is found is built and added to a shared builder.
 */
package layout;

import app.belrito.StringUtil;

public final class PairSource extends ItemBase {
  public PairSource(String name, String firstKey, String secondKey) {
    super(name, false);
    // Both keys are checked at construction so they can be used as lookup keys later without a
    // null check.
    StringUtil.checkNotNull(firstKey);
    StringUtil.checkNotNull(secondKey);
    this.firstKey = firstKey;
    this.secondKey = secondKey;
  }

  public Input[] items;
  public final String firstKey, secondKey;

  @Override public final Input[] getInputs() {
    // The input array is created on the first call and cached. Later calls return that same array.
    Input[] inputs = items;
    if (inputs != null)
      return inputs;
    items = new Input[] {new Input(firstKey, false), new Input(secondKey, false)};
    return items;
  }

  @Override public final BuildResult build(BuildContext context) {
    Slot firstSlot = context.slots.find(firstKey);
    Slot secondSlot = context.slots.find(secondKey);
    // A key with no slot adds nothing. If both keys are missing, the result comes from an empty
    // builder.
    Bounds firstBounds = (firstSlot != null) ? firstSlot.content.build() : null;
    Bounds secondBounds = (secondSlot != null) ? secondSlot.content.build() : null;

    BoundsBuilder bounds = new BoundsBuilder();
    if (firstBounds != null)
      bounds.add(firstBounds);
    if (secondBounds != null)
      bounds.add(secondBounds);
    bounds.finish();
    return new BoundsResult(bounds);
  }
}
