/*
 * Supplies AssessProContract.Model for injection. get() takes an AssessProModel from modelProvider
 * and hands it to the module's provideAssessProModel, which returns it as the contract type. Both
 * dependencies are set once in the constructor, and create() builds the same object.
 */
package com.zenvevel.assess.di.module;

import com.zenvevel.assess.mvp.contract.AssessProContract;
import com.zenvevel.assess.mvp.model.AssessProModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssessProModule_ProvideAssessProModelFactory implements Factory<AssessProContract.Model> {
    private final Provider<AssessProModel> modelProvider;
    private final AssessProModule module;

    public AssessProModule_ProvideAssessProModelFactory(AssessProModule assessProModule, Provider<AssessProModel> provider) {
        this.module = assessProModule;
        this.modelProvider = provider;
    }

    @Override
    public AssessProContract.Model get() {
        // Each call fetches from the provider first and then runs the module method, with no
        // caching between calls.
        return provideAssessProModel(this.module, this.modelProvider.get());
    }

    public static AssessProModule_ProvideAssessProModelFactory create(AssessProModule assessProModule, Provider<AssessProModel> provider) {
        return new AssessProModule_ProvideAssessProModelFactory(assessProModule, provider);
    }

    public static AssessProContract.Model provideAssessProModel(AssessProModule assessProModule, AssessProModel assessProModel) {
        // checkNotNull turns a null module result into a NullPointerException with this message
        // instead of returning it.
        return Preconditions.checkNotNull(assessProModule.provideAssessProModel(assessProModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
