/*
 * Immutable attribute holding an optional namespace, a name and a value; toString prints all
 * three.
 */
package app.belrito;

public final class NamespacedAttribute {
    public static final Mode DEFAULT;
    public final String namespace;
    public final String name;
    public final String value;
    public final boolean hasNamespace;

    static {
        DEFAULT = new Mode(4);
    }

    public NamespacedAttribute(String namespace, String name, String value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
        // Any non-null namespace counts, including an empty string.
        this.hasNamespace = namespace != null;
    }

    @Override
    public final String toString() {
        return "ns=" + this.namespace + ", name=" + this.name + ", value=" + this.value;
    }
}
