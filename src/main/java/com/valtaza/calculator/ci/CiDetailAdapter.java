package com.valtaza.calculator.ci;

import com.valtaza.calculator.ci.model.CiEachDetail;
import com.valtaza.calculator.ci.model.CiMethod;

import app.ui.listener.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/** The compound-interest periods, one row each; rows compounded otherwise than ciMethod get a hint. */
public class CiDetailAdapter extends StkProviderMultiAdapter<CiEachDetail> {
    /**
     * The chosen method; rows of another method, such as the monthly remainder under YEAR, get the
     * hint.
     */
    public CiMethod ciMethod;

    public CiDetailAdapter(CiMethod ciMethod) {
        this.ciMethod = ciMethod;
        // This adapter is passed to the provider, which can read ciMethod.
        addItemProvider(new MultiTypeItemProvider(this, 0));
    }
}
