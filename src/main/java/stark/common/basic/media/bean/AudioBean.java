package stark.common.basic.media.bean;

/** An audio file of the media store: name, content uri (as text), size in bytes, date in ms. */
public class AudioBean {
    private String name;
    /**
     * Kept as text, so turn it back into a Uri with Uri.parse before use.
     */
    private String uri;
    private long size;
    private long dateModified;
    /**
     * Selection state for lists; false on creation and not tied to the file itself.
     */
    private boolean selected;

    public AudioBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** Last modification time in milliseconds. */
    public long getDateModified() {
        return dateModified;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
