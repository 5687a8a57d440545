/*
 * Checks that the user repository's edit call sends only the fields in which the pending user
 * differs from the current one. A mock web server stands in for the API, and Retrofit is pointed
 * at it. Every data store is built over a do-nothing core so that the repository can be
 * constructed. The server answers the edit with a 500, so the test checks the one request it
 * recorded rather than the result of the call.
 */
package com.mivalin.meldevel.infra.repository

import androidx.test.core.app.ApplicationProvider
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.local.datastore.HomeTabSettingDataStore
import com.mivalin.meldevel.infra.local.datastore.PushNotificationDataStore
import com.mivalin.meldevel.infra.local.datastore.ChildDataStore
import com.mivalin.meldevel.infra.local.datastore.ActiveConciergeListDataStore
import com.mivalin.meldevel.infra.local.datastore.PointRewardActionsDataStore
import com.mivalin.meldevel.infra.local.datastore.DataStoreCoreImpl
import com.mivalin.meldevel.infra.local.datastore.DayNightDataStore
import com.mivalin.meldevel.infra.local.datastore.UserLinkedAccountsDataStore
import com.mivalin.meldevel.infra.local.datastore.MailMagazineDataStore
import com.mivalin.meldevel.infra.local.datastore.DraftQuestionDataStore
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.local.datastore.UuidDataStore
import com.mivalin.meldevel.infra.local.datastore.UserDataStore
import com.mivalin.meldevel.infra.local.datastore.AppSettingsDataStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UserRepositoryUpdateUserTest {
    /**
     * The server starts when the test object is built. JUnit builds a new instance for each test
     * method, so each test gets its own server, and tearDown shuts it down.
     */
    private val server = MockWebServer().apply { start() }
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * The base URL is the server root, so the API's relative paths arrive unchanged and can be
     * compared with "/user/edit.json".
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
        .build()

    // No store is read on the path under test: the edit fails on the server before anything is saved.
    private fun core() = DataStoreCoreImpl({ _: Any? -> Unit }, { _: Any? -> "" }, Unit)
    /**
     * Every store gets this as its migration source; returning an empty list means no store
     * migrates anything when it opens.
     */
    private val noMigrations = { _: Any? -> emptyList<Any>() }

    private val repository = UserRepositoryImpl(
        context.resources,
        retrofit.create(com.mivalin.meldevel.infra.network.api.user.UserApi::class.java),
        retrofit.create(com.mivalin.meldevel.infra.network.api.user.UserLinkedAccountsApi::class.java),
        retrofit.create(com.mivalin.meldevel.infra.network.api.user.UserTransferTokenApi::class.java),
        retrofit.create(com.mivalin.meldevel.infra.network.api.question.QuestionApi::class.java),
        retrofit.create(com.mivalin.meldevel.infra.network.api.user.feature.UserFeatureApi::class.java),
        ActiveConciergeListDataStore(context, "t_concierge", Unit, core(), noMigrations, 0),
        DayNightDataStore(context, "t_auid", Unit, core(), noMigrations, 0),
        DraftQuestionDataStore(context, "t_draft", Unit, core(), noMigrations, 0),
        MailMagazineDataStore(context, "t_push", Unit, core(), noMigrations, 0),
        ChildDataStore(context, "t_purchases", Unit, core(), noMigrations, 0),
        PushNotificationDataStore(context, "t_push_notification", Unit, core(), noMigrations, 0),
        UserLinkedAccountsDataStore(context, "t_linked", Unit, core(), noMigrations, 0),
        ReplaceFileDataStore(context, "t_replace", Unit, core(), null, noMigrations),
        UserDataStore(context, "t_user", Unit, core(), noMigrations, 0),
        AppSettingsDataStore(context, "t_app_settings", Unit, core(), noMigrations, 0),
        PointRewardActionsDataStore(context, "t_point_reward", Unit, core(), noMigrations, 0),
        UuidDataStore(context, "t_uuid", Unit, core(), noMigrations, 0),
        HomeTabSettingDataStore(context, "t_home_tab", Unit, core(), noMigrations, 0),
    )

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun updateUserSendsOnlyWhatThePendingUserChanges() {
        // Only one response is queued: the edit request uses it up, and the 500 makes the call
        // fail.
        server.enqueue(MockResponse().setResponseCode(500))
        val user = User.empty()

        // runCatching stops the expected failure from ending the test. The failure is kept only to
        // explain a missing request.
        val failure = runBlocking { runCatching { repository.updateUser(user, user.copy(name = User.Name("Hanako"))) } }
            .exceptionOrNull()

        // takeRequest returns null if no request arrives within five seconds. The AssertionError
        // then carries the repository's exception as its cause, so the log shows why nothing was
        // sent.
        val request = server.takeRequest(5, TimeUnit.SECONDS) ?: throw AssertionError("no request", failure)
        assertEquals("/user/edit.json", request.path)
        // user and its copy differ only in name, so the body holds that one key; any other key
        // would mean unchanged fields were sent as well.
        assertEquals("""{"name":"Hanako"}""", request.body.readUtf8())
    }
}
