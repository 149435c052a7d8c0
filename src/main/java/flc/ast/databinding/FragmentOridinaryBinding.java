/*
 * Holds the 22 views of a basic calculator keypad layout: the content and result texts, ten digit
 * keys, operator, dot, equal, clear and bracket keys, and a backspace key. Each is set once in the
 * constructor and read through its public final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_oridinary.xml: its views in ascending id order, under the names the screen uses.
 */
public abstract class FragmentOridinaryBinding extends ViewDataBinding {

    public final TextView calContent;
    public final TextView calKeyAdd;
    public final TextView calKeyClear;
    public final TextView calKeyDivide;
    public final TextView calKeyDot;
    public final TextView calKeyEqual;
    public final TextView calKeyMinus;
    public final TextView calKeyMultiply;
    public final TextView calKeyLeftBracket;
    /**
     * The only key that is a LinearLayout rather than a TextView, so code that treats every key as
     * a TextView must handle it separately.
     */
    public final LinearLayout calKeyBackspace;
    /**
     * Digit keys are separate fields, not an array, so mapping a digit to its key means naming
     * each field, for example 7 to calKey7.
     */
    public final TextView calKey0;
    public final TextView calKey1;
    public final TextView calKey2;
    public final TextView calKey3;
    public final TextView calKey4;
    public final TextView calKey5;
    public final TextView calKey6;
    public final TextView calKey7;
    public final TextView calKey8;
    public final TextView calKey9;
    public final TextView calResult;
    public final TextView calKeyRightBracket;

    /**
     * Twenty of the 22 parameters are TextView, so swapping a pair, say calKey1 and calKey2,
     * compiles and leaves each field holding the other's view.
     */
    public FragmentOridinaryBinding(DataBindingComponent bindingComponent, View root, TextView calContent,
            TextView calKeyAdd, TextView calKeyClear, TextView calKeyDivide, TextView calKeyDot,
            TextView calKeyEqual, TextView calKeyMinus, TextView calKeyMultiply, TextView calKeyLeftBracket,
            LinearLayout calKeyBackspace, TextView calKey0, TextView calKey1, TextView calKey2,
            TextView calKey3, TextView calKey4, TextView calKey5, TextView calKey6, TextView calKey7,
            TextView calKey8, TextView calKey9, TextView calResult, TextView calKeyRightBracket) {
        // Zero local fields: nothing is observable, so there is no automatic rebinding.
        super((Object) bindingComponent, root, 0);
        this.calContent = calContent;
        this.calKeyAdd = calKeyAdd;
        this.calKeyClear = calKeyClear;
        this.calKeyDivide = calKeyDivide;
        this.calKeyDot = calKeyDot;
        this.calKeyEqual = calKeyEqual;
        this.calKeyMinus = calKeyMinus;
        this.calKeyMultiply = calKeyMultiply;
        this.calKeyLeftBracket = calKeyLeftBracket;
        this.calKeyBackspace = calKeyBackspace;
        this.calKey0 = calKey0;
        this.calKey1 = calKey1;
        this.calKey2 = calKey2;
        this.calKey3 = calKey3;
        this.calKey4 = calKey4;
        this.calKey5 = calKey5;
        this.calKey6 = calKey6;
        this.calKey7 = calKey7;
        this.calKey8 = calKey8;
        this.calKey9 = calKey9;
        this.calResult = calResult;
        this.calKeyRightBracket = calKeyRightBracket;
    }
}
