/*
 * Supplies AssessProContract.View for injection by calling the module's provideAssessProView with
 * no other inputs. The module comes from construction, and each get() asks it again because
 * nothing is kept here.
 */
package com.zenvevel.assess.di.module;

import com.zenvevel.assess.mvp.contract.AssessProContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessProModule_ProvideAssessProViewFactory implements Factory<AssessProContract.View> {
    private final AssessProModule module;

    public AssessProModule_ProvideAssessProViewFactory(AssessProModule assessProModule) {
        this.module = assessProModule;
    }

    @Override
    public AssessProContract.View get() {
        return provideAssessProView(this.module);
    }

    public static AssessProModule_ProvideAssessProViewFactory create(AssessProModule assessProModule) {
        return new AssessProModule_ProvideAssessProViewFactory(assessProModule);
    }

    public static AssessProContract.View provideAssessProView(AssessProModule assessProModule) {
        // If the module gives back null, a NullPointerException with this message is thrown rather
        // than a null view.
        return Preconditions.checkNotNull(assessProModule.provideAssessProView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
