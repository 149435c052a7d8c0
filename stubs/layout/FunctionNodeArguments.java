// Stands in for the document engine's FunctionNodeArguments.
package layout;

import java.util.ArrayList;

public class FunctionNodeArguments {
    public ArrayList items;
}
