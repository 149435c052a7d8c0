package flc.ast.bean;

/** An installed app in the send list, by package name. */
public class ApkBean {
    public String pkgName;
    /**
     * Defaults to false, so every new bean starts unselected.
     */
    private boolean selected;

    public ApkBean(String pkgName) {
        this.pkgName = pkgName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
