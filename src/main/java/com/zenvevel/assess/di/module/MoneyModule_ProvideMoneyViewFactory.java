/*
 * Supplies MoneyContract.View for injection by calling the module's provideMoneyView. The module
 * is held from construction and asked again on each get(), because no view is stored here.
 */
package com.zenvevel.assess.di.module;

import com.zenvevel.assess.mvp.contract.MoneyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyModule_ProvideMoneyViewFactory implements Factory<MoneyContract.View> {
    private final MoneyModule module;

    public MoneyModule_ProvideMoneyViewFactory(MoneyModule moneyModule) {
        this.module = moneyModule;
    }

    @Override
    public MoneyContract.View get() {
        return provideMoneyView(this.module);
    }

    public static MoneyModule_ProvideMoneyViewFactory create(MoneyModule moneyModule) {
        return new MoneyModule_ProvideMoneyViewFactory(moneyModule);
    }

    public static MoneyContract.View provideMoneyView(MoneyModule moneyModule) {
        // If the module returns null, a NullPointerException with this message is thrown instead
        // of returning a null view.
        return Preconditions.checkNotNull(moneyModule.provideMoneyView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
