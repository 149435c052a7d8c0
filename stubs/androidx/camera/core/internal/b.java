// Stand-in for androidx.camera.core.internal.b, a class the shipped build's optimizer merged from
// small callbacks and placed in a camera-core package (no served artifact has it): as the pay
// result callback of the settings' purchase (kind 8) its body is not known, so it does nothing
// with the result.
package androidx.camera.core.internal;

import stark.common.basic.inf.IRetCallback;

public final class b implements IRetCallback<Boolean> {
    public final int kind;

    public b(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Boolean ret) {
    }
}
