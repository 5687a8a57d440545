package preferences

import androidx.datastore.migrations.SharedPreferencesView
import com.mivalin.meldevel.infra.local.datastore.migration.MigrationKey

/** Reads a legacy preference by its key's stored name; a missing key gives [defaultValue]. */
fun getBooleanByKey(view: SharedPreferencesView, key: MigrationKey, defaultValue: Boolean = false): Boolean =
    view.getBoolean(key.value, defaultValue)

/** A missing key gives [defaultValue], 0 unless given: the "never set" time stamp. */
fun getLongByKey(view: SharedPreferencesView, key: MigrationKey, defaultValue: Long = 0L): Long =
    view.getLong(key.value, defaultValue)

fun getStringByKey(view: SharedPreferencesView, key: MigrationKey, defaultValue: String? = null): String? =
    view.getString(key.value, defaultValue)
