/*
 * Supplies the AdapterSearchSelect adapter for Dagger by calling the month-report-add module's
 * provide method on each get() and rejecting null.
 */
package com.zenvevel.engin.linkage.di.module;

import com.zenvevel.engin.linkage.mvp.ui.adapter.AdapterSearchSelect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkageMonthReportAddModule_ProvideAdapterSearchSelectFactory implements Factory<AdapterSearchSelect> {
    private final LinkageMonthReportAddModule module;

    public LinkageMonthReportAddModule_ProvideAdapterSearchSelectFactory(LinkageMonthReportAddModule module) {
        this.module = module;
    }

    @Override
    public AdapterSearchSelect get() {
        // No adapter is cached here, so two get() calls give two adapters unless the module or an
        // enclosing scope returns the same one.
        return provideAdapterSearchSelect(module);
    }

    public static LinkageMonthReportAddModule_ProvideAdapterSearchSelectFactory create(LinkageMonthReportAddModule module) {
        return new LinkageMonthReportAddModule_ProvideAdapterSearchSelectFactory(module);
    }

    public static AdapterSearchSelect provideAdapterSearchSelect(LinkageMonthReportAddModule instance) {
        // Throws a NullPointerException with this message on a null result.
        return Preconditions.checkNotNull(instance.provideAdapterSearchSelect(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
