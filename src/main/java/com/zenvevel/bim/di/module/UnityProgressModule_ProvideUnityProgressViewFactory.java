/*
 * Hands Dagger the UnityProgressContract.View held by UnityProgressModule: get passes the stored
 * module to the static helper, which calls provideUnityProgressView.
 */
package com.zenvevel.bim.di.module;

import com.zenvevel.bim.mvp.contract.UnityProgressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnityProgressModule_ProvideUnityProgressViewFactory implements Factory<UnityProgressContract.View> {
  private final UnityProgressModule module;

  public UnityProgressModule_ProvideUnityProgressViewFactory(UnityProgressModule module) {
    this.module = module;
  }

  @Override
  public UnityProgressContract.View get() {
    return provideUnityProgressView(module);
  }

  public static UnityProgressModule_ProvideUnityProgressViewFactory create(
      UnityProgressModule module) {
    return new UnityProgressModule_ProvideUnityProgressViewFactory(module);
  }

  public static UnityProgressContract.View provideUnityProgressView(UnityProgressModule instance) {
    // Nothing is cached here; each get calls the module again, and a null view throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUnityProgressView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
