/*
 * Supplies CostContract.Model for injection. get() takes a CostModel from modelProvider and passes
 * it to the module's provideCostModel, returning that as the contract type. The module and the
 * provider are set at construction, and nothing is cached between calls.
 */
package com.zenvevel.assess.di.module;

import com.zenvevel.assess.mvp.contract.CostContract;
import com.zenvevel.assess.mvp.model.CostModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CostModule_ProvideCostModelFactory implements Factory<CostContract.Model> {
    private final Provider<CostModel> modelProvider;
    private final CostModule module;

    public CostModule_ProvideCostModelFactory(CostModule costModule, Provider<CostModel> provider) {
        this.module = costModule;
        this.modelProvider = provider;
    }

    @Override
    public CostContract.Model get() {
        // The provider is always read before the module method is invoked.
        return provideCostModel(this.module, this.modelProvider.get());
    }

    public static CostModule_ProvideCostModelFactory create(CostModule costModule, Provider<CostModel> provider) {
        return new CostModule_ProvideCostModelFactory(costModule, provider);
    }

    public static CostContract.Model provideCostModel(CostModule costModule, CostModel costModel) {
        // A null from the module fails here with a NullPointerException and this message.
        return Preconditions.checkNotNull(costModule.provideCostModel(costModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
