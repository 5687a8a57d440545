package com.mivalin.meldevel.infra.local.datastore;

import android.content.Context;

import callback.ClickCallback;

/**
 * Adds nothing to LocalDataStore; all arguments pass straight through.
 */
public final class PushDataStore extends LocalDataStore {
    public PushDataStore(Context context2, String str, Object obj, StringSerializer dataStoreCoreImpl, ClickCallback list, int i) {
        super(context2, str, obj, dataStoreCoreImpl, list, i);
    }
}
