// Stands in for the document engine's SendProgressListener.
package callbacks;

public class SendProgressListener {
    public String result;
    public SendProgressListener(String initial, int kind) {}
}
