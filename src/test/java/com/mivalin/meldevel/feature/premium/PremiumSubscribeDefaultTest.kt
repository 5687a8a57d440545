/*
 * Opens the premium subscribe page in two ways, from a resolved deep link and from its own
 * createIntent, and follows its buttons into BillingActivity. Each test reads the billing intent
 * through nextStartedActivityForResult. It then checks the BillingInitialValue parcelled under
 * initial_value, whose type is either a purchase with a plan or a restore.
 */
package com.mivalin.meldevel.feature.premium

import android.app.Activity
import android.net.Uri
import android.widget.Button
import app.model3.PremiumPlan
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.util.DeepLinkIntentResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumSubscribeDefaultTest {

    /** A premium link with a content id and a referrer (the resolver's kind 0): its subscribe button opens billing for that special offer. */
    @Test
    fun aSpecialOfferLinksSubscribeButtonOpensBillingForTheOffersPlan() {
        RunApp.returningUser().use {
            val main = RunApp.launch()
            // The link carries content_id and referrer as query parameters; the assertions below
            // show content_id ending up in the offer's id.
            val link = Uri.parse("https://qa.example/premium_subscribe/start?content_id=spring&referrer=QuestionDetail")
            // !! fails the test if the resolver returns no intent for this link.
            val intent = DeepLinkIntentResolver(link, main, 0).invoke()!!
            // setup and visible bring the page to the resumed state with an attached window, so
            // button clicks are handled.
            val screen = Robolectric.buildActivity(PremiumSubscribeDefaultActivity::class.java, intent).setup().visible().get()
            RunApp.settle()
            screen.findViewById<Button>(R.id.subscribe_button_top).performClick()
            val billing = shadowOf(screen).nextStartedActivityForResult.intent
            assertEquals(BillingActivity::class.java.name, billing.component!!.className)
            // The cast fails the test if the billing type is anything other than a Purchase.
            val type = billing.getParcelableExtra<BillingInitialValue>("initial_value")!!.type as BillingManager.BillingType.Purchase
            assertEquals(PremiumPlan.SPECIAL_OFFER_ONE_MONTH_200, type.premiumPlan)
            // The offer id ends with the link's content_id, spring.
            assertEquals("com.example.app.spring", type.premiumPlan.specialOfferId)
        }
    }

    /** The plans page as a top banner opens it: the 7-day trial; restore opens billing, and its success closes the page. */
    @Test
    fun aBannersPlansPageRestoresThroughBillingAndClosesOnSuccess() {
        RunApp.returningUser().use {
            val main = RunApp.launch()
            // TopBanner is the referrer and there is no extra value; the title checked next is the
            // free-trial one.
            val intent = PremiumSubscribeDefaultActivity.createIntent(main, ReferrerType.TopBanner, null)
            val screen = Robolectric.buildActivity(PremiumSubscribeDefaultActivity::class.java, intent).setup().visible().get()
            RunApp.settle()
            assertEquals(screen.getString(R.string.screen_premium_free_trial), screen.binding.toolbar.title)
            screen.findViewById<Button>(R.id.restore_button_bottom).performClick()
            val billing = shadowOf(screen).nextStartedActivityForResult.intent
            assertEquals(BillingManager.BillingType.Restore, billing.getParcelableExtra<BillingInitialValue>("initial_value")!!.type)
            // receiveResult delivers RESULT_OK for the billing request, and the page finishes on
            // that success.
            shadowOf(screen).receiveResult(billing, Activity.RESULT_OK, null)
            assertTrue(screen.isFinishing)
        }
    }
}
