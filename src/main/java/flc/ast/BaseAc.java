package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseActivity1;

/**
 * Base of the app's screens: the framework's data-binding activity ({@link BaseActivity1}) with
 * the layout from onCreate(), initView()/initData(), click hooks, startActivity(Class) and the
 * progress dialog (showDialog/dismissDialog/cancelDialog).
 */
public abstract class BaseAc<VDB extends ViewDataBinding> extends BaseActivity1<VDB> {
}
