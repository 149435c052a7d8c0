/*
 * Holds one public mutable name and declares Cloneable.
 */
package layout;

public final class NamedValue implements Cloneable {
    public String name;
}
