package com.valtaza.customview;

/**
 * Attribute arrays for obtainStyledAttributes; the index passed to each getter selects an entry
 * here, so order matters.
 */
public final class R$styleable {
  public static final int[] gridAttrs = { 2130970210, 2130970211, 2130970212, 2130970213 };

  public static final int[] watermarkAttrs = { 2130968615, 2130968616, 2130968617 };
}
