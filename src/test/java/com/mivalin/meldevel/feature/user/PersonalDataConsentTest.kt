/*
 * Opens the app on the personal-data consent deep link as a returning user, taps agree, and checks
 * both the value the server stored and that the consent activity is finishing.
 */
package com.mivalin.meldevel.feature.user

import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.domain.model.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalDataConsentTest {

    /** The consent link's screen sends the user's answer to the server and closes. */
    @Test
    fun theConsentGivenOnTheLinksScreenIsSavedToTheAccount() {
        RunApp.returningUser().use { server ->
            val screen = RunApp.launch(link = "meldevel://personal_data_to_third_parties")
            assertEquals(PersonalDataToThirdPartyConsentActivity::class.java, screen.javaClass)
            screen.findViewById<android.view.View>(R.id.agree_button).performClick()
            RunApp.settle()
            assertEquals(User.Configuration.PersonalDataConsent.Agreed.type, server.users.values.single().personalDataToThirdParties)
            assertTrue(screen.isFinishing)
        }
    }
}
