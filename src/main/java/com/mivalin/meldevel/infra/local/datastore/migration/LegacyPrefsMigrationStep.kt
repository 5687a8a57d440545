package com.mivalin.meldevel.infra.local.datastore.migration

import androidx.datastore.migrations.SharedPreferencesView
import logging.AppLogger

/**
 * Wraps one SharedPreferencesMigration so that an error in migratePreferences or migrateData does not
 * propagate out of this step.
 */
class LegacyPrefsMigrationStep(private val migration: SharedPreferencesMigration) {
    /**
     * migratePreferences / migrateData でエラーが発生した場合は、エラーを記録して shouldMigrate(obj) の結果を返す
     */
    suspend operator fun invoke(prefs: SharedPreferencesView, obj: Any?): Any? =
        try {
            migration.migratePreferences(prefs).let { migration.migrateData(it, obj) }
        } catch (e: Throwable) {
            AppLogger.d(e)
            migration.shouldMigrate(obj)
        }
}
