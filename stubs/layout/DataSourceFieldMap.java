// Stands in for the document engine's DataSourceFieldMap.
package layout;

import java.util.ArrayList;

public class DataSourceFieldMap {
    public ArrayList items;
}
