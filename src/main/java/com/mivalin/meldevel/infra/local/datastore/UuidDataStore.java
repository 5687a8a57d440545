/*
 * Adds one write path to LocalDataStore: updateText wraps the given string in a SetDeviceIdSuspend
 * and passes it to updateDataSafely with the caller's continuation.
 */
package com.mivalin.meldevel.infra.local.datastore;

import android.content.Context;

import kotlin.jvm.functions.Function1;


public final class UuidDataStore extends LocalDataStore {
    public final Object updateText(String str, kotlin.coroutines.Continuation continuation) {
        return updateDataSafely(new SetDeviceIdSuspend(str), continuation);
    }

    public UuidDataStore(Context context2, String str, Object obj, StringSerializer dataStoreCoreImpl, Function1 list, int i) {
        super(context2, str, obj, dataStoreCoreImpl, null, list);
    }
}
