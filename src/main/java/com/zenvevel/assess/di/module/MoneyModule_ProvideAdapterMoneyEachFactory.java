/*
 * Supplies an AdapterMoneyEach from MoneyModule.provideAdapterMoneyEach to its requesters. Nothing
 * is stored, so each get() asks the module again. Whether that returns a new adapter or the same
 * one each time is up to the module.
 */
package com.zenvevel.assess.di.module;

import com.zenvevel.assess.mvp.ui.adapter.AdapterMoneyEach;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyModule_ProvideAdapterMoneyEachFactory implements Factory<AdapterMoneyEach> {
    private final MoneyModule module;

    public MoneyModule_ProvideAdapterMoneyEachFactory(MoneyModule moneyModule) {
        this.module = moneyModule;
    }

    @Override
    public AdapterMoneyEach get() {
        return provideAdapterMoneyEach(this.module);
    }

    public static MoneyModule_ProvideAdapterMoneyEachFactory create(MoneyModule moneyModule) {
        return new MoneyModule_ProvideAdapterMoneyEachFactory(moneyModule);
    }

    public static AdapterMoneyEach provideAdapterMoneyEach(MoneyModule moneyModule) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(moneyModule.provideAdapterMoneyEach(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
