/*
 * Checks the daily message use case with every collaborator replaced by the test. The child
 * repository returns message pairs for two children, and the fetcher returns a user who owns only
 * one of them. A remote config reads its strings from a map. The result must hold only the owned
 * child, paired with the cheer letter whose day matches its message.
 */
package com.mivalin.meldevel.infra.usecase.dailymessage

import app.repository.ResponseFetcher
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.user.Email
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigStringReader
import dailymessage.DailyMessage
import dailymessage.MessageType
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import notification.UserFeatures
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.ChildRepositoryContract

// The home's daily messages: only the user's own children, each with the cheer letter of its elapsed day.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DailyMessageUseCaseTest {
    @Test
    fun messagesOfTheUsersChildrenGetTheLetterOfTheirDay() = runBlocking {
        val own = Child.defaultChild.copy(id = Child.Id(1))
        val other = Child.defaultChild.copy(id = Child.Id(2))
        // The test expects 10 to be matched against a letter's day: letter 4, with day 10, is
        // expected, and letter 3, with day 9, is not.
        val message = DailyMessage(5, MessageType.BABY, 10, "t", "m", null, emptyList(), "")
        // is_available_cheer_letters is read as the string "true", and child_cheer_letters holds
        // two letters as JSON.
        val config = mapOf(
            "is_available_cheer_letters" to "true",
            "child_cheer_letters" to """{"cheer_letters":[{"id":3,"day":9,"contents":"No","sender":{"user_id":null,"children_age_text":""}},""" +
                """{"id":4,"day":10,"contents":"Yes","sender":{"user_id":null,"children_age_text":""}}]}""",
        )
        val remoteConfig = RemoteConfigRepository(
            RemoteConfigStringReader().apply {
                remoteConfig = object : FirebaseRemoteConfig() {
                    // Keys not in the map read as an empty string.
                    override fun getString(key: String): String = config[key] ?: ""
                }
            },
            Json { ignoreUnknownKeys = true },
        )
        // The user owns child 1 only.
        val user = User.empty().copy(children = Children(listOf(own)))
        val useCase = DailyMessageUseCase(
            object : ChildRepositoryContract {
                // The other child's pair comes first, so the test checks real filtering and not
                // just taking the first pair.
                override suspend fun fetchChildren() = listOf(other to message, own to message)
            },
            object : ResponseFetcher {
                override fun user() = throw UnsupportedOperationException()
                override suspend fun getUuid() = throw UnsupportedOperationException()
                override suspend fun register(advertisingId: String?, uuid: String) = throw UnsupportedOperationException()
                override val userState get() = throw UnsupportedOperationException()
                override val currentUser get() = throw UnsupportedOperationException()
                override suspend fun getCurrentUser() = user
                override suspend fun verifyAccount() = throw UnsupportedOperationException()
                override suspend fun fetchActivityCount() = throw UnsupportedOperationException()
                override suspend fun createTransferToken(email: Email) = throw UnsupportedOperationException()
                override suspend fun fetchUserFeatures() = throw UnsupportedOperationException()
                override suspend fun saveNotificationSettings(features: UserFeatures) = throw UnsupportedOperationException()
                override suspend fun updateUser(user: User, pendingUser: User) = throw UnsupportedOperationException()
            },
            remoteConfig,
        )

        val contents = useCase.fetchDailyMessages()

        assertEquals(listOf(own), contents.map { it.child })
        // single() also fails if more than one content came back, and the letter must be the "Yes"
        // one.
        assertEquals("Yes", contents.single().cheerLetter?.contents?.value)
    }
}
