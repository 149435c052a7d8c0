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
import flc.ast.databinding.FragmentScienceBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Calculator screen with the scientific key set; it forwards key taps to an ExpressionViewModel
 * and shows the expression and result.
 */
public class ScienceFragment extends BaseNoModelFragment<FragmentScienceBinding> {
    private ExpressionViewModel viewModel;

    private boolean isVoiceEnabled = CalPrefUtil.isCalVoiceEnabled();

    @Override
    public int onCreate() {
        return R.layout.fragment_science;
    }

    @Override
    public void initView() {
        // Each key view carries its CalKey value as its tag
        TextView[] allClickViews = {
                mDataBinding.tvKey0, mDataBinding.tvKey1, mDataBinding.tvKey2, mDataBinding.tvKey3, mDataBinding.tvKey4, mDataBinding.tvKey5, mDataBinding.tvKey6, mDataBinding.tvKey7, mDataBinding.tvKey8, mDataBinding.tvKey9,
                mDataBinding.tvKey10, mDataBinding.tvKey11, mDataBinding.tvKey12, mDataBinding.tvKey13, mDataBinding.tvKey14, mDataBinding.tvKey15, mDataBinding.tvKey16, mDataBinding.tvKey17, mDataBinding.tvKey18, mDataBinding.tvKey19,
                mDataBinding.tvKey20, mDataBinding.tvKey21, mDataBinding.tvKey22, mDataBinding.tvKey23, mDataBinding.tvKey24, mDataBinding.tvKey25, mDataBinding.tvKey26, mDataBinding.tvKey27, mDataBinding.tvKey28, mDataBinding.tvKey29,
                mDataBinding.tvKey30, mDataBinding.tvKey31, mDataBinding.tvKey32, mDataBinding.tvKey33, mDataBinding.tvKey34, mDataBinding.tvKey35, mDataBinding.tvKey36, mDataBinding.tvKey37, mDataBinding.tvKey38, mDataBinding.tvKey39
        };

        // Skip any key binding that is null, so a layout lacking a key is tolerated.
        for (View view : allClickViews) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }

        mDataBinding.tvContent.setMovementMethod(new ScrollingMovementMethod());
        mDataBinding.tvContent.setScrollbarFadingEnabled(false);
        // A vertical drag snaps the expression back to the top; returning false keeps the
        // TextView's own touch handling.
        mDataBinding.tvContent.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                v.setScrollY(0);
            }
            return false;
        });
        mDataBinding.extraKeyView.setOnClickListener(this);

        // The ViewModel is scoped to this fragment; both observers follow its lifecycle.
        viewModel = new ViewModelProvider(this).get(ExpressionViewModel.class);
        viewModel.getContentLiveData().observe(this, this::setExpressionText);
        viewModel.getCalRetLiveData().observe(this, this::setResultText);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Only a String tag that matches a CalKey value triggers input.
        Object tag = view.getTag();
        if (tag == null || !(tag instanceof String)) {
            return;
        }
        CalKey calKey = CalKey.getCalKeyByValue((String) tag);
        if (calKey == null) {
            return;
        }
        viewModel.handleClickCalKey(calKey);
        // A key whose spoken text matches this string resource returns the display to the top.
        if (calKey.getSpeakText().equals(getString(R.string.cal_speak_equal))) {
            mDataBinding.tvContent.scrollTo(0, 0);
        } else {
            // The scroll waits until the new text is laid out, so its height is measured.
            mDataBinding.tvContent.post(this::scrollDisplayToEnd);
        }
    }

    private void setExpressionText(String text) {
        mDataBinding.tvContent.setText(text);
    }

    private void setResultText(String text) {
        mDataBinding.tvResult.setText(text);
    }

    public static void runTask(ScienceFragment fragment) {
        fragment.scrollDisplayToEnd();
    }

    // Scrolls the expression so that its last line is visible
    private void scrollDisplayToEnd() {
        // For example, text 300px tall in a 120px view gives off = 180, which shows the last line.
        int off = mDataBinding.tvContent.getLayout().getLineTop(mDataBinding.tvContent.getLineCount()) - mDataBinding.tvContent.getHeight();
        if (off > 0) {
            mDataBinding.tvContent.scrollTo(0, off);
        } else {
            mDataBinding.tvContent.scrollTo(0, 0);
        }
    }
}
