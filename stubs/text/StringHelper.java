// Stand-in for text.StringHelper, a string-building helper the shipped build's optimizer made:
// appends the exception's message and returns the text.
package text;

public final class StringHelper {
    private StringHelper() {
    }

    public static String appendMessage(Throwable exception, StringBuilder builder) {
        return builder.append(exception.getMessage()).toString();
    }
}
