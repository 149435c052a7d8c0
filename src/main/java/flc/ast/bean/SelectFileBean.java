package flc.ast.bean;

/**
 * One selected (or received) item of a transfer. Type codes: 1 image, 2 video, 3 audio, 4 APK,
 * 5 contact; for a contact the path holds the phone number.
 */
public class SelectFileBean {
    private int type;
    private String name;
    private String path;
    private long size;

    /**
     * Every field keeps its default (type 0, null name and path, size 0) until set; type 0 matches
     * none of the codes above.
     */
    public SelectFileBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
