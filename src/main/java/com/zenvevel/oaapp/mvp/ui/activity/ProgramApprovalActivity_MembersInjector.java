/*
 * Fills the dependencies of a ProgramApprovalActivity from two providers held since construction.
 * injectMembers gets a presenter for BaseActivity_MembersInjector.injectMPresenter. It then gets
 * an AdapterProgramApproval and stores it through injectAdapterProgramApproval.
 */
package com.zenvevel.oaapp.mvp.ui.activity;

import com.zenvevel.oaapp.mvp.presenter.ProgramApprovalPresenter;
import com.zenvevel.oaapp.mvp.ui.adapter.AdapterProgramApproval;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramApprovalActivity_MembersInjector implements MembersInjector<ProgramApprovalActivity> {
  private final Provider<ProgramApprovalPresenter> mPresenterProvider;

  private final Provider<AdapterProgramApproval> adapterProgramApprovalProvider;

  public ProgramApprovalActivity_MembersInjector(
      Provider<ProgramApprovalPresenter> mPresenterProvider,
      Provider<AdapterProgramApproval> adapterProgramApprovalProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProgramApprovalProvider = adapterProgramApprovalProvider;
  }

  /**
   * Static factory equal to the constructor; nothing is fetched from the providers here.
   */
  public static MembersInjector<ProgramApprovalActivity> create(
      Provider<ProgramApprovalPresenter> mPresenterProvider,
      Provider<AdapterProgramApproval> adapterProgramApprovalProvider) {
    return new ProgramApprovalActivity_MembersInjector(mPresenterProvider, adapterProgramApprovalProvider);
  }

  @Override
  public void injectMembers(ProgramApprovalActivity instance) {
    // The order is presenter, then adapter, and both providers are asked again on every call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterProgramApproval(instance, adapterProgramApprovalProvider.get());
  }

  /**
   * Plain assignment to a package-visible field, usable without a provider. A null instance throws
   * NullPointerException; a null adapter is stored.
   */
  public static void injectAdapterProgramApproval(ProgramApprovalActivity instance,
      AdapterProgramApproval adapterProgramApproval) {
    instance.adapterProgramApproval = adapterProgramApproval;
  }
}
