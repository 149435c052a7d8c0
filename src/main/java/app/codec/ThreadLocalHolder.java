/*
 * Holds a per-thread property map that SystemPropertyAction reads first.
 */
package app.codec;

import java.util.Map;

public abstract class ThreadLocalHolder
{
    public static final ThreadLocal<Map<String, String>> threadLocal = new ThreadLocal<>();
}
