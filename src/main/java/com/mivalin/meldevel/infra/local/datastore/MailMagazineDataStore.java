package com.mivalin.meldevel.infra.local.datastore;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Adds nothing to LocalDataStore; all arguments pass straight through.
 */
public final class MailMagazineDataStore extends LocalDataStore {
    public MailMagazineDataStore(Context context2, String str, Object obj, StringSerializer dataStoreCoreImpl, Function1 list, int i) {
        super(context2, str, obj, dataStoreCoreImpl, null, list);
    }
}
