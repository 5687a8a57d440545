package com.mivalin.meldevel.infra.local.datastore;

import android.content.Context;

import callback.ClickCallback;

import coroutine.ContinuationImpl2;

import app.network.resource.UserFullResource;

public final class SettingsDataStore extends LocalDataStore {
    /**
     * Routes the settings write through updateDataSafely, the same guarded path every
     * LocalDataStore update uses.
     */
    public final Object updateSettings(UserFullResource value, ContinuationImpl2 continuation) {
        return updateDataSafely(new UserFullResourceMapper(value, null), continuation);
    }

    public SettingsDataStore(Context context2, String str, Object obj, StringSerializer dataStoreCoreImpl, ClickCallback list, int i) {
        super(context2, str, obj, dataStoreCoreImpl, list, i);
    }
}
