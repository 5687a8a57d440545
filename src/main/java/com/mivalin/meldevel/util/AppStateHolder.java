package com.mivalin.meldevel.util;

import android.content.Context;

public final class AppStateHolder {
    public final Context context;
    public final kotlinx.coroutines.flow.Flow<app.model3.NetworkType> statusFlow;

    public AppStateHolder(Context context) {
        this.context = context;
        // The flow is created once per holder and captures this holder; each collector registers
        // its own network callback.
        this.statusFlow = kotlinx.coroutines.flow.FlowKt.callbackFlow(new NetworkMonitorCollector(this));
    }
}
