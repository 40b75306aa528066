/*
 * Supplies MoneyContract.Model for injection. get() takes a MoneyModel from modelProvider and
 * passes it to the module's provideMoneyModel, returning the result as the contract type. The
 * module and the provider come from the constructor or create(), and nothing is cached between
 * calls.
 */
package com.zenvevel.assess.di.module;

import com.zenvevel.assess.mvp.contract.MoneyContract;
import com.zenvevel.assess.mvp.model.MoneyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoneyModule_ProvideMoneyModelFactory implements Factory<MoneyContract.Model> {
    private final Provider<MoneyModel> modelProvider;
    private final MoneyModule module;

    public MoneyModule_ProvideMoneyModelFactory(MoneyModule moneyModule, Provider<MoneyModel> provider) {
        this.module = moneyModule;
        this.modelProvider = provider;
    }

    @Override
    public MoneyContract.Model get() {
        // The provider is read on every call, before the module method is invoked.
        return provideMoneyModel(this.module, this.modelProvider.get());
    }

    public static MoneyModule_ProvideMoneyModelFactory create(MoneyModule moneyModule, Provider<MoneyModel> provider) {
        return new MoneyModule_ProvideMoneyModelFactory(moneyModule, provider);
    }

    public static MoneyContract.Model provideMoneyModel(MoneyModule moneyModule, MoneyModel moneyModel) {
        // A null from the module is turned into a NullPointerException with this message instead
        // of being returned.
        return Preconditions.checkNotNull(moneyModule.provideMoneyModel(moneyModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
