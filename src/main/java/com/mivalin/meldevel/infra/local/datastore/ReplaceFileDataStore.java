package com.mivalin.meldevel.infra.local.datastore;

import android.content.Context;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import callback.ClickCallback;

/**
 * Unlike its siblings, this store takes a ReplaceFileCorruptionHandler, which DataStore uses when
 * the stored file cannot be read.
 */
public final class ReplaceFileDataStore extends LocalDataStore {
    public ReplaceFileDataStore(Context context2, String str, Object obj, StringSerializer dataStoreCoreImpl, ReplaceFileCorruptionHandler handler, ClickCallback list) {
        super(context2, str, obj, dataStoreCoreImpl, handler, list);
    }
}
