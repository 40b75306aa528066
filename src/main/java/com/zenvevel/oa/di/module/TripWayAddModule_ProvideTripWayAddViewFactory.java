/*
 * Supplies TripWayAddContract.View values through Dagger's Factory interface. Each get() delegates
 * to TripWayAddModule.provideTripWayAddView and refuses a null view.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.TripWayAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripWayAddModule_ProvideTripWayAddViewFactory implements Factory<TripWayAddContract.View> {
    private final TripWayAddModule module;

    public TripWayAddModule_ProvideTripWayAddViewFactory(TripWayAddModule module) {
        this.module = module;
    }

    @Override
    public TripWayAddContract.View get() {
        return provideTripWayAddView(module);
    }

    public static TripWayAddModule_ProvideTripWayAddViewFactory create(TripWayAddModule module) {
        return new TripWayAddModule_ProvideTripWayAddViewFactory(module);
    }

    public static TripWayAddContract.View provideTripWayAddView(TripWayAddModule instance) {
        // The module is called on every get(); a null return throws a NullPointerException
        // carrying the message below rather than being passed on.
        return Preconditions.checkNotNull(
                instance.provideTripWayAddView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
