package com.valtaza.file.transfer.base;

import androidx.fragment.app.Fragment;

/**
 * The library's sender screen (a fragment that shows the QR code); it starts once the permissions
 * it asked for are granted.
 */
public abstract class BaseSendShowQrFragment extends Fragment {

    /** Called when every permission the screen needs was granted. */
    public abstract void initAfterGetPermission();
}
