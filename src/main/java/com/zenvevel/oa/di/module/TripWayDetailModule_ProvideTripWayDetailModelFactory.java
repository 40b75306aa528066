/*
 * Supplies TripWayDetailContract.Model values through Dagger's Factory interface. On each get() it
 * pulls a TripWayDetailModel from modelProvider, hands it to
 * TripWayDetailModule.provideTripWayDetailModel, and returns the module's answer only when it is
 * not null. The static create and provideTripWayDetailModel methods give the same construction and
 * provision paths to code that holds no factory object.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.TripWayDetailContract;
import com.zenvevel.oa.mvp.model.TripWayDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripWayDetailModule_ProvideTripWayDetailModelFactory implements Factory<TripWayDetailContract.Model> {
    private final TripWayDetailModule module;
    /**
     * Asked for a model each time get() runs; nothing from it is kept on the factory between
     * calls.
     */
    private final Provider<TripWayDetailModel> modelProvider;

    public TripWayDetailModule_ProvideTripWayDetailModelFactory(
            TripWayDetailModule module, Provider<TripWayDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TripWayDetailContract.Model get() {
        return provideTripWayDetailModel(module, modelProvider.get());
    }

    public static TripWayDetailModule_ProvideTripWayDetailModelFactory create(
            TripWayDetailModule module, Provider<TripWayDetailModel> modelProvider) {
        return new TripWayDetailModule_ProvideTripWayDetailModelFactory(module, modelProvider);
    }

    public static TripWayDetailContract.Model provideTripWayDetailModel(
            TripWayDetailModule instance, TripWayDetailModel model) {
        // If the module returns null, this throws a NullPointerException with the message below,
        // so null is never handed to the caller.
        return Preconditions.checkNotNull(
                instance.provideTripWayDetailModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
