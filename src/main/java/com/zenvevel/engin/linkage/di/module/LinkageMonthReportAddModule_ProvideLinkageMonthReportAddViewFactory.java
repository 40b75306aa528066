/*
 * Provides LinkageMonthReportAddContract.View for Dagger: each get() asks the module again and
 * returns the view only if it is non-null.
 */
package com.zenvevel.engin.linkage.di.module;

import com.zenvevel.engin.linkage.mvp.contract.LinkageMonthReportAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkageMonthReportAddModule_ProvideLinkageMonthReportAddViewFactory implements Factory<LinkageMonthReportAddContract.View> {
    private final LinkageMonthReportAddModule module;

    public LinkageMonthReportAddModule_ProvideLinkageMonthReportAddViewFactory(LinkageMonthReportAddModule module) {
        // The module is used on every get(), so it must be non-null by the first call.
        this.module = module;
    }

    @Override
    public LinkageMonthReportAddContract.View get() {
        return provideLinkageMonthReportAddView(module);
    }

    public static LinkageMonthReportAddModule_ProvideLinkageMonthReportAddViewFactory create(LinkageMonthReportAddModule module) {
        return new LinkageMonthReportAddModule_ProvideLinkageMonthReportAddViewFactory(module);
    }

    public static LinkageMonthReportAddContract.View provideLinkageMonthReportAddView(LinkageMonthReportAddModule instance) {
        // A null from the module becomes a NullPointerException with this message; any other value
        // is returned unchanged.
        return Preconditions.checkNotNull(instance.provideLinkageMonthReportAddView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
