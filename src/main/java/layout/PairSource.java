package layout;

import app.belrito.StringUtil;

/**
 * Combines the bounds of the two slots named by its keys into one result.
 */
public final class PairSource extends ItemBase {
  public PairSource(String name, String k1, String k2) {
    super(name, false);
    StringUtil.checkNotNull(k1);
    StringUtil.checkNotNull(k2);
    this.firstKey = k1;
    this.secondKey = k2;
  }

  public Input[] items;
  public final String firstKey, secondKey;

  /**
   * Builds the two inputs once and caches them in items; later calls return the same array.
   */
  @Override public final Input[] getInputs() {
    Input[] xs = items;
    if (xs != null)
      return xs;
    items = new Input[] {new Input(firstKey, false), new Input(secondKey, false)};
    return items;
  }

  @Override public final BuildResult build(BuildContext dx) {
    Slot s1 = dx.slots.find(firstKey);
    Slot s2 = dx.slots.find(secondKey);
    // A key with no slot adds nothing; with neither found, the builder is finished empty.
    Bounds b1 = (s1 != null) ? s1.content.build() : null;
    Bounds b2 = (s2 != null) ? s2.content.build() : null;

    BoundsBuilder bounds = new BoundsBuilder();
    if (b1 != null)
      bounds.add(b1);
    if (b2 != null)
      bounds.add(b2);
    bounds.finish();
    return new BoundsResult(bounds);
  }
}
