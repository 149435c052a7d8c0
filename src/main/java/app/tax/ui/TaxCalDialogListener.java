/*
 * Forwards a dialog button click, with the dialog and the pressed button's which value, to
 * TaxCalFragment's static dialog handler for the stored fragment.
 */
package app.tax.ui;

import android.content.DialogInterface;

import com.valtaza.calculator.tax.TaxCalFragment;

public final class TaxCalDialogListener implements DialogInterface.OnClickListener {
    public final TaxCalFragment fragment;

    public TaxCalDialogListener(TaxCalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TaxCalFragment.onDialogClick(fragment, dialogInterface, which);
    }
}
