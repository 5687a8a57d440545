package com.mivalin.meldevel.feature.circle.chat

import app.repository.ResponseFetcher
import com.google.firebase.FirebaseApp
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.user.Email
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import notification.UserFeatures
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigStringReader
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The chat screen's background: the remote config's image URL, there before any config event.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BelroTraStateViewModelTest {
    // On a device Firebase's init provider starts it before the app's code runs; Robolectric creates no providers.
    @Before
    fun startFirebase() { FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()) }

    @Test
    fun backgroundIsTheRemoteConfigImageUrl() {
        val remoteConfig = RemoteConfigRepository(
            RemoteConfigStringReader().apply {
                runBlocking { remoteConfig.setDefaultsAsync(mapOf("circle_background_image_url" to "https://example.com/bg.png")).await() }
            },
            Json,
        )
        val viewModel = BelroTraStateViewModel(object : ResponseFetcher {
            override fun user() = throw UnsupportedOperationException()
            override suspend fun getUuid() = throw UnsupportedOperationException()
            override suspend fun register(advertisingId: String?, uuid: String) = throw UnsupportedOperationException()
            override val userState get() = throw UnsupportedOperationException()
            override val currentUser get() = throw UnsupportedOperationException()
            override suspend fun getCurrentUser() = throw UnsupportedOperationException()
            override suspend fun verifyAccount() = throw UnsupportedOperationException()
            override suspend fun fetchActivityCount() = throw UnsupportedOperationException()
            override suspend fun createTransferToken(email: Email) = throw UnsupportedOperationException()
            override suspend fun fetchUserFeatures() = throw UnsupportedOperationException()
            override suspend fun saveNotificationSettings(features: UserFeatures) = throw UnsupportedOperationException()
            override suspend fun updateUser(user: User, pendingUser: User) = throw UnsupportedOperationException()
        }, remoteConfig)

        assertEquals("https://example.com/bg.png", viewModel.uiState.value)
    }
}
