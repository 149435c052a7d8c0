/*
 * Adapts five listener interfaces in one class, forwarding each callback to a static handler with
 * first and second cast to the types that handler needs. Only onStatOKCb looks at variant; the
 * other methods ignore it. The creator must therefore fill first and second to suit the one
 * interface the instance will be used as, or the casts throw ClassCastException.
 */
package app.tax.ui;

import android.view.View;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.Config;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.calculator.tax.SelectCityFragment;
import com.valtaza.calculator.tax.adapter.PickItemAdapter;
import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.more.about.DefAboutItemAdapter;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;
import stark.common.basic.view.IndexBar;

public final class CallbackDispatcher implements IndexBar.OnLetterChangeListener, Config.OptionMatcher, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, OnItemClickListener, IEventStat.IStatEventCallback {
    /**
     * Context for the callback, such as an activity, fragment, camera provider, options builder or
     * layout manager; which one depends on the interface in use.
     */
    public final Object first;
    public final Object second;
    /**
     * Read only by onStatOKCb: 4 sends the callback to the activity handler, and any other value
     * sends it to the fragment handler.
     */
    public final int variant;

    public CallbackDispatcher(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Hands the completer to camera initialisation so that it can complete the future; the
        // returned value goes back to CallbackToFutureAdapter.
        return ProcessCameraProvider.initializeCameraX((ProcessCameraProvider) this.first, completer, (CameraX) this.second);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        DefAboutActivity.onAboutItemClick((DefAboutActivity) this.first, (DefAboutItemAdapter) this.second, baseQuickAdapter, view, position);
    }

    @Override
    public final void onLetterChange(int index, String letter) {
        SelectCityFragment.scrollToLetter((LinearLayoutManager) this.first, (PickItemAdapter) this.second, index, letter);
    }

    @Override
    public final boolean onOptionMatched(Config.Option option) {
        return CaptureRequestOptions.Builder.matchOption((CaptureRequestOptions.Builder) this.first, (Config) this.second, option);
    }

    @Override
    public final void onStatOKCb() {
        switch (variant) {
            case 4:
                BaseNoModelActivity.onStatOk((BaseNoModelActivity) this.first, (View) this.second);
                return;
            default:
                BaseNoModelFragment.onStatOk((BaseNoModelFragment) this.first, (View) this.second);
                return;
        }
    }
}
