/*
 * Node type carrying a shared set of six reserved tag names; construction is passed straight to
 * AbstractNode.
 */
package app.belrito;

public final class NamedTag extends AbstractNode {
    public static final StringSet RESERVED_TAGS;

    static {
        RESERVED_TAGS = new StringSet(new String[]{"definitions", "trace", "traceGroup",
                "annotationXML", "context", "brush"});
    }

    public NamedTag(Object first, int limit) {
        super(first, limit);
    }

}
