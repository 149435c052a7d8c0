package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/** Paths under the app's work root, {@code PathUtils.getInternalAppFilesPath()}. */
public class FileUtil {

    /**
     * A new, not yet existing file path in the folder relDir (relative to the work root, e.g.
     * "/myTemp"), named by the current time, with the extension ext (e.g. ".mp3"). The folder is
     * created.
     */
    public static String generateFilePath(String relDir, String ext) {
        // e.g. "myTemp" and "/myTemp" both give the work root plus "/myTemp".
        String dir = PathUtils.getInternalAppFilesPath() + (relDir.startsWith("/") ? relDir : "/" + relDir);
        FileUtils.createOrExistsDir(dir);
        long time = System.currentTimeMillis();
        File file = new File(dir, time + ext);
        // On a name clash the time moves on by 1 ms until the name is free.
        while (file.exists()) {
            time++;
            file = new File(dir, time + ext);
        }
        return file.getPath();
    }
}
