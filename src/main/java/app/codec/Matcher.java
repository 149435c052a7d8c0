package app.codec;

/**
 * Interface to match against a MatchTarget.
 */
public interface Matcher
        extends Cloneable
{
    /**
     * Returns true when the given entry satisfies this matcher.
     */
    boolean matches(Object currentEntry);
}
