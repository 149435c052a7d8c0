// Stands in for the document engine's Holders.
package app.belrito;

public class Holders {
    public static class Wrapper {
        public PathWriter value;
    }
}
