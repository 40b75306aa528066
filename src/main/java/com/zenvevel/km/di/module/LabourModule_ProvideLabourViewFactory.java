/*
 * Supplies the LabourContract.View from a LabourModule. Each get() calls the module's
 * provideLabourView and refuses a null value.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.LabourContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabourModule_ProvideLabourViewFactory implements Factory<LabourContract.View> {
  private final LabourModule module;

  public LabourModule_ProvideLabourViewFactory(LabourModule module) {
    this.module = module;
  }

  @Override
  public LabourContract.View get() {
    // Nothing is cached here, so every injection asks the module afresh.
    return provideLabourView(module);
  }

  public static LabourModule_ProvideLabourViewFactory create(LabourModule module) {
    return new LabourModule_ProvideLabourViewFactory(module);
  }

  public static LabourContract.View provideLabourView(LabourModule instance) {
    // A null view raises a NullPointerException with this message. Any other value is returned
    // unchanged.
    return Preconditions.checkNotNull(instance.provideLabourView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
