/*
 * Supplies TripWayAddContract.Model values through Dagger's Factory interface. Each get() fetches
 * a TripWayAddModel from modelProvider, passes it to TripWayAddModule.provideTripWayAddModel, and
 * returns the result once it is confirmed non-null. The static create and provideTripWayAddModel
 * methods let callers build the factory, or run the provision step, without an instance.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.TripWayAddContract;
import com.zenvevel.oa.mvp.model.TripWayAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripWayAddModule_ProvideTripWayAddModelFactory implements Factory<TripWayAddContract.Model> {
    private final TripWayAddModule module;
    /**
     * Consulted on every get() before the module method runs, since its value becomes that
     * method's argument.
     */
    private final Provider<TripWayAddModel> modelProvider;

    public TripWayAddModule_ProvideTripWayAddModelFactory(
            TripWayAddModule module, Provider<TripWayAddModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TripWayAddContract.Model get() {
        return provideTripWayAddModel(module, modelProvider.get());
    }

    public static TripWayAddModule_ProvideTripWayAddModelFactory create(
            TripWayAddModule module, Provider<TripWayAddModel> modelProvider) {
        return new TripWayAddModule_ProvideTripWayAddModelFactory(module, modelProvider);
    }

    public static TripWayAddContract.Model provideTripWayAddModel(
            TripWayAddModule instance, TripWayAddModel model) {
        // A null from the module becomes a NullPointerException with this message, so callers
        // never receive null.
        return Preconditions.checkNotNull(
                instance.provideTripWayAddModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
