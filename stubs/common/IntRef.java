// Stands in for the document engine's mutable int holder (the shipped build placed it in
// com.blankj.utilcode.util as y_2).
package common;

public class IntRef {
    public int value;
    public IntRef(int a0, int a1) {}
}
