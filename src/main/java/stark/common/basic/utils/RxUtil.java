package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs {@link Callback#doBackground} on an io thread and delivers each emitted value to
 * {@link Callback#accept} on the main thread.
 */
public class RxUtil {

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    /**
     * Dispose the returned handle to stop later values from reaching accept.
     */
    public static <T> Disposable create(Callback<T> callback) {
        // doBackground must emit values itself; an exception it throws or signals is only logged.
        return Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, throwable -> Log.e("RxUtil", "background work failed", throwable));
    }
}
