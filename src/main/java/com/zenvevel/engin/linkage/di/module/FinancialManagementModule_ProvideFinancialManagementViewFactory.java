/*
 * Hands out FinancialManagementContract.View for Dagger by calling the module's provide method on
 * every get() and rejecting null.
 */
package com.zenvevel.engin.linkage.di.module;

import com.zenvevel.engin.linkage.mvp.contract.FinancialManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinancialManagementModule_ProvideFinancialManagementViewFactory implements Factory<FinancialManagementContract.View> {
    private final FinancialManagementModule module;

    public FinancialManagementModule_ProvideFinancialManagementViewFactory(FinancialManagementModule module) {
        this.module = module;
    }

    @Override
    public FinancialManagementContract.View get() {
        return provideFinancialManagementView(module);
    }

    public static FinancialManagementModule_ProvideFinancialManagementViewFactory create(FinancialManagementModule module) {
        // A factory built here does nothing until get() is called; it only keeps the module
        // reference.
        return new FinancialManagementModule_ProvideFinancialManagementViewFactory(module);
    }

    public static FinancialManagementContract.View provideFinancialManagementView(FinancialManagementModule instance) {
        // Throws a NullPointerException with this message if the module returns null; any other
        // value is returned as is.
        return Preconditions.checkNotNull(instance.provideFinancialManagementView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
