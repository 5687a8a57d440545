package com.mivalin.meldevel.infra.network.remoteconfig

import com.google.firebase.FirebaseApp
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Under Robolectric: a value that does not decode is logged through android.util.Log.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RemoteConfigDecoderTest {
    // On a device Firebase's init provider starts it before the app's code runs; Robolectric creates no providers.
    @Before
    fun startFirebase() { FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()) }

    private fun repositoryAnswering(value: String) = RemoteConfigRepository(
        RemoteConfigStringReader().apply {
            runBlocking { remoteConfig.setDefaultsAsync(mapOf("child_cheer_letters" to value)).await() }
        },
        Json { ignoreUnknownKeys = true },
    )

    @Test
    fun cheerLettersAreMappedAndNullEntriesDropped() {
        val letters = repositoryAnswering(
            """{"cheer_letters":[null,{"id":3,"day":10,"contents":"Hang in there","sender":{"user_id":null,"children_age_text":"1 year"}}]}"""
        ).childSolneRel().decodeAlternate().letters

        assertEquals(
            listOf(
                CheerLetter(
                    CheerLetter.Id(3),
                    CheerLetter.ElapsedDays(10),
                    CheerLetter.Contents("Hang in there"),
                    CheerLetter.Sender(User.Id(-1), CheerLetter.Sender.ChildrenAgeText("1 year")),
                )
            ),
            letters,
        )
    }

    @Test
    fun undecodableValueGivesNoLetters() {
        assertEquals(emptyList<CheerLetter>(), repositoryAnswering("").childSolneRel().decodeAlternate().letters)
    }
}
