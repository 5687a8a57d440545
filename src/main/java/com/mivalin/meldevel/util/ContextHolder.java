/*
 * Holds a Context given at construction.
 */
package com.mivalin.meldevel.util;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
