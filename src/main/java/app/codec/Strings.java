package app.codec;

import java.security.AccessController;

public abstract class Strings
{
    public static String LINE_SEPARATOR;

    static
    {
        try
        {
            // Reads the separator in a privileged block so a security manager that denies property
            // access falls through to the fallbacks.
            LINE_SEPARATOR = (String)AccessController.doPrivileged(new SystemPropertyAction(1));
        }
        catch (Exception e)
        {
            try
            {
                // Second fallback; "%n" formats as the platform line separator without a property
                // read.
                LINE_SEPARATOR = String.format("%n");
            }
            catch (Exception ex)
            {
                // Last resort if both lookups fail, so the field is never left null.
                LINE_SEPARATOR = "\n";
            }
        }
    }

    /**
     * Translates the passed in byte array into a String, mapping each byte
     * to the char with the same unsigned value.
     * 
     * @param bytes The byte array to translate
     * @return String translation of input byte array
     */
    public static String bytesToString(byte[] bytes)
    {
        int count = bytes.length;
        char[] chars = new char[count];

        for (int i = 0; i != count; i++)
        {
            // Masking with 0xff turns a negative byte such as -1 into 255 instead of
            // sign-extending it to 0xFFFF.
            int v = bytes[i] & 0xff;
            chars[i] = (char)v;
        }
        return new String(chars);
    }

    /**
     * Translates the passed in string into a byte array, keeping the low
     * eight bits of each char.
     * 
     * @param string String to encode as a byte array
     * @return Byte encoding of original string
     */
    public static byte[] stringToBytes(String string)
    {
        int count = string.length();
        byte[] bytes = new byte[count];

        for (int i = 0; i != count; ++i)
        {
            bytes[i] = (byte)string.charAt(i);
        }
        return bytes;
    }

    /**
     * Converts the ASCII upper case letters of the input String to lower case.
     * 
     * @param str String that needs to be converted to lower case
     * @return Converted String, or the input itself if nothing changed
     */
    public static String toLowerCase(String str)
    {
        char[] c = str.toCharArray();
        boolean changed = false;

        for (int i = 0; i != c.length; ++i)
        {
            char ch = c[i];
            // Only 'A' to 'Z' change; other letters are left as they are, so the result does not
            // depend on the default locale.
            if ('A' <= ch && 'Z' >= ch)
            {
                c[i] = (char)(ch + ('a' - 'A'));
                changed = true;
            }
        }
        // When nothing changed, the same instance is returned so no new string is allocated.
        return changed ? new String(c) : str;
    }

    /**
     * Converts the ASCII lower case letters of the input String to upper case.
     * 
     * @param str Input String to convert to upper case
     * @return Converted String, or the input itself if nothing changed
     */
    public static String toUpperCase(String str)
    {
        char[] c = str.toCharArray();
        boolean changed = false;

        for (int i = 0; i != c.length; ++i)
        {
            char ch = c[i];
            if ('a' <= ch && 'z' >= ch)
            {
                c[i] = (char)(ch + ('A' - 'a'));
                changed = true;
            }
        }
        return changed ? new String(c) : str;
    }
}
