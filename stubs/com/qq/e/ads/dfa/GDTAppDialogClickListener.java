// Stand-in for com.qq.e.ads.dfa.GDTAppDialogClickListener (Tencent GDT ad SDK, not served): only the members the app's ad glue uses.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int btnPos);
}
