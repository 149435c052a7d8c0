package pair;

/**
 * Simple structure to store two byte arrays as a pair.
 */
public final class BytePair {

    /**
     * Both arrays are held by reference; neither is copied nor checked for null.
     */
    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
