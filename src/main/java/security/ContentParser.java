package security;

import java.util.HashMap;

public final class ContentParser {

    public final StreamWriter holder;

    public final w2.x_2 parsedInfo;

    public final w2.e_2 contentInfo;

    public SecretKeyValue secretKey;

    // Makes sure the shared parameter table is loaded.
    static {
        HashMap table = ContentTable.table;
    }

    /**
     * Parses the content carried by the given {@code contentInfo}.
     *
     * @param contentInfo the content info
     * @throws ContentException If the content described is malformed
     *                          or otherwise unparsable.
     */
    public ContentParser(w2.e_2 contentInfo)
            throws ContentException {
        this.contentInfo = contentInfo;
        w2.x_2 parsedInfo;
        // Both parse failures are wrapped as ContentException, which keeps the original exception
        // as its cause.
        try {
            parsedInfo = w2.x_2.j(contentInfo.b);
        } catch (ClassCastException e) {
            throw new ContentException("Malformed content.", e);
        } catch (IllegalArgumentException e) {
            throw new ContentException("Malformed content.", e);
        }
        this.parsedInfo = parsedInfo;
        s2.q_2 body = parsedInfo.c.b;
        // Without a body, holder stays null, and callers must check for that.
        if (body != null) {
            // An s2.o body is passed on through its x() result; any other body is passed on
            // directly.
            if (body instanceof s2.o) {
                holder = new k1.d(((s2.o) body).x(), 9);
            } else {
                holder = new q4.d(body, 11);
            }
        } else {
            holder = null;
        }
    }

}
