/*
 * Holds the 43 views of a scientific calculator keypad layout. It has the same 22 content, result,
 * digit, operator, bracket and backspace fields as the basic keypad binding, with the same names
 * and types, plus 21 calSciKey views numbered 01 to 21. All are set once by the constructor. The
 * two binding classes share no supertype but ViewDataBinding, so code driving both keypads has to
 * reach the common keys by name in each.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_science.xml: its views in ascending id order, under the names the screen uses.
 */
public abstract class FragmentScienceBinding extends ViewDataBinding {

    /**
     * The calSciKey fields are not declared in numeric order (03, 02, 05, 04, 21, ...), so find a
     * key by its number, not by its place in the list.
     */
    public final TextView calSciKey03;
    public final TextView calSciKey02;
    public final TextView calSciKey05;
    public final TextView calSciKey04;
    public final TextView calSciKey21;
    public final TextView calContent;
    public final TextView calKeyAdd;
    public final TextView calKeyClear;
    public final TextView calKeyDivide;
    public final TextView calKeyDot;
    public final TextView calKeyEqual;
    public final TextView calKeyMinus;
    public final TextView calKeyMultiply;
    public final TextView calSciKey16;
    public final TextView calSciKey11;
    public final TextView calSciKey06;
    public final TextView calSciKey01;
    public final TextView calSciKey20;
    public final TextView calKeyLeftBracket;
    /**
     * As in the basic keypad, backspace is a LinearLayout, the one key that is not a TextView.
     */
    public final LinearLayout calKeyBackspace;
    public final TextView calSciKey07;
    public final TextView calSciKey08;
    /**
     * Digits 0 to 9 are individual fields with no array behind them.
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
    /**
     * calSciKey19 and calSciKey18 sit between the digits and the result, out of number order like
     * the other scientific keys.
     */
    public final TextView calSciKey19;
    public final TextView calSciKey18;
    public final TextView calSciKey12;
    public final TextView calSciKey13;
    public final TextView calSciKey14;
    public final TextView calResult;
    public final TextView calKeyRightBracket;
    public final TextView calSciKey15;
    public final TextView calSciKey10;
    public final TextView calSciKey09;
    public final TextView calSciKey17;

    /**
     * Forty-three positional arguments come in field order, and 42 of them are TextView, so the
     * compiler catches a misplaced argument only at the calKeyBackspace slot. Counting from the
     * first view argument, calSciKey01 is 17th, calKey0 is 23rd and calSciKey17 is 43rd. Inserting
     * a view shifts every later position.
     */
    public FragmentScienceBinding(DataBindingComponent bindingComponent, View root, TextView calSciKey03,
            TextView calSciKey02, TextView calSciKey05, TextView calSciKey04, TextView calSciKey21,
            TextView calContent, TextView calKeyAdd, TextView calKeyClear, TextView calKeyDivide,
            TextView calKeyDot, TextView calKeyEqual, TextView calKeyMinus, TextView calKeyMultiply,
            TextView calSciKey16, TextView calSciKey11, TextView calSciKey06, TextView calSciKey01,
            TextView calSciKey20, TextView calKeyLeftBracket, LinearLayout calKeyBackspace,
            TextView calSciKey07, TextView calSciKey08, TextView calKey0, TextView calKey1, TextView calKey2,
            TextView calKey3, TextView calKey4, TextView calKey5, TextView calKey6, TextView calKey7,
            TextView calKey8, TextView calKey9, TextView calSciKey19, TextView calSciKey18,
            TextView calSciKey12, TextView calSciKey13, TextView calSciKey14, TextView calResult,
            TextView calKeyRightBracket, TextView calSciKey15, TextView calSciKey10, TextView calSciKey09,
            TextView calSciKey17) {
        // Passes 0 local fields to ViewDataBinding: there is no observable variable, so the
        // binding never rebinds on its own.
        super((Object) bindingComponent, root, 0);
        this.calSciKey03 = calSciKey03;
        this.calSciKey02 = calSciKey02;
        this.calSciKey05 = calSciKey05;
        this.calSciKey04 = calSciKey04;
        this.calSciKey21 = calSciKey21;
        this.calContent = calContent;
        this.calKeyAdd = calKeyAdd;
        this.calKeyClear = calKeyClear;
        this.calKeyDivide = calKeyDivide;
        this.calKeyDot = calKeyDot;
        this.calKeyEqual = calKeyEqual;
        this.calKeyMinus = calKeyMinus;
        this.calKeyMultiply = calKeyMultiply;
        this.calSciKey16 = calSciKey16;
        this.calSciKey11 = calSciKey11;
        this.calSciKey06 = calSciKey06;
        this.calSciKey01 = calSciKey01;
        this.calSciKey20 = calSciKey20;
        this.calKeyLeftBracket = calKeyLeftBracket;
        this.calKeyBackspace = calKeyBackspace;
        this.calSciKey07 = calSciKey07;
        this.calSciKey08 = calSciKey08;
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
        this.calSciKey19 = calSciKey19;
        this.calSciKey18 = calSciKey18;
        this.calSciKey12 = calSciKey12;
        this.calSciKey13 = calSciKey13;
        this.calSciKey14 = calSciKey14;
        this.calResult = calResult;
        this.calKeyRightBracket = calKeyRightBracket;
        this.calSciKey15 = calSciKey15;
        this.calSciKey10 = calSciKey10;
        this.calSciKey09 = calSciKey09;
        // After this last assignment every field is set, and since they are final none can change.
        this.calSciKey17 = calSciKey17;
    }
}
