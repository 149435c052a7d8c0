/*
 * Routes a view click to one of five static handlers on CiCalActivity, chosen by the type code
 * fixed at construction, and always passes along the stored activity and the clicked view.
 */
package app.ui.listener;

import android.view.View;

import com.valtaza.calculator.ci.CiCalActivity;

public final class CiCalClickListener implements View.OnClickListener {

    public final int type;

    public final CiCalActivity activity;

    public CiCalClickListener(CiCalActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                CiCalActivity.onClickYearSelect(activity, v);
            }
            break;

            case 1: {
                CiCalActivity.onClickMonthSelect(activity, v);
            }
            break;

            case 2: {
                CiCalActivity.onClickCompute(activity, v);
            }
            break;

            case 3: {
                CiCalActivity.onClickBack(activity, v);
            }
            break;

            // Any type outside 0 to 3, including negative codes, falls through to the detail
            // handler.
            default: {
                CiCalActivity.onClickDetail(activity, v);
            }
            break;
        }
    }
}
