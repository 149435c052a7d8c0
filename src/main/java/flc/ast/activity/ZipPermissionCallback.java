package flc.ast.activity;

import android.content.Intent;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * With storage access granted, opens the system file picker: any file to compress, a zip to
 * decompress. The pick comes back to FileZipActivity.onActivityResult with request code 1002.
 */
public class ZipPermissionCallback extends StkPermissionHelper.ACallback {
    private final FileZipActivity activity;

    public ZipPermissionCallback(FileZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // OPENABLE limits picks to items that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Compressing accepts any type. Decompressing filters on application/zip alone, so a zip
        // labelled with another type is not offered.
        intent.setType(FileZipActivity.isZip ? "*/*" : "application/zip");
        activity.startActivityForResult(intent, 1002);
    }
}
