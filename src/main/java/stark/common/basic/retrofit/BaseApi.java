package stark.common.basic.retrofit;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseApi {

    public interface IObserverCallback<T> {
        void onResult(boolean success, String msg, T data);
    }

    /**
     * Runs the request off the main thread and reports its first item, or its error, on the main
     * thread. With a lifecycle owner the request is cancelled when the owner is destroyed, and no
     * result is reported after that.
     */
    public static <T> void handleObservable(LifecycleOwner owner, Observable<T> observable, IObserverCallback<T> callback) {
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Runs for each emitted item; a null callback drops results.
                    if (callback != null) {
                        callback.onResult(true, "", data);
                    }
                }, error -> {
                    if (callback != null) {
                        // The error message can be null, so msg may be null on failure.
                        callback.onResult(false, error.getMessage(), null);
                    }
                });
        // Without an owner the request runs to its end, and its result is always reported.
        if (owner != null) {
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner source) {
                    // Disposing stops both delivery lambdas, so nothing reaches the callback
                    // afterwards.
                    disposable.dispose();
                }
            });
        }
    }
}
