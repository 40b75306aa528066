/*
 * Supplies LinkageApprovalContract.Model for Dagger: get() pulls a LinkageApprovalModel from the
 * provider, gives it to the module's provide method and returns the result after a null check. No
 * value is cached, so each get() repeats both the provider call and the module call.
 */
package com.zenvevel.engin.linkage.di.module;

import com.zenvevel.engin.linkage.mvp.contract.LinkageApprovalContract;
import com.zenvevel.engin.linkage.mvp.model.LinkageApprovalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkageApprovalModule_ProvideLinkageApprovalModelFactory implements Factory<LinkageApprovalContract.Model> {
    private final LinkageApprovalModule module;
    /**
     * Queried on every get(); its scoping decides whether models are shared.
     */
    private final Provider<LinkageApprovalModel> modelProvider;

    public LinkageApprovalModule_ProvideLinkageApprovalModelFactory(LinkageApprovalModule module, Provider<LinkageApprovalModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LinkageApprovalContract.Model get() {
        return provideLinkageApprovalModel(module, modelProvider.get());
    }

    public static LinkageApprovalModule_ProvideLinkageApprovalModelFactory create(LinkageApprovalModule module, Provider<LinkageApprovalModel> modelProvider) {
        return new LinkageApprovalModule_ProvideLinkageApprovalModelFactory(module, modelProvider);
    }

    public static LinkageApprovalContract.Model provideLinkageApprovalModel(LinkageApprovalModule instance, LinkageApprovalModel model) {
        // checkNotNull passes a non-null result through and throws a NullPointerException with
        // this message otherwise.
        return Preconditions.checkNotNull(instance.provideLinkageApprovalModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
