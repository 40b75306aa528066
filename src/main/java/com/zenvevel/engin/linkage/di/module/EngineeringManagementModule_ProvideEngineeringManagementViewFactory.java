/*
 * Hands out EngineeringManagementContract.View for Dagger: get() delegates to the static provide
 * method, which asks the module for the view and refuses null.
 */
package com.zenvevel.engin.linkage.di.module;

import com.zenvevel.engin.linkage.mvp.contract.EngineeringManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EngineeringManagementModule_ProvideEngineeringManagementViewFactory implements Factory<EngineeringManagementContract.View> {
    private final EngineeringManagementModule module;

    public EngineeringManagementModule_ProvideEngineeringManagementViewFactory(EngineeringManagementModule module) {
        this.module = module;
    }

    @Override
    public EngineeringManagementContract.View get() {
        return provideEngineeringManagementView(module);
    }

    public static EngineeringManagementModule_ProvideEngineeringManagementViewFactory create(EngineeringManagementModule module) {
        // Only stores the module; no view is requested until get() is first called.
        return new EngineeringManagementModule_ProvideEngineeringManagementViewFactory(module);
    }

    public static EngineeringManagementContract.View provideEngineeringManagementView(EngineeringManagementModule instance) {
        // Each call reaches the module again, so any single shared view has to come from the
        // module itself or a scope around this factory.
        return Preconditions.checkNotNull(instance.provideEngineeringManagementView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
