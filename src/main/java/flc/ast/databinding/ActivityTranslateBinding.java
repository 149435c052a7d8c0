/*
 * Gives the screen's code typed access to eight views: an input field, an event container, three
 * images, a StkLinearLayout, a StkTextView and a result text, each stored once in a public final
 * field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Binding of layout/activity_translate.xml: its views in ascending id order, named after their ids.
 */
public abstract class ActivityTranslateBinding extends ViewDataBinding {

    public final EditText etTranslateInput;
    public final StkEvent1Container event1Container;
    public final ImageView ivCopy;
    public final ImageView ivTranslate;
    public final ImageView ivTranslateBack;
    public final StkLinearLayout tvLanguageSel;
    public final StkTextView tvLanguage;
    public final TextView tvTranslateResult;

    /**
     * Arguments are positional, and ivCopy, ivTranslate and ivTranslateBack share the ImageView
     * type, so swapping two of them still compiles and wires the wrong image to each field.
     */
    public ActivityTranslateBinding(DataBindingComponent bindingComponent, View root,
            EditText etTranslateInput, StkEvent1Container event1Container, ImageView ivCopy,
            ImageView ivTranslate, ImageView ivTranslateBack, StkLinearLayout tvLanguageSel,
            StkTextView tvLanguage, TextView tvTranslateResult) {
        // The 0 passed up means no observable fields, so nothing here re-runs bindings.
        super((Object) bindingComponent, root, 0);
        this.etTranslateInput = etTranslateInput;
        this.event1Container = event1Container;
        this.ivCopy = ivCopy;
        this.ivTranslate = ivTranslate;
        this.ivTranslateBack = ivTranslateBack;
        this.tvLanguageSel = tvLanguageSel;
        this.tvLanguage = tvLanguage;
        this.tvTranslateResult = tvTranslateResult;
    }
}
