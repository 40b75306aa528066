/*
 * Provides LinkageMonthReportDetailContract.Model for Dagger: get() takes a
 * LinkageMonthReportDetailModel from the provider, hands it to the module's provide method and
 * returns that result after a null check. The static create and provide methods let callers either
 * build a reusable factory or run the same module call once with a model they already hold.
 */
package com.zenvevel.engin.linkage.di.module;

import com.zenvevel.engin.linkage.mvp.contract.LinkageMonthReportDetailContract;
import com.zenvevel.engin.linkage.mvp.model.LinkageMonthReportDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkageMonthReportDetailModule_ProvideLinkageMonthReportDetailModelFactory implements Factory<LinkageMonthReportDetailContract.Model> {
    private final LinkageMonthReportDetailModule module;
    private final Provider<LinkageMonthReportDetailModel> modelProvider;

    public LinkageMonthReportDetailModule_ProvideLinkageMonthReportDetailModelFactory(LinkageMonthReportDetailModule module, Provider<LinkageMonthReportDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LinkageMonthReportDetailContract.Model get() {
        // There is no caching, so the provider and the module are both called again on each get().
        return provideLinkageMonthReportDetailModel(module, modelProvider.get());
    }

    public static LinkageMonthReportDetailModule_ProvideLinkageMonthReportDetailModelFactory create(LinkageMonthReportDetailModule module, Provider<LinkageMonthReportDetailModel> modelProvider) {
        return new LinkageMonthReportDetailModule_ProvideLinkageMonthReportDetailModelFactory(module, modelProvider);
    }

    public static LinkageMonthReportDetailContract.Model provideLinkageMonthReportDetailModel(LinkageMonthReportDetailModule instance, LinkageMonthReportDetailModel model) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideLinkageMonthReportDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
