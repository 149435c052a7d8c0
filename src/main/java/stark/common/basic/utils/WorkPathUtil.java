package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

/** Paths of generated work files under the work root. */
public class WorkPathUtil {

    /**
     * Both methods use this one constant, so the folder that is read and the folder that new files
     * go into stay the same.
     */
    private static final String PDF_DIR = "/work/pdf";

    /** The PDF folder: "/work/pdf" under the work root. */
    public static String getPdfFolder() {
        return PathUtils.join(PathUtils.getInternalAppFilesPath(), PDF_DIR);
    }

    /** A new .pdf path in the work root's "/work/pdf" folder. */
    public static String generatePdfFilePath() {
        return FileUtil.generateFilePath(PDF_DIR, ".pdf");
    }
}
