/*
 * Supplies TripWayDetailContract.View values through Dagger's Factory interface. On every get() it
 * asks TripWayDetailModule for its view and rejects a null result.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.TripWayDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripWayDetailModule_ProvideTripWayDetailViewFactory implements Factory<TripWayDetailContract.View> {
    private final TripWayDetailModule module;

    public TripWayDetailModule_ProvideTripWayDetailViewFactory(TripWayDetailModule module) {
        this.module = module;
    }

    @Override
    public TripWayDetailContract.View get() {
        return provideTripWayDetailView(module);
    }

    public static TripWayDetailModule_ProvideTripWayDetailViewFactory create(TripWayDetailModule module) {
        return new TripWayDetailModule_ProvideTripWayDetailViewFactory(module);
    }

    public static TripWayDetailContract.View provideTripWayDetailView(TripWayDetailModule instance) {
        // Each call goes back to the module; a null view raises a NullPointerException carrying
        // this message instead of being returned to the caller.
        return Preconditions.checkNotNull(
                instance.provideTripWayDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
