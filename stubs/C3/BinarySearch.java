// Stand-in for C3.BinarySearch, a string-joining helper the shipped build's optimizer made (no
// served artifact has it): the text followed by the number.
package C3;

public final class BinarySearch {
    private BinarySearch() {
    }

    public static String join(int value, String text) {
        return text + value;
    }
}
