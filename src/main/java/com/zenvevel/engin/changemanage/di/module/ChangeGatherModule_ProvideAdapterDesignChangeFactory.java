/*
 * Turns the module's provideAdapterDesignChange method into a Factory. Each get() calls that
 * method on the stored ChangeGatherModule and rejects a null adapter.
 */
package com.zenvevel.engin.changemanage.di.module;

import com.zenvevel.engin.changemanage.mvp.ui.adapter.AdapterDesignChange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeGatherModule_ProvideAdapterDesignChangeFactory implements Factory<AdapterDesignChange> {
  private final ChangeGatherModule module;

  public ChangeGatherModule_ProvideAdapterDesignChangeFactory(ChangeGatherModule module) {
    this.module = module;
  }

  @Override
  public AdapterDesignChange get() {
    return provideAdapterDesignChange(module);
  }

  public static ChangeGatherModule_ProvideAdapterDesignChangeFactory create(
      ChangeGatherModule module) {
    return new ChangeGatherModule_ProvideAdapterDesignChangeFactory(module);
  }

  public static AdapterDesignChange provideAdapterDesignChange(ChangeGatherModule instance) {
    // A null return causes a NullPointerException with this message, instead of a null adapter
    // reaching its consumer.
    return Preconditions.checkNotNull(instance.provideAdapterDesignChange(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
