// Stands in for the document engine's Builder.
package layout;

public class Builder {
    public Builder(int a0) {}
    public void begin() { }
    public void setBorders(common.Fill a0, BorderLine a1, BorderLine a2, BorderLine a3, BorderLine a4) { }
    public void connect(BorderLine a0, BorderLine a1) { }
    public common.Shape build() { return null; }
}
