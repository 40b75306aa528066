/*
 * Provides LinkageMonthReportAddContract.Model for Dagger: get() fetches a
 * LinkageMonthReportAddModel from modelProvider, passes it to the module's provide method and
 * returns that result once it is checked for null. The factory holds only the module and the
 * provider, both set in the constructor, so it keeps no state between calls.
 */
package com.zenvevel.engin.linkage.di.module;

import com.zenvevel.engin.linkage.mvp.contract.LinkageMonthReportAddContract;
import com.zenvevel.engin.linkage.mvp.model.LinkageMonthReportAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkageMonthReportAddModule_ProvideLinkageMonthReportAddModelFactory implements Factory<LinkageMonthReportAddContract.Model> {
    private final LinkageMonthReportAddModule module;
    private final Provider<LinkageMonthReportAddModel> modelProvider;

    public LinkageMonthReportAddModule_ProvideLinkageMonthReportAddModelFactory(LinkageMonthReportAddModule module, Provider<LinkageMonthReportAddModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LinkageMonthReportAddContract.Model get() {
        // The provider is asked on every call before the module, and its result goes straight into
        // the module.
        return provideLinkageMonthReportAddModel(module, modelProvider.get());
    }

    public static LinkageMonthReportAddModule_ProvideLinkageMonthReportAddModelFactory create(LinkageMonthReportAddModule module, Provider<LinkageMonthReportAddModel> modelProvider) {
        return new LinkageMonthReportAddModule_ProvideLinkageMonthReportAddModelFactory(module, modelProvider);
    }

    public static LinkageMonthReportAddContract.Model provideLinkageMonthReportAddModel(LinkageMonthReportAddModule instance, LinkageMonthReportAddModel model) {
        // Throws a NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(instance.provideLinkageMonthReportAddModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
