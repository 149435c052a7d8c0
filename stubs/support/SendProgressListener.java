// Stands in for the document engine's SendProgressListener.
package support;

import java.util.ArrayList;

public class SendProgressListener {
    public ArrayList result;
    public SendProgressListener(Object a0, int a1) {}
}
