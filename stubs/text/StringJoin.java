// Stand-in for a string-joining helper the shipped build's optimizer made (no served artifact
// has it): the text followed by the number.
package text;

public final class StringJoin {
    private StringJoin() {
    }

    public static String join(int value, String text) {
        return text + value;
    }
}
