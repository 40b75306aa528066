/*
 * Supplies SubProChooseContract.Model values through Dagger's Factory interface. Each get() takes
 * a SubProChooseModel from modelProvider, passes it to
 * SubProChooseModule.provideSubProChooseModel, and returns what the module gives back once it is
 * confirmed non-null. The static create and provideSubProChooseModel methods repeat these steps
 * for callers that hold no factory.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.SubProChooseContract;
import com.zenvevel.oa.mvp.model.SubProChooseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubProChooseModule_ProvideSubProChooseModelFactory implements Factory<SubProChooseContract.Model> {
    private final SubProChooseModule module;
    /**
     * Read once per get() call; nothing from it is stored on the factory.
     */
    private final Provider<SubProChooseModel> modelProvider;

    public SubProChooseModule_ProvideSubProChooseModelFactory(
            SubProChooseModule module, Provider<SubProChooseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SubProChooseContract.Model get() {
        return provideSubProChooseModel(module, modelProvider.get());
    }

    public static SubProChooseModule_ProvideSubProChooseModelFactory create(
            SubProChooseModule module, Provider<SubProChooseModel> modelProvider) {
        return new SubProChooseModule_ProvideSubProChooseModelFactory(module, modelProvider);
    }

    public static SubProChooseContract.Model provideSubProChooseModel(
            SubProChooseModule instance, SubProChooseModel model) {
        // A null from the module throws a NullPointerException with this message, so callers never
        // see null.
        return Preconditions.checkNotNull(
                instance.provideSubProChooseModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
