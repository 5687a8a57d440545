/*
 * Unlike the other LocalDataStore subclasses here, this one forwards a caller-supplied
 * ReplaceFileCorruptionHandler. In this constructor the handler comes before the function, which
 * matches the parent's argument order.
 */
package com.mivalin.meldevel.infra.local.datastore;

import android.content.Context;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import kotlin.jvm.functions.Function1;

public final class ReplaceFileDataStore extends LocalDataStore {
    public ReplaceFileDataStore(Context context2, String str, Object obj, StringSerializer dataStoreCoreImpl, ReplaceFileCorruptionHandler handler, Function1 list) {
        super(context2, str, obj, dataStoreCoreImpl, handler, list);
    }
}
