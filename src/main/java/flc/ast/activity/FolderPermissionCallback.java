package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * With storage access granted, opens the document list to import from (the same step as the
 * screen's add button).
 */
public class FolderPermissionCallback extends StkPermissionHelper.ACallback {
    private final FolderActivity activity;

    public FolderPermissionCallback(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // This runs only on grant, so a denial opens nothing.
        activity.startActivity(MyFileActivity.class);
    }
}
