/*
 * Adds one write path to LocalDataStore: updateSettings wraps a UserFullResource in a
 * UserFullResourceMapper and passes it to updateDataSafely.
 */
package com.mivalin.meldevel.infra.local.datastore;

import android.content.Context;

import kotlin.jvm.functions.Function1;


import app.network.resource.UserFullResource;

public final class UserDataStore extends LocalDataStore {
    /**
     * Returns whatever updateDataSafely returns under the caller's continuation, which can be the
     * suspension marker instead of a finished result.
     */
    public final Object updateSettings(UserFullResource value, kotlin.coroutines.Continuation continuation) {
        return updateDataSafely(new UserFullResourceMapper(value), continuation);
    }

    public UserDataStore(Context context2, String str, Object obj, StringSerializer dataStoreCoreImpl, Function1 list, int i) {
        super(context2, str, obj, dataStoreCoreImpl, null, list);
    }
}
