// Stands in for the document engine's Input.
package layout;

public class Input {
    public Input(String key, boolean flag) {}
}
