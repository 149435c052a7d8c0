// Stands in for the document engine's ListBuilder.
package app.belrito;

import async.BackgroundJob;
import java.util.ArrayList;

public class ListBuilder extends BackgroundJob {
    public Object result;
    public ListBuilder(ArrayList source) {}
    public ArrayList build() { return null; }
}
