// Stands in for the document engine's Builder.
package layout;

public class Builder {
    public Builder(int value) {}
    public void begin() { }
    public void setBorders(common.Fill fill, BorderLine border1, BorderLine border2, BorderLine border3, BorderLine border0) { }
    public void connect(BorderLine first, BorderLine second) { }
    public common.Shape build() { return null; }
}
