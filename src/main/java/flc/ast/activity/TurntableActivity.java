/*
 * Built on BaseAc with the turntable layout. initView wires three buttons to ClickHandler type 27
 * and the wheel to SetOptionListener. onResume rebuilds the wheel's adapter from the ListStore
 * option list each time the screen shows. onViewClick tells the buttons apart by comparing the
 * clicked view with the bound views, and starts a spin by posting the wheel's own rotateRunnable.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import com.valtaza.customview.turntable.StkTextOnArcAdapter;
import com.valtaza.customview.turntable.StkTurnTableItem;

import app.ast.utils.ListStore;
import app.ui.callbacks.ClickHandler;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTurntableBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The decision wheel: shows the saved options, spins on start and shows the option it stops on;
 * the set button opens the option editor.
 */
public class TurntableActivity extends BaseAc<ActivityTurntableBinding> {
    /**
     * The four segment colours, used in turn by option index.
     */
    private static final int[] BG_COLORS = {Color.parseColor("#FF8A80"), Color.parseColor("#FFD180"),
            Color.parseColor("#A7FFEB"), Color.parseColor("#82B1FF")};

    @Override
    public int onCreate() {
        return R.layout.activity_turntable;
    }

    @Override
    public void initView() {
        mDataBinding.ivTurntableBack.setOnClickListener(new ClickHandler(this, 27));
        mDataBinding.ivTurntableSet.setOnClickListener(new ClickHandler(this, 27));
        mDataBinding.ivTurntableStart.setOnClickListener(new ClickHandler(this, 27));
        mDataBinding.turntableView.setListener(new SetOptionListener(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The options are read again on return from SetOptionActivity.
        List<String> options = ListStore.getTurntableList();
        List<Object> items = new ArrayList<>();
        // If ListStore returns null, the wheel gets an empty adapter and nothing fails.
        if (options != null) {
            for (int i = 0; i < options.size(); i++) {
                StkTurnTableItem item = new StkTurnTableItem();
                // i % 4 cycles through the palette. For example, with six options, i = 4 and i = 5
                // take BG_COLORS[0] and BG_COLORS[1] again.
                item.bgColor = BG_COLORS[i % BG_COLORS.length];
                item.textColor = Color.WHITE;
                item.text = options.get(i);
                items.add(item);
            }
        }
        StkTextOnArcAdapter adapter = new StkTextOnArcAdapter();
        adapter.setDataList(items);
        mDataBinding.turntableView.setAdapter(adapter);
    }

    // ClickHandler type 27: back, the option editor, or a spin.
    public static void onViewClick(TurntableActivity activity, View view) {
        if (view == activity.mDataBinding.ivTurntableBack) {
            activity.onBackPressed();
        } else if (view == activity.mDataBinding.ivTurntableSet) {
            activity.startActivity(SetOptionActivity.class);
        } else if (view == activity.mDataBinding.ivTurntableStart) {
            // Posting the runnable queues the rotation on the wheel view's message queue, so it
            // runs on the UI thread after this click handler has returned.
            activity.mDataBinding.turntableView.turnTableView.post(activity.mDataBinding.turntableView.turnTableView.rotateRunnable);
        }
    }
}
