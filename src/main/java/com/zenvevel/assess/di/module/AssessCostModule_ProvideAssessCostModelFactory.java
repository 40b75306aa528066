/*
 * Supplies AssessCostContract.Model for injection. get() takes an AssessCostModel from
 * modelProvider and passes it to the module's provideAssessCostModel, then returns that result as
 * the contract type. The module and the provider are fixed at construction, and create() is
 * equivalent to the constructor.
 */
package com.zenvevel.assess.di.module;

import com.zenvevel.assess.mvp.contract.AssessCostContract;
import com.zenvevel.assess.mvp.model.AssessCostModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssessCostModule_ProvideAssessCostModelFactory implements Factory<AssessCostContract.Model> {
    private final Provider<AssessCostModel> modelProvider;
    private final AssessCostModule module;

    public AssessCostModule_ProvideAssessCostModelFactory(AssessCostModule assessCostModule, Provider<AssessCostModel> provider) {
        this.module = assessCostModule;
        this.modelProvider = provider;
    }

    @Override
    public AssessCostContract.Model get() {
        // The provider is queried on every get() and before the module method runs; nothing is
        // cached here.
        return provideAssessCostModel(this.module, this.modelProvider.get());
    }

    public static AssessCostModule_ProvideAssessCostModelFactory create(AssessCostModule assessCostModule, Provider<AssessCostModel> provider) {
        return new AssessCostModule_ProvideAssessCostModelFactory(assessCostModule, provider);
    }

    public static AssessCostContract.Model provideAssessCostModel(AssessCostModule assessCostModule, AssessCostModel assessCostModel) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so a null model never enters the graph.
        return Preconditions.checkNotNull(assessCostModule.provideAssessCostModel(assessCostModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
