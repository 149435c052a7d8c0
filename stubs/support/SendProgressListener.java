// Stands in for the document engine's SendProgressListener.
package support;

import java.util.ArrayList;

public class SendProgressListener {
    public ArrayList result;
    public SendProgressListener(Object initial, int kind) {}
}
