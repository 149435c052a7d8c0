/*
 * Starts PicConvertPdfActivity through the fragment's class-based startActivity helper once the
 * permission helper reports that access was granted.
 */
package callback;

import flc.ast.activity.PicConvertPdfActivity;
import flc.ast.fragment.FileManageFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * With picture access granted, opens the pictures-to-PDF screen.
 */
public class PicturePermissionCallback extends StkPermissionHelper.ACallback {
    private final FileManageFragment fragment;

    public PicturePermissionCallback(FileManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.startActivity(PicConvertPdfActivity.class);
    }
}
