/*
 * Supplies the security drill contract's View to Dagger by calling the module's
 * provideSecurityDrillView and refusing a null result. It needs only the module instance.
 */
package com.zenvevel.safe.production.di.module;

import com.zenvevel.safe.production.mvp.contract.SecurityDrillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityDrillModule_ProvideSecurityDrillViewFactory implements Factory<SecurityDrillContract.View> {
    private final SecurityDrillModule module;

    public SecurityDrillModule_ProvideSecurityDrillViewFactory(SecurityDrillModule module) {
        this.module = module;
    }

    @Override
    public SecurityDrillContract.View get() {
        // Delegates to the static helper on every call, so the module's method decides whether the
        // same View is returned each time.
        return provideSecurityDrillView(module);
    }

    public static SecurityDrillModule_ProvideSecurityDrillViewFactory create(SecurityDrillModule module) {
        return new SecurityDrillModule_ProvideSecurityDrillViewFactory(module);
    }

    public static SecurityDrillContract.View provideSecurityDrillView(SecurityDrillModule instance) {
        // A null View from the module raises a NullPointerException carrying this message instead
        // of being injected.
        return Preconditions.checkNotNull(instance.provideSecurityDrillView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
