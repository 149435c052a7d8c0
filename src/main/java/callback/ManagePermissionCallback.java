/*
 * Starts PdfConvertPicActivity through the fragment's class-based startActivity helper when the
 * permission helper reports the grant.
 */
package callback;

import flc.ast.activity.PdfConvertPicActivity;
import flc.ast.fragment.FileManageFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * With storage access granted, opens the PDF-to-pictures screen.
 */
public class ManagePermissionCallback extends StkPermissionHelper.ACallback {
    private final FileManageFragment fragment;

    public ManagePermissionCallback(FileManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.startActivity(PdfConvertPicActivity.class);
    }
}
