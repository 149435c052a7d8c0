package flc.ast.bean;

/** A tab of the send screen: its title and whether it is the current tab. */
public class TransferTabBean {
    private String text;
    private boolean selected;

    public TransferTabBean(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Nothing here keeps only one tab selected; the caller has to clear the others.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
