/*
 * A node carrying title, subtitle and text strings plus style, parent and depth. The Titled
 * methods read and write title and subtitle as plain fields with no checks.
 */
package app.belrito;

public final class TitledNode extends AbstractNode implements Titled {
    public StyleRef style;
    public ParentRef parent;
    public int depth;
    public String title;
    public String subtitle;
    public String text;

    public TitledNode(byte kind, int index) {
        super(kind, index);
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public final String getSubtitle() {
        return subtitle;
    }

    @Override
    public final String getTitle() {
        return title;
    }
}
