// Stand-in for bcpkix org.bouncycastle.cms.CMSSignedHelper (package-private there): ContentParser's
// static block reads its static algorithm map, which only makes sure the table is loaded.
package security;

import java.util.HashMap;

public final class ContentTable {

    /**
     * Always empty here, while CMSSignedHelper fills its static algorithm maps.
     */
    public static final HashMap table = new HashMap();
}
