package com.mivalin.meldevel.feature.circle.chat

import app.repository.ResponseFetcher
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.user.Email
import notification.UserFeatures
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigStringReader
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The chat screen's background: the remote config's image URL, there before any config event.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BelroTraStateViewModelTest {
    @Test
    fun backgroundIsTheRemoteConfigImageUrl() {
        val remoteConfig = RemoteConfigRepository(
            RemoteConfigStringReader().apply {
                remoteConfig = object : FirebaseRemoteConfig() {
                    override fun getString(key: String): String =
                        if (key == "circle_background_image_url") "https://example.com/bg.png" else ""
                }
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
