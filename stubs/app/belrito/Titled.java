// Stands in for the document engine's Titled.
package app.belrito;

public interface Titled {
    String getSubtitle();
    String getTitle();
    void setSubtitle(String subtitle);
    void setTitle(String title);
}
