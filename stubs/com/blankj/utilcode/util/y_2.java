// Stands in for the document engine's y_2.
package com.blankj.utilcode.util;

public class y_2 {
    public int b;
    public y_2(int a0, int a1) {}
}
