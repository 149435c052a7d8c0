package com.valtaza.apkextract.lib.model;

/**
 * One exported APK: the app it came from, the copied file and when it was exported. Kept as JSON
 * by {@link AeExporter}.
 */
public class AeExportInfo {
    /**
     * Gson stores these fields by name, so renaming one drops its value from saved entries.
     */
    public String packageName;
    public String appName;
    public String versionName;
    public String filePath;
    public long fileSize;
    public long exportTime;
}
