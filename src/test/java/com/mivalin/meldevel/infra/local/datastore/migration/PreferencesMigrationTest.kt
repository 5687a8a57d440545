/*
 * Seeds a legacy SharedPreferences file and wraps one AppPreferencesMigration with
 * dataMigrationsOf. It then drives the DataStore migration calls in the order DataStore makes
 * them: shouldMigrate, migrate, cleanUp. It checks that the question coach mark flag moves into
 * UserActionResource and that a flag already set there is kept. It also checks that the id list is
 * parsed, and that cleanUp removes the migrated key from the preferences.
 */
package com.mivalin.meldevel.infra.local.datastore.migration

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.resource.UserActionResource
import com.mivalin.meldevel.infra.local.datastore.EmptyDataStoreState
import kotlinx.coroutines.runBlocking
import migrations.dataMigrationsOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesMigrationTest {

    @Test
    fun legacyCoachMarksAndQuestionHistoryMoveIntoTheUserActionRecord() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = context.getSharedPreferences("user_action_history", Context.MODE_PRIVATE)
        // commit writes synchronously, so the preference file is settled before the migration
        // reads it.
        prefs.edit()
            .putBoolean("is_looked_coach_mark_question", true)
            .putString("shown_question_history_ids", "3,x,5")
            .commit()
        // Only one migration is passed in, so single() fails if dataMigrationsOf yields anything
        // other than exactly one.
        val migration = dataMigrationsOf(
            listOf(
                PreferencesMigration.AppPreferencesMigration(context, "user_action_history", CoachMarkPrefKey.entries.toSet())
            )
        ).single()

        // The legacy keys are present, so even an empty DataStore state must ask to be migrated.
        assertTrue(migration.shouldMigrate(EmptyDataStoreState))
        val migrated = migration.migrate(EmptyDataStoreState.copy(isLookedCategoryCoachMark = true)) as UserActionResource
        // cleanUp runs only after migrate has produced its result, matching DataStore's order.
        migration.cleanUp()

        assertTrue(migrated.isLookedQuestionCoachMark)
        // A flag already set in the DataStore stays set.
        assertTrue(migrated.isLookedCategoryCoachMark)
        // "3,x,5" is split on commas, and the non-numeric "x" is dropped, leaving ["3", "5"].
        assertEquals(listOf("3", "5"), migrated.lookedQuestionIds)
        assertFalse(prefs.contains("is_looked_coach_mark_question"))
    }
}
