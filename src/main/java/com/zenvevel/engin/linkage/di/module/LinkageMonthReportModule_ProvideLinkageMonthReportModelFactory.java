/*
 * Supplies LinkageMonthReportContract.Model for Dagger: get() draws a LinkageMonthReportModel from
 * the provider, passes it to the module's provide method and returns the result once it is known
 * to be non-null. The factory keeps no result, so sharing one model across calls depends on the
 * provider or an enclosing scope.
 */
package com.zenvevel.engin.linkage.di.module;

import com.zenvevel.engin.linkage.mvp.contract.LinkageMonthReportContract;
import com.zenvevel.engin.linkage.mvp.model.LinkageMonthReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkageMonthReportModule_ProvideLinkageMonthReportModelFactory implements Factory<LinkageMonthReportContract.Model> {
    private final LinkageMonthReportModule module;
    private final Provider<LinkageMonthReportModel> modelProvider;

    public LinkageMonthReportModule_ProvideLinkageMonthReportModelFactory(LinkageMonthReportModule module, Provider<LinkageMonthReportModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LinkageMonthReportContract.Model get() {
        // The model is fetched before the module is called, on every call.
        return provideLinkageMonthReportModel(module, modelProvider.get());
    }

    public static LinkageMonthReportModule_ProvideLinkageMonthReportModelFactory create(LinkageMonthReportModule module, Provider<LinkageMonthReportModel> modelProvider) {
        return new LinkageMonthReportModule_ProvideLinkageMonthReportModelFactory(module, modelProvider);
    }

    public static LinkageMonthReportContract.Model provideLinkageMonthReportModel(LinkageMonthReportModule instance, LinkageMonthReportModel model) {
        // A null from the module ends in a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLinkageMonthReportModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
