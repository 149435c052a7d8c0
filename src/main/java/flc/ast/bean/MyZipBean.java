package flc.ast.bean;

/**
 * One queued file on the compress/decompress screen: its name, size text, path and the progress
 * shown on its row.
 */
public class MyZipBean {
    private String name;
    /**
     * Size is text that is already formatted, not a byte count, so it cannot be summed or compared
     * as a number.
     */
    private String size;
    private String path;
    private int progress;

    public MyZipBean(String name, String size, String path, int progress) {
        this.name = name;
        this.size = size;
        this.path = path;
        this.progress = progress;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getPath() {
        return path;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Progress is the only field that changes after construction; no range is enforced here.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }
}
