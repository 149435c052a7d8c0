// Stand-in for the synthetic accessors BaseLoadMoreModule.a / .b of BaseRecyclerViewAdapterHelper
// 3.0.14 (private invokeLoadMoreListener$lambda$3$lambda$2 and setupViewHolder$lambda$1 in the
// served jar): runLoadMoreListener and clickLoadMoreView run those lambdas.
package com.chad.library.adapter.base.module;

import android.view.View;

import java.lang.reflect.Method;

public final class BaseLoadMoreModuleLambdas {
    private BaseLoadMoreModuleLambdas() {
    }

    public static void runLoadMoreListener(BaseLoadMoreModule module) {
        invoke("invokeLoadMoreListener$lambda$3$lambda$2", new Class[]{BaseLoadMoreModule.class}, module);
    }

    public static void clickLoadMoreView(BaseLoadMoreModule module, View view) {
        invoke("setupViewHolder$lambda$1", new Class[]{BaseLoadMoreModule.class, View.class}, module, view);
    }

    private static void invoke(String name, Class[] types, Object... args) {
        try {
            Method lambda = BaseLoadMoreModule.class.getDeclaredMethod(name, types);
            lambda.setAccessible(true);
            lambda.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
