/*
 * Attribute-id arrays for obtainStyledAttributes in the grid and watermark views.
 */
package com.valtaza.customview;

import flc.ast.R;

public final class R$styleable {
  public static final int[] gridAttrs = { R.attr.ttBackground, R.attr.ttPadding, R.attr.ttPointerImg, R.attr.ttTextSize };

  /**
   * StkWatermarkImgView reads index 0 as color, 1 as line space and 2 as text size, so the order
   * matters.
   */
  public static final int[] watermarkAttrs = { R.attr.wmTextColor, R.attr.wmTextLineSpace, R.attr.wmTextSize };
}
