package com.mivalin.meldevel.feature.review;

public final class PickupVeltaZoViewModel {

    /**
     * Returns the shared INSTANCE of ReviewAddEditingStateSerializer rather than building a new
     * one per call.
     */
    public final dp.c serializer() {
        return ReviewAddEditingStateSerializer.INSTANCE;
    }
}
