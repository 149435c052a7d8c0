/*
 * Basic calculator screen: each key view's tag string goes to onClickCallback, which maps it to a
 * CalKey and passes it to ExpressionViewModel, whose expression and result LiveData are written
 * into calContent and calResult. After every key the expression is scrolled, to the top after
 * equals, otherwise to its last line once layout has run. initView must run before any click,
 * since it creates viewModel.
 */
package flc.ast.fragment.calculator;

import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.valtaza.calculator.science.CalKey;
import com.valtaza.calculator.science.ExpressionViewModel;
import com.valtaza.calculator.util.CalPrefUtil;

import flc.ast.R;
import flc.ast.databinding.FragmentOridinaryBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class OrdinaryFragment extends BaseNoModelFragment<FragmentOridinaryBinding> {
    private ExpressionViewModel viewModel;

    /**
     * Read once when the fragment is constructed, so later preference changes are not seen here.
     */
    private boolean isVoiceEnabled = CalPrefUtil.isCalVoiceEnabled();

    @Override
    public int onCreate() {
        return R.layout.fragment_oridinary;
    }

    @Override
    public void initView() {
        // Each key view carries its CalKey value as its tag
        TextView[] allClickViews = {
                mDataBinding.calKeyClear, mDataBinding.calKeyLeftBracket, mDataBinding.calKeyRightBracket, mDataBinding.calKeyDivide,
                mDataBinding.calKey7, mDataBinding.calKey8, mDataBinding.calKey9, mDataBinding.calKeyMultiply,
                mDataBinding.calKey4, mDataBinding.calKey5,

                mDataBinding.calKey6, mDataBinding.calKeyMinus, mDataBinding.calKey1, mDataBinding.calKey2,
                mDataBinding.calKey3, mDataBinding.calKeyAdd, mDataBinding.calKeyDot,

                mDataBinding.calKey0, mDataBinding.calKeyEqual
        };

        // The null check lets a layout leave out some keys without failing.
        for (View view : allClickViews) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }

        mDataBinding.calContent.setMovementMethod(new ScrollingMovementMethod());
        mDataBinding.calContent.setScrollbarFadingEnabled(false);
        // A drag resets the vertical scroll to the top; returning false leaves the event to the
        // view's own handling.
        mDataBinding.calContent.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                v.setScrollY(0);
            }
            return false;
        });
        mDataBinding.calKeyBackspace.setOnClickListener(this);

        viewModel = new ViewModelProvider(this).get(ExpressionViewModel.class);
        // Observers follow the fragment's lifecycle, so text updates stop once it is destroyed.
        viewModel.getContentLiveData().observe(this, this::setExpressionText);
        viewModel.getCalRetLiveData().observe(this, this::setResultText);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        Object tag = view.getTag();
        if (tag == null || !(tag instanceof String)) {
            return;
        }
        CalKey calKey = CalKey.getCalKeyByValue((String) tag);
        if (calKey == null) {
            return;
        }
        viewModel.handleClickCalKey(calKey);
        // For equals the expression returns to the top; other keys post the scroll so it runs
        // after the new text is laid out.
        if (calKey.getValue() == "=") {
            mDataBinding.calContent.scrollTo(0, 0);
        } else {
            mDataBinding.calContent.post(this::scrollDisplayToEnd);
        }
    }

    private void setExpressionText(String text) {
        mDataBinding.calContent.setText(text);
    }

    private void setResultText(String text) {
        mDataBinding.calResult.setText(text);
    }

    /**
     * Static entry point that scrolls the given fragment's expression to its last line.
     */
    public static void runTask(OrdinaryFragment fragment) {
        fragment.scrollDisplayToEnd();
    }

    // Scrolls the expression so that its last line is visible
    private void scrollDisplayToEnd() {
        // getLineTop(lineCount) is the bottom of the last line; e.g. text ending at 300 px in a
        // 200 px view gives off 100, while text shorter than the view gives off <= 0 and scrolls
        // to the top.
        int off = mDataBinding.calContent.getLayout().getLineTop(mDataBinding.calContent.getLineCount()) - mDataBinding.calContent.getHeight();
        if (off > 0) {
            mDataBinding.calContent.scrollTo(0, off);
        } else {
            mDataBinding.calContent.scrollTo(0, 0);
        }
    }
}
