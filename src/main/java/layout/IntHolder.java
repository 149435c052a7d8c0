/*
 * Boxes one int in a public field that holders read and change directly.
 */
package layout;

public final class IntHolder {
    
    public int value;
}
