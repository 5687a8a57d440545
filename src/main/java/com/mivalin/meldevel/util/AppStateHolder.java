package com.mivalin.meldevel.util;

import android.content.Context;

public final class AppStateHolder {
    public final Context context;
    public final kotlinx.coroutines.flow.d statusFlow;

    public AppStateHolder(Context context) {
        this.context = context;
        // The flow is created once per holder and captures this holder.
        this.statusFlow = kotlinx.coroutines.flow.k_2.h(new AnswerLoadContinuation(this, null));
    }
}
