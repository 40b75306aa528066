/*
 * Supplies CostContract.View for injection by calling the module's provideCostView. No result is
 * stored, so every get() goes back to the module set in the constructor.
 */
package com.zenvevel.assess.di.module;

import com.zenvevel.assess.mvp.contract.CostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CostModule_ProvideCostViewFactory implements Factory<CostContract.View> {
    private final CostModule module;

    public CostModule_ProvideCostViewFactory(CostModule costModule) {
        this.module = costModule;
    }

    @Override
    public CostContract.View get() {
        return provideCostView(this.module);
    }

    public static CostModule_ProvideCostViewFactory create(CostModule costModule) {
        return new CostModule_ProvideCostViewFactory(costModule);
    }

    public static CostContract.View provideCostView(CostModule costModule) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(costModule.provideCostView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
