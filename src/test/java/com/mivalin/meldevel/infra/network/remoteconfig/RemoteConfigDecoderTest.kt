/*
 * Sends fixed strings through a FirebaseRemoteConfig subclass into RemoteConfigRepository. It
 * checks how childSolneRel().decodeAlternate() turns the child_cheer_letters value into
 * CheerLetter objects: valid entries are mapped, null entries are dropped, and a value that cannot
 * be decoded gives no letters.
 */
package com.mivalin.meldevel.infra.network.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Under Robolectric: a value that does not decode is logged through android.util.Log.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RemoteConfigDecoderTest {
    /**
     * Only the key "child_cheer_letters" answers with the given value; every other key gets an
     * empty string.
     */
    private fun repositoryAnswering(value: String) = RemoteConfigRepository(
        RemoteConfigStringReader().apply {
            remoteConfig = object : FirebaseRemoteConfig() {
                override fun getString(key: String): String = if (key == "child_cheer_letters") value else ""
            }
        },
        Json { ignoreUnknownKeys = true },
    )

    @Test
    fun cheerLettersAreMappedAndNullEntriesDropped() {
        // The array holds a null and one full letter. Only the full letter should come out.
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
        // An empty string cannot be decoded, and the result is an empty list rather than an
        // exception.
        assertEquals(emptyList<CheerLetter>(), repositoryAnswering("").childSolneRel().decodeAlternate().letters)
    }
}
