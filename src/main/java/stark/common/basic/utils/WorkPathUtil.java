package stark.common.basic.utils;

/** Paths of generated work files under the work root. */
public class WorkPathUtil {

    /** A new .pdf path in the work root's "/work/pdf" folder. */
    public static String generatePdfFilePath() {
        return FileUtil.generateFilePath("/work/pdf", ".pdf");
    }
}
