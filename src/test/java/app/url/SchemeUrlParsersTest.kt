/*
 * Feeds sample links to each parser and checks the typed link it returns, or null when the link
 * does not match. Cases cover campaign and user ids, the native and pickup action queries, the
 * coupon page URL with its escapes, telling app-webview pages apart by host and path, and turning
 * a scheme link into the matching app-webview page.
 */
package app.url

import android.net.Uri
import app.url.appwebview.AppWebViewUrlParser
import app.url.campaign.CampaignUrlParser
import app.url.user.UserUrlParser
import com.mivalin.meldevel.domain.model.campaign.MamariCampaign
import com.mivalin.meldevel.domain.model.url.customurlscheme.campaign.CampaignMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.coupon.CouponUseMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.coupon.CouponUseSchemeUrlParser
import com.mivalin.meldevel.domain.model.url.customurlscheme.faq.FaqMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.lottery.LotteryMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.nativeaction.NativeActionMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.nativeaction.NativeActionMeldevelSchemeUrl.NativeActionType
import com.mivalin.meldevel.domain.model.url.customurlscheme.nativeaction.NativeActionMeldevelSchemeUrlParser
import com.mivalin.meldevel.domain.model.url.customurlscheme.pickup.PickupMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.pickup.PickupMeldevelSchemeUrl.PickupActionType
import com.mivalin.meldevel.domain.model.url.customurlscheme.pickup.PickupMeldevelSchemeUrlParser
import com.mivalin.meldevel.domain.model.url.customurlscheme.user.UserMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.AllAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.lottery.LotteryAppWebViewUrl
import com.mivalin.meldevel.domain.model.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The custom-scheme and app-webview parsers that the deep-link routing hands each link to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SchemeUrlParsersTest {

    /**
     * The id is the path after the campaign host; 12 gives MamariCampaign.Id(12), and the full
     * link is kept as given.
     */
    @Test
    fun campaignLinkNamesTheCampaign() {
        val url = CampaignUrlParser.parse("meldevel://campaign/12")
        assertEquals(CampaignMeldevelSchemeUrl("meldevel://campaign/12", MamariCampaign.Id(12)), url)
        // A negative id names no campaign.
        assertNull(CampaignUrlParser.parse("meldevel://campaign/-3"))
    }

    /**
     * An action the parser does not know still yields a link, marked Unknown, but a link with no
     * action query yields null.
     */
    @Test
    fun webPageCloseActionIsRead() {
        val url = NativeActionMeldevelSchemeUrlParser.instance.parse("meldevel://native?action=close")
            as NativeActionMeldevelSchemeUrl
        assertEquals(NativeActionType.Close, url.action)
        val other = NativeActionMeldevelSchemeUrlParser.instance.parse("meldevel://native?action=reload")
            as NativeActionMeldevelSchemeUrl
        assertEquals(NativeActionType.Unknown, other.action)
        assertNull(NativeActionMeldevelSchemeUrlParser.instance.parse("meldevel://native"))
    }

    /**
     * The au_login_popup action maps to AuLoginPopUp; a path after the pickup host makes the link
     * unmatched.
     */
    @Test
    fun pickupLinkOpensAuLoginPopup() {
        val url = PickupMeldevelSchemeUrlParser.instance.parse("meldevel://pickup?action=au_login_popup")
            as PickupMeldevelSchemeUrl
        assertEquals(PickupActionType.AuLoginPopUp, url.action)
        assertNull(PickupMeldevelSchemeUrlParser.instance.parse("meldevel://pickup/extra"))
    }

    /**
     * The page URL is encoded into the query and must come back decoded and equal to the original;
     * an empty url value gives null.
     */
    @Test
    fun couponUseLinkCarriesTheDecodedPageUrl() {
        val page = "https://shop.example/coupon?id=5"
        val url = CouponUseSchemeUrlParser.parse("meldevel://coupon/use?url=" + Uri.encode(page))
        assertEquals(CouponUseMeldevelSchemeUrl.QueryUrl(page), url!!.queryUrl)
        assertNull(CouponUseSchemeUrlParser.parse("meldevel://coupon/use?url="))
    }

    @Test
    fun couponUseLinkKeepsTheEscapesOfItsPageUrl() {
        // Uri.encode turns each "%" into "%25", so one decoding pass gives back "%2F" unchanged;
        // decoding twice would turn it into "/" and the check would fail.
        val page = "https://shop.example/coupon?next=%2Fmy%2Fcoupons"
        val url = CouponUseSchemeUrlParser.parse("meldevel://coupon/use?url=" + Uri.encode(page))
        assertEquals(CouponUseMeldevelSchemeUrl.QueryUrl(page), url!!.queryUrl)
    }

    @Test
    fun appWebViewPagesAreTold() {
        // A lottery path on the app-webview host gives the lottery type, another path gives the
        // general type, and the same path on another host gives null.
        val lottery = "https://qa-app-webview.example/lottery"
        assertEquals(LotteryAppWebViewUrl(lottery), AppWebViewUrlParser.parseAppWebView(lottery))
        val other = "https://qa-app-webview.example/faq"
        assertEquals(AllAppWebViewUrl(other), AppWebViewUrlParser.parseAppWebView(other))
        assertNull(AppWebViewUrlParser.parseAppWebView("https://media.example/lottery"))
    }

    @Test
    fun schemeLinkOpensItsAppWebViewPage() {
        // meldevel://<host>/<path> is shown as the app-webview page of the same path.
        assertEquals(
            LotteryAppWebViewUrl("https://qa-app-webview.example/lottery"),
            LotteryMeldevelSchemeUrl("meldevel://lottery").toAppWebViewUrl(),
        )
        // The path after the host is kept, so faq/top maps to /faq/top on the app-webview host.
        assertEquals(
            AllAppWebViewUrl("https://qa-app-webview.example/faq/top"),
            FaqMeldevelSchemeUrl("meldevel://faq/top").toAppWebViewUrl(),
        )
    }

    @Test
    fun userLinkOpensOnlyTheNamedUser() {
        // The id 5 becomes User.Id(5), and the full link is kept.
        val url = UserUrlParser.parse("meldevel://user/5")
        assertEquals(UserMeldevelSchemeUrl("meldevel://user/5", User.Id(5)), url)
        // 4294967301 is 2^32 + 5: no Int id, so it names no user (not user 5).
        assertNull(UserUrlParser.parse("meldevel://user/4294967301"))
    }
}
