/*
 * Populates a MaterialFragment with a presenter, a material list adapter and a supply adapter
 * taken from Dagger providers. create and the constructor only store the three providers; nothing
 * is fetched until injectMembers, which calls get() once per field. The presenter goes through
 * BaseActivity_MembersInjector's static helper, the same helper ProgramFragment's injector uses.
 */
package com.zenvevel.km.mvp.ui.fragment;

import com.zenvevel.km.mvp.presenter.MaterialPresenter;
import com.zenvevel.km.mvp.ui.adapter.AdapterMaterial;
import com.zenvevel.km.mvp.ui.adapter.AdapterSupply;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialFragment_MembersInjector implements MembersInjector<MaterialFragment> {
  private final Provider<MaterialPresenter> mPresenterProvider;

  private final Provider<AdapterMaterial> mListAdapterProvider;

  private final Provider<AdapterSupply> mDetailAdapterProvider;

  public MaterialFragment_MembersInjector(Provider<MaterialPresenter> mPresenterProvider,
      Provider<AdapterMaterial> mListAdapterProvider,
      Provider<AdapterSupply> mDetailAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mListAdapterProvider = mListAdapterProvider;
    this.mDetailAdapterProvider = mDetailAdapterProvider;
  }

  public static MembersInjector<MaterialFragment> create(
      Provider<MaterialPresenter> mPresenterProvider, Provider<AdapterMaterial> mListAdapterProvider,
      Provider<AdapterSupply> mDetailAdapterProvider) {
    return new MaterialFragment_MembersInjector(mPresenterProvider, mListAdapterProvider, mDetailAdapterProvider);
  }

  @Override
  public void injectMembers(MaterialFragment instance) {
    // The presenter comes first, then the list adapter and then the detail adapter; an exception
    // from any provider leaves the later fields unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMListAdapter(instance, mListAdapterProvider.get());
    injectMDetailAdapter(instance, mDetailAdapterProvider.get());
  }

  /**
   * Static, so generated code can set the field without holding an injector; passing null just
   * stores null.
   */
  public static void injectMListAdapter(MaterialFragment instance, AdapterMaterial mListAdapter) {
    instance.mListAdapter = mListAdapter;
  }

  public static void injectMDetailAdapter(MaterialFragment instance,
      AdapterSupply mDetailAdapter) {
    instance.mDetailAdapter = mDetailAdapter;
  }
}
