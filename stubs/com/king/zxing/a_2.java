// Stand-in for com.king.zxing.a_2, zxing-lite 2.1.1's CameraScan.OnScanResultCallback as the
// shipped build renamed it: the same callback.
package com.king.zxing;

public interface a_2 extends CameraScan.OnScanResultCallback {
}
