package com.valtaza.customview.turntable;

/**
 * One slice of the wheel: its colours, text size (0 keeps the paint's size) and text.
 */
public class StkTurnTableItem {
    public int bgColor;
    public int textColor;
    public int textSize;
    public String text;
}
