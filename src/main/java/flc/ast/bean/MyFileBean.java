/*
 * Holds a file path that is fixed at construction, plus a selection flag that starts false and
 * changes only through setSelected.
 */
package flc.ast.bean;

/**
 * A file row with its selected state.
 */
public class MyFileBean {
    private String path;
    private boolean selected;

    public MyFileBean(String path) {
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
