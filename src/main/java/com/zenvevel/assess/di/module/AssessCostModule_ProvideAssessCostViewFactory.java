/*
 * Supplies AssessCostContract.View for injection by asking the module's provideAssessCostView,
 * which takes no other inputs. The module is held from construction and asked again on each get(),
 * since no result is cached.
 */
package com.zenvevel.assess.di.module;

import com.zenvevel.assess.mvp.contract.AssessCostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessCostModule_ProvideAssessCostViewFactory implements Factory<AssessCostContract.View> {
    private final AssessCostModule module;

    public AssessCostModule_ProvideAssessCostViewFactory(AssessCostModule assessCostModule) {
        this.module = assessCostModule;
    }

    @Override
    public AssessCostContract.View get() {
        return provideAssessCostView(this.module);
    }

    public static AssessCostModule_ProvideAssessCostViewFactory create(AssessCostModule assessCostModule) {
        return new AssessCostModule_ProvideAssessCostViewFactory(assessCostModule);
    }

    public static AssessCostContract.View provideAssessCostView(AssessCostModule assessCostModule) {
        // A null from the module is not returned: checkNotNull raises a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(assessCostModule.provideAssessCostView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
