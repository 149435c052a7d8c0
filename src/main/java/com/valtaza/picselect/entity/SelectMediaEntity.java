package com.valtaza.picselect.entity;

/**
 * A picture or video from the media store: file path, content uri (as a string), display name,
 * size in bytes, duration in ms (videos) and the checked state.
 */
public class SelectMediaEntity {
    private String path;
    /**
     * Holds the content uri as a string, which ACTION_VIEW parses back with Uri.parse.
     */
    private String uri;
    private String mediaName;
    private long size;
    /**
     * Stays 0 for pictures, and a value of 0 or less hides the duration label.
     */
    private long duration;
    private boolean checked;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
