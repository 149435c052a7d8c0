// Stands in for the document engine's ListBuilder.
package app.belrito;

import async.BackgroundJob;
import java.util.ArrayList;

public class ListBuilder extends BackgroundJob {
    public Object result;
    public ListBuilder(ArrayList a0) {}
    public ArrayList build() { return null; }
}
