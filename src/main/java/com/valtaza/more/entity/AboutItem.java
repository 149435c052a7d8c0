package com.valtaza.more.entity;

/** One row of the about page: its title and the text it shows when tapped. */
public class AboutItem {
    private final String title;
    private final String content;

    /**
     * Both values are kept exactly as given, and null is not rejected.
     */
    public AboutItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
