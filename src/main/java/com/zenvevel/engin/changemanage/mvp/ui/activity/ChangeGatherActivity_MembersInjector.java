/*
 * Fills a ChangeGatherActivity with its presenter, through the base activity's setter, and with
 * two AdapterDesignChange fields. Both adapter fields are fed from the same provider, in the order
 * presenter, first adapter, second adapter.
 */
package com.zenvevel.engin.changemanage.mvp.ui.activity;

import com.zenvevel.engin.changemanage.mvp.presenter.ChangeGatherPresenter;
import com.zenvevel.engin.changemanage.mvp.ui.adapter.AdapterDesignChange;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeGatherActivity_MembersInjector implements MembersInjector<ChangeGatherActivity> {
  private final Provider<ChangeGatherPresenter> mPresenterProvider;

  /**
   * Serves as the single source for both adapter fields and is asked twice per injectMembers call.
   */
  private final Provider<AdapterDesignChange> adapterDesignChangeProvider;

  public ChangeGatherActivity_MembersInjector(
      Provider<ChangeGatherPresenter> mPresenterProvider,
      Provider<AdapterDesignChange> adapterDesignChangeProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterDesignChangeProvider = adapterDesignChangeProvider;
  }

  public static MembersInjector<ChangeGatherActivity> create(
      Provider<ChangeGatherPresenter> mPresenterProvider,
      Provider<AdapterDesignChange> adapterDesignChangeProvider) {
    return new ChangeGatherActivity_MembersInjector(mPresenterProvider, adapterDesignChangeProvider);
  }

  @Override
  public void injectMembers(ChangeGatherActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // These are two separate get() calls. If the provider hands out a new object each time, the
    // two fields get distinct adapters, but if it returns one cached object, both fields point at
    // the same adapter.
    injectAdapterDesignChange1(instance, adapterDesignChangeProvider.get());
    injectAdapterDesignChange2(instance, adapterDesignChangeProvider.get());
  }

  /**
   * The two adapter setters are independent, so calling only one leaves the other field unchanged.
   */
  public static void injectAdapterDesignChange1(ChangeGatherActivity instance,
      AdapterDesignChange adapterDesignChange1) {
    instance.adapterDesignChange1 = adapterDesignChange1;
  }

  public static void injectAdapterDesignChange2(ChangeGatherActivity instance,
      AdapterDesignChange adapterDesignChange2) {
    instance.adapterDesignChange2 = adapterDesignChange2;
  }
}
