package com.valtaza.file.transfer;

import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity;

/** The library's own receiver scanner screen; its title bar's back button goes back. */
public abstract class FileReceiveScanQrActivity extends BaseReceiveScanQrActivity {
}
