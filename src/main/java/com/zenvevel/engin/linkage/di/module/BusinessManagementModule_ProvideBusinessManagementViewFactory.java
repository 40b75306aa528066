/*
 * Supplies BusinessManagementContract.View through Dagger by asking the module for it on each
 * get(), with no caching in between.
 */
package com.zenvevel.engin.linkage.di.module;

import com.zenvevel.engin.linkage.mvp.contract.BusinessManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessManagementModule_ProvideBusinessManagementViewFactory implements Factory<BusinessManagementContract.View> {
    /**
     * Dereferenced on every get(), so it must be non-null by the first call.
     */
    private final BusinessManagementModule module;

    public BusinessManagementModule_ProvideBusinessManagementViewFactory(BusinessManagementModule module) {
        this.module = module;
    }

    @Override
    public BusinessManagementContract.View get() {
        return provideBusinessManagementView(module);
    }

    public static BusinessManagementModule_ProvideBusinessManagementViewFactory create(BusinessManagementModule module) {
        return new BusinessManagementModule_ProvideBusinessManagementViewFactory(module);
    }

    public static BusinessManagementContract.View provideBusinessManagementView(BusinessManagementModule instance) {
        // A null from the module is turned into a NullPointerException carrying this message, so
        // callers of get() never receive null.
        return Preconditions.checkNotNull(instance.provideBusinessManagementView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
