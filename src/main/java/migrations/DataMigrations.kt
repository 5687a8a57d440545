package migrations

import androidx.datastore.core.DataMigration
import androidx.datastore.migrations.SharedPreferencesMigration as AndroidxSharedPreferencesMigration
import com.mivalin.meldevel.infra.local.datastore.migration.LegacyPrefsMigrationStep
import com.mivalin.meldevel.infra.local.datastore.migration.MigrationKey
import com.mivalin.meldevel.infra.local.datastore.migration.SharedPreferencesMigration

/**
 * Turns each legacy-preferences migration into a DataStore migration over its file and keys. A
 * migration that fails to read or fold its values leaves the reset value of its step.
 */
fun dataMigrationsOf(migrations: List<SharedPreferencesMigration>): List<DataMigration<Any>> =
    migrations.map { migration ->
        val step = LegacyPrefsMigrationStep(migration)
        AndroidxSharedPreferencesMigration(
            context = migration.context,
            sharedPreferencesName = migration.sharedPreferencesName,
            keysToMigrate = migration.keysToMigrate.map { (it as MigrationKey).value }.toSet(),
            migrate = { view, data -> step(view, data) as Any }
        )
    }
