package flc.ast.bean;

/**
 * A PDF file on the device, with its selected state.
 */
public class PdfBean {
    private String path;
    private boolean selected;

    /**
     * Starts unselected; the path is kept as given, with no null check.
     */
    public PdfBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
