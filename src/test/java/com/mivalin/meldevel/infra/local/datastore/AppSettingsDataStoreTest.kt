/*
 * Builds AppSettingsDataStore instances over real files in the app's files directory. It checks
 * two behaviours: a theme saved through AppSettingsRepository is written as JSON and read back,
 * and unreadable file content reads as the default AppSettingsResource. Each test uses its own
 * store name, so the two files never collide.
 */
package com.mivalin.meldevel.infra.local.datastore

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config.ThemeMode
import app.resource.AppSettingsResource
import com.mivalin.meldevel.infra.repository.AppSettingsRepository
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppSettingsDataStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * ignoreUnknownKeys lets decoding skip keys in the file that AppSettingsResource does not
     * declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    // As the DI graph builds it: the JSON codec pair 2/3 of SerializationFunction, default dayNightStatus 0.
    private fun store(name: String) = AppSettingsDataStore(
        context, name, AppSettingsResource(),
        DataStoreCoreImpl(SerializationFunction(json, 2), SerializationFunction(json, 3), AppSettingsResource()),
        { _: Context -> emptyList<androidx.datastore.core.DataMigration<AppSettingsResource>>() }, 0,
    )

    @Test
    fun savedThemeIsReadBackFromTheFile() = runBlocking {
        val store = store("app_settings_a")
        AppSettingsRepository(store).saveDeviceType(ThemeMode.NIGHT)
        // Saving ThemeMode.NIGHT ends up as dayNightStatus 2 in the stored resource.
        assertEquals(AppSettingsResource(dayNightStatus = 2), store.readData())
        // The file name is the package name, a dot, and the store name, inside the datastore
        // directory.
        val file = File(context.filesDir, "datastore/${context.packageName}.app_settings_a")
        // Only the changed field is written. The Json codec leaves out properties that still hold
        // their default values.
        assertEquals("{\"dayNightStatus\":2}", file.readText())
    }

    @Test
    fun corruptFileReadsAsDefault() = runBlocking {
        // The directory is created by hand because the file is written before any store has made
        // it.
        File(context.filesDir, "datastore").mkdirs()
        File(context.filesDir, "datastore/${context.packageName}.app_settings_b").writeText("{not json")
        // "{not json" cannot be parsed, so readData must fall back to the default resource rather
        // than fail.
        assertEquals(AppSettingsResource(), store("app_settings_b").readData())
    }
}
