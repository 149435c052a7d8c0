// Stand-in for titlebar.TitleBarListener, the title bar library's OnTitleBarListener as the
// shipped build renamed it (that library is not served): clicks on the bar's three parts.
package titlebar;

import android.view.View;

public interface TitleBarListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
