/*
 * Checks that the post-history view model's uiState reports the theme saved in the app settings.
 * The test builds a real settings data store in the Robolectric application context and saves
 * NIGHT through the repository. It then builds the view model on that repository and waits for its
 * first state other than DEVICE. The main dispatcher is swapped for an unconfined test dispatcher
 * before each test and restored after it.
 */
package com.mivalin.meldevel.feature.question.posthistory

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config.ThemeMode
import app.resource.AppSettingsResource
import com.mivalin.meldevel.infra.local.datastore.DataStoreCoreImpl
import com.mivalin.meldevel.infra.local.datastore.SerializationFunction
import com.mivalin.meldevel.infra.local.datastore.AppSettingsDataStore
import com.mivalin.meldevel.infra.repository.AppSettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class QuestionPostHistoryViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Main is replaced so that work the view model starts on Main runs on the test dispatcher;
     * resetMain in tearDown undoes this so later tests don't inherit it.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun themeFollowsTheSavedSetting() = runBlocking {
        val store = AppSettingsDataStore(
            context, "post_history_theme", AppSettingsResource(),
            DataStoreCoreImpl(SerializationFunction(json, 2), SerializationFunction(json, 3), AppSettingsResource()),
            { _: Context -> emptyList<androidx.datastore.core.DataMigration<AppSettingsResource>>() }, 0,
        )
        val repository = AppSettingsRepository(store)
        // The setting is saved before the view model exists, so the view model can only get NIGHT
        // by reading it from the store.
        repository.saveDeviceType(ThemeMode.NIGHT)

        val viewModel = QuestionPostHistoryViewModel(repository)

        // Any DEVICE state emitted before the saved setting is read is skipped by the filter;
        // withTimeout makes a missing NIGHT fail after five seconds instead of hanging.
        assertEquals(ThemeMode.NIGHT, withTimeout(5_000) { viewModel.uiState.first { it != ThemeMode.DEVICE } })
    }
}
