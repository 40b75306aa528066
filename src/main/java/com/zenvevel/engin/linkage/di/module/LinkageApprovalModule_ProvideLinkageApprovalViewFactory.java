/*
 * Supplies LinkageApprovalContract.View for Dagger by asking the module for it on each get() and
 * refusing a null result.
 */
package com.zenvevel.engin.linkage.di.module;

import com.zenvevel.engin.linkage.mvp.contract.LinkageApprovalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkageApprovalModule_ProvideLinkageApprovalViewFactory implements Factory<LinkageApprovalContract.View> {
    private final LinkageApprovalModule module;

    public LinkageApprovalModule_ProvideLinkageApprovalViewFactory(LinkageApprovalModule module) {
        this.module = module;
    }

    @Override
    public LinkageApprovalContract.View get() {
        // All the work sits in the static method, so it can also run with just a module and no
        // factory.
        return provideLinkageApprovalView(module);
    }

    public static LinkageApprovalModule_ProvideLinkageApprovalViewFactory create(LinkageApprovalModule module) {
        return new LinkageApprovalModule_ProvideLinkageApprovalViewFactory(module);
    }

    public static LinkageApprovalContract.View provideLinkageApprovalView(LinkageApprovalModule instance) {
        // Throws a NullPointerException with this message when the module yields null.
        return Preconditions.checkNotNull(instance.provideLinkageApprovalView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
