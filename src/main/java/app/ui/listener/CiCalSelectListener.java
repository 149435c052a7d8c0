/*
 * Forwards a popup list selection's position and text to one of four static handlers on
 * CiCalActivity, chosen by the type code fixed at construction, together with the stored activity.
 */
package app.ui.listener;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.calculator.ci.CiCalActivity;

public final class CiCalSelectListener implements OnSelectListener {

    public final int type;

    public final CiCalActivity activity;

    public CiCalSelectListener(CiCalActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onSelect(int position, String text) {
        switch (type) {
            case 0: {
                CiCalActivity.onSelectInterest(activity, position, text);
            }
            break;

            case 1: {
                CiCalActivity.onSelectPostTax(activity, position, text);
            }
            break;

            case 2: {
                CiCalActivity.onSelectSumInterest(activity, position, text);
            }
            break;

            // Type 3 and every unmatched code, including negative ones, go to the tax-rate
            // handler.
            default: {
                CiCalActivity.onSelectTaxRate(activity, position, text);
            }
            break;
        }
    }
}
