/*
 * Provides LinkageMonthReportDetailContract.View for Dagger by calling the module's provide method
 * on every get() and refusing null.
 */
package com.zenvevel.engin.linkage.di.module;

import com.zenvevel.engin.linkage.mvp.contract.LinkageMonthReportDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkageMonthReportDetailModule_ProvideLinkageMonthReportDetailViewFactory implements Factory<LinkageMonthReportDetailContract.View> {
    private final LinkageMonthReportDetailModule module;

    public LinkageMonthReportDetailModule_ProvideLinkageMonthReportDetailViewFactory(LinkageMonthReportDetailModule module) {
        this.module = module;
    }

    @Override
    public LinkageMonthReportDetailContract.View get() {
        // Each call reaches the module again; whether the same view comes back depends on the
        // module or on a scope around this factory.
        return provideLinkageMonthReportDetailView(module);
    }

    public static LinkageMonthReportDetailModule_ProvideLinkageMonthReportDetailViewFactory create(LinkageMonthReportDetailModule module) {
        return new LinkageMonthReportDetailModule_ProvideLinkageMonthReportDetailViewFactory(module);
    }

    public static LinkageMonthReportDetailContract.View provideLinkageMonthReportDetailView(LinkageMonthReportDetailModule instance) {
        // Throws a NullPointerException with this message when the module yields null; other
        // values pass through unchanged.
        return Preconditions.checkNotNull(instance.provideLinkageMonthReportDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
