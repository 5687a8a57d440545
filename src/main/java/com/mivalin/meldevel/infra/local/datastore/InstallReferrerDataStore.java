/*
 * A LocalDataStore subclass whose constructor passes context, name, initial object, serializer and
 * function upward, with no corruption handler.
 */
package com.mivalin.meldevel.infra.local.datastore;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class InstallReferrerDataStore extends LocalDataStore {
    public InstallReferrerDataStore(Context context2, String str, Object obj, StringSerializer dataStoreCoreImpl, Function1 list, int i) {
        super(context2, str, obj, dataStoreCoreImpl, null, list);
    }
}
