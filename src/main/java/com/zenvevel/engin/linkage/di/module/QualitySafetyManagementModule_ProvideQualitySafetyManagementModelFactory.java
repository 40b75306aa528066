/*
 * Supplies QualitySafetyManagementContract.Model for Dagger: get() obtains a
 * QualitySafetyManagementModel from modelProvider, hands it to the module's provide method and
 * returns that result after a null check. Both dependencies are set once in the constructor and
 * nothing is cached, so every get() repeats the provider call and the module call.
 */
package com.zenvevel.engin.linkage.di.module;

import com.zenvevel.engin.linkage.mvp.contract.QualitySafetyManagementContract;
import com.zenvevel.engin.linkage.mvp.model.QualitySafetyManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QualitySafetyManagementModule_ProvideQualitySafetyManagementModelFactory implements Factory<QualitySafetyManagementContract.Model> {
    private final QualitySafetyManagementModule module;
    /**
     * The provider's scoping, not this factory, decides whether successive get() calls hand the
     * module the same model.
     */
    private final Provider<QualitySafetyManagementModel> modelProvider;

    public QualitySafetyManagementModule_ProvideQualitySafetyManagementModelFactory(QualitySafetyManagementModule module, Provider<QualitySafetyManagementModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public QualitySafetyManagementContract.Model get() {
        return provideQualitySafetyManagementModel(module, modelProvider.get());
    }

    public static QualitySafetyManagementModule_ProvideQualitySafetyManagementModelFactory create(QualitySafetyManagementModule module, Provider<QualitySafetyManagementModel> modelProvider) {
        return new QualitySafetyManagementModule_ProvideQualitySafetyManagementModelFactory(module, modelProvider);
    }

    public static QualitySafetyManagementContract.Model provideQualitySafetyManagementModel(QualitySafetyManagementModule instance, QualitySafetyManagementModel model) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideQualitySafetyManagementModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
