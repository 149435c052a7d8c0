// Stands in for the document engine's DocumentWriterXmlPart.
package layout;

import java.util.ArrayList;

public class DocumentWriterXmlPart {
    public app.belrito.RelationshipSet relationships;
}
