// Stand-in for RxAndroid 3.0.2's MainThreadDisposable dispose runnable (it calls the protected
// onDispose(), which only this package may reach): onDispose() calls it.
package io.reactivex.rxjava3.android;

public final class MainThreadDisposableLambdas {
    private MainThreadDisposableLambdas() {
    }

    public static void onDispose(MainThreadDisposable disposable) {
        disposable.onDispose();
    }
}
