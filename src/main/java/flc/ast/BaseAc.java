package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens: the framework's data-binding activity ({@link BaseNoModelActivity}) with
 * the layout from onCreate(), initView()/initData(), click hooks, startActivity(Class) and the
 * progress dialog (showDialog/dismissDialog/cancelDialog).
 */
public abstract class BaseAc<VDB extends ViewDataBinding> extends BaseNoModelActivity<VDB> {
}
