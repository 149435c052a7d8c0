/*
 * Reads one property inside a privileged block. Variant 0 reads the unsafe-integer flag and checks
 * the calling thread's map in ThreadLocalHolder first; any other variant reads the line separator.
 */
package app.codec;

import java.security.PrivilegedAction;
import java.util.Map;

public final class SystemPropertyAction implements PrivilegedAction
{
    public final int variant;

    public SystemPropertyAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object run() {
        switch (variant) {
            case 0:
                // A per-thread property map, when set, takes precedence over system properties
                Map<String, String> map = ThreadLocalHolder.threadLocal.get();
                // Once a map is set, a missing key yields null and the system property is not
                // read.
                if (map != null) {
                    return map.get("org.bouncycastle.asn1.allow_unsafe_integer");
                }
                return System.getProperty("org.bouncycastle.asn1.allow_unsafe_integer");
            default:
                return System.getProperty("line.separator");
        }
    }
}
