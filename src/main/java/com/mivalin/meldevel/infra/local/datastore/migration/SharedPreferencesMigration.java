/*
 * An abstract base that keeps a Context, the name of a SharedPreferences file and the set of keys
 * to move. Subclasses decide through shouldMigrate whether to run, read old values in
 * migratePreferences through a SharedPreferencesView, and produce the new data in migrateData. All
 * three hooks take and return plain Object, so the types come from each subclass.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import android.content.Context;

import androidx.datastore.migrations.SharedPreferencesView;

import java.util.Set;

public abstract class SharedPreferencesMigration {
    public final Context context;
    public final Set keysToMigrate;
    public final String sharedPreferencesName;

    public abstract Object migrateData(Object obj, Object obj2);

    public abstract Object migratePreferences(SharedPreferencesView sharedPreferencesView);

    public abstract Object shouldMigrate(Object obj);

    public SharedPreferencesMigration(Context context2, String str, Set set) {
        this.context = context2;
        this.sharedPreferencesName = str;
        this.keysToMigrate = set;
    }
}
