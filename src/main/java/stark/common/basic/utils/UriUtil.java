package stark.common.basic.utils;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Resolving the uri and copying it to the cache are both left to the utilcode UriUtils.
 */
public class UriUtil {

    /** The file behind a file or content uri (copied to the cache when it has no path). */
    public static File uri2File(Uri uri) {
        return UriUtils.uri2File(uri);
    }
}
