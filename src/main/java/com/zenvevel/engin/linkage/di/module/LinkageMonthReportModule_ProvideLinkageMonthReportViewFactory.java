/*
 * Supplies LinkageMonthReportContract.View for Dagger by asking the module for it on each get()
 * and rejecting a null result.
 */
package com.zenvevel.engin.linkage.di.module;

import com.zenvevel.engin.linkage.mvp.contract.LinkageMonthReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkageMonthReportModule_ProvideLinkageMonthReportViewFactory implements Factory<LinkageMonthReportContract.View> {
    /**
     * Read on every get(), so it must be non-null before the first call.
     */
    private final LinkageMonthReportModule module;

    public LinkageMonthReportModule_ProvideLinkageMonthReportViewFactory(LinkageMonthReportModule module) {
        this.module = module;
    }

    @Override
    public LinkageMonthReportContract.View get() {
        return provideLinkageMonthReportView(module);
    }

    public static LinkageMonthReportModule_ProvideLinkageMonthReportViewFactory create(LinkageMonthReportModule module) {
        return new LinkageMonthReportModule_ProvideLinkageMonthReportViewFactory(module);
    }

    public static LinkageMonthReportContract.View provideLinkageMonthReportView(LinkageMonthReportModule instance) {
        // checkNotNull throws a NullPointerException with this message on null and returns any
        // other value unchanged.
        return Preconditions.checkNotNull(instance.provideLinkageMonthReportView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
