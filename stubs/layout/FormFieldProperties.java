// Stands in for the document engine's FormFieldProperties.
package layout;

/**
 * Each accessor returns a fixed value; getName gives the number 0 rather than a name.
 */
public class FormFieldProperties {
    public Object getName() { return 0; }
    public Object isEnabled() { return null; }
    public Object get(int key) { return null; }
    public int getTextType() { return 0; }
    public int getMaxLength() { return 0; }
    public Object getDefaultChecked() { return null; }
    public boolean has(int key) { return false; }
    public int getDefaultIndex() { return 0; }
    public FormFieldPropertiesListEntries getListEntries() { return null; }
}
