/*
 * Supplies the AdapterLinkageMonthReport adapter for Dagger by asking the month-report module for
 * it on each get() and rejecting null.
 */
package com.zenvevel.engin.linkage.di.module;

import com.zenvevel.engin.linkage.mvp.ui.adapter.AdapterLinkageMonthReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkageMonthReportModule_ProvideAdapterLinkageMonthReportFactory implements Factory<AdapterLinkageMonthReport> {
    private final LinkageMonthReportModule module;

    public LinkageMonthReportModule_ProvideAdapterLinkageMonthReportFactory(LinkageMonthReportModule module) {
        this.module = module;
    }

    @Override
    public AdapterLinkageMonthReport get() {
        // Nothing is stored between calls, so repeated get() calls repeat the module call.
        return provideAdapterLinkageMonthReport(module);
    }

    public static LinkageMonthReportModule_ProvideAdapterLinkageMonthReportFactory create(LinkageMonthReportModule module) {
        return new LinkageMonthReportModule_ProvideAdapterLinkageMonthReportFactory(module);
    }

    public static AdapterLinkageMonthReport provideAdapterLinkageMonthReport(LinkageMonthReportModule instance) {
        // A null from the module is reported as a NullPointerException with this message, so get()
        // never returns null.
        return Preconditions.checkNotNull(instance.provideAdapterLinkageMonthReport(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
