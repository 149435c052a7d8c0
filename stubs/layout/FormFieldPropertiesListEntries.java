// Stands in for the document engine's FormFieldPropertiesListEntries.
package layout;

import java.util.ArrayList;

public class FormFieldPropertiesListEntries {
    public ArrayList items;
}
