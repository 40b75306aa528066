/*
 * Supplies an AdapterMoneyAlone from MoneyModule.provideAdapterMoneyAlone to its requesters. No
 * adapter is kept here, so each get() calls the module again. Whether each call gives a new
 * adapter or a shared one depends on the module.
 */
package com.zenvevel.assess.di.module;

import com.zenvevel.assess.mvp.ui.adapter.AdapterMoneyAlone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyModule_ProvideAdapterMoneyAloneFactory implements Factory<AdapterMoneyAlone> {
    private final MoneyModule module;

    public MoneyModule_ProvideAdapterMoneyAloneFactory(MoneyModule moneyModule) {
        this.module = moneyModule;
    }

    @Override
    public AdapterMoneyAlone get() {
        return provideAdapterMoneyAlone(this.module);
    }

    public static MoneyModule_ProvideAdapterMoneyAloneFactory create(MoneyModule moneyModule) {
        return new MoneyModule_ProvideAdapterMoneyAloneFactory(moneyModule);
    }

    public static AdapterMoneyAlone provideAdapterMoneyAlone(MoneyModule moneyModule) {
        // A null adapter from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(moneyModule.provideAdapterMoneyAlone(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
