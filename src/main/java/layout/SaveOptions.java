/*
 * Options object that fixes its save format at construction, accepting only 41 or 46, and reports
 * it through getSaveFormat; a Balancer created with 6 is held alongside.
 */
package layout;

public final class SaveOptions extends SaveOptionsBase
{
    public final int saveFormat;
    
    public final Balancer settings;

    @Override
    public final int getSaveFormat()
    {
        return saveFormat;
    }

    public SaveOptions(int format)
    {
        settings = new Balancer(6);
        // Any other format fails before saveFormat is assigned, so no instance exists with an
        // unsupported format.
        if (format != 41 && format != 46)
            throw new IllegalArgumentException("An invalid SaveFormat for this options type was chosen.");
        saveFormat = format;
    }
    
    @Override
    public final void reset()
    {
        settings.getClass();
    }
}
