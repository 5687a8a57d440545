/*
 * Callback that refreshes a MediatorLiveData: each call ignores its argument, asks the supplier
 * for a fresh value, stores it in the live data and returns Unit.
 */
package com.mivalin.meldevel.feature.setting;

import androidx.lifecycle.MediatorLiveData;

import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveDataUpdater implements Function1 {
    /**
     * Picks a branch in invoke, but all four branches do the same work, so any value gives the
     * same result.
     */
    public final int classId;
    public final MediatorLiveData liveData;
    public final ActionLambda supplier;

    public LiveDataUpdater(MediatorLiveData mediatorLiveData, ActionLambda actionLambda, int classId) {
        this.classId = classId;
        this.liveData = mediatorLiveData;
        this.supplier = actionLambda;
    }

    // Whichever source changed, the merged value is recomputed from the supplier.
    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // LiveData.setValue must run on the main thread, so this callback has to be
                // invoked there.
                this.liveData.setValue(this.supplier.invoke());
                return Unit.INSTANCE;
            case 1:
                this.liveData.setValue(this.supplier.invoke());
                return Unit.INSTANCE;
            case 2:
                this.liveData.setValue(this.supplier.invoke());
                return Unit.INSTANCE;
            default:
                this.liveData.setValue(this.supplier.invoke());
                return Unit.INSTANCE;
        }
    }
}
