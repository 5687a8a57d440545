/*
 * Rebuilds parcelled objects for many unrelated types from one creator class, with the constructor
 * argument type choosing which type each call handles. Each instance keeps one type code, and
 * newArray and createFromParcel both branch on that same code, so one instance produces arrays and
 * instances of the same element class. createFromParcel must read values in exactly the order and
 * kinds the matching writer put into the parcel; one wrong read shifts every read after it. Every
 * code outside 0 to 18, including negative ones, falls through to DiagnosisScreen.
 */
package app.parcel3

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import com.mivalin.meldevel.domain.model.concierge.Concierge
import com.mivalin.meldevel.domain.model.concierge.ConciergeQuestionId
import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint
import com.mivalin.meldevel.domain.model.url.customurlscheme.concierge.ConciergeFeedMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.concierge.ConciergeLpMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.concierge.ConciergeQuestionAddMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.concierge.ConciergeQuestionEditMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.concierge.ConciergeQuestionMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.dailymessage.DailyMessageMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.faq.FaqMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.favorites.FavoritesMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.mamaripoint.AboutMamariPointWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.notification.NotificationTopAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.partnercampaign.PartnerCampaignTopAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.product.ProductTopAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.region.CityAnnouncementAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.region.CityAnnouncementListAppWebViewUrl
import com.mivalin.meldevel.feature.tutorial.diagnosis.DiagnosisScreen
import com.mixpanel.android.mpmetrics.InAppButton
import com.mixpanel.android.mpmetrics.MiniInAppNotification
import com.mixpanel.android.mpmetrics.TakeoverInAppNotification
import com.mixpanel.android.mpmetrics.UpdateDisplayState

import org.json.JSONException
import org.json.JSONObject

/**
 * type never changes after construction, so a creator built with 7 returns MamariPoint from
 * createFromParcel and an array of nullable MamariPoint from newArray; because the type argument
 * is Any, the compiler does not check that the code matches what the caller expects.
 */
class AppParcelCreator(
    @JvmField val type: Int,
) : Parcelable.Creator<Any> {
    /**
     * Returns an all-null array whose runtime element class depends on type, even though the
     * declared return type is Array<out Any?>.
     */
    override fun newArray(size: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<AboutMamariPointWebViewUrl>(size)
        1 -> arrayOfNulls<ConciergeFeedMeldevelSchemeUrl>(size)
        2 -> arrayOfNulls<ConciergeLpMeldevelSchemeUrl>(size)
        3 -> arrayOfNulls<ConciergeQuestionAddMeldevelSchemeUrl>(size)
        4 -> arrayOfNulls<ConciergeQuestionEditMeldevelSchemeUrl>(size)
        5 -> arrayOfNulls<ConciergeQuestionMeldevelSchemeUrl>(size)
        6 -> arrayOfNulls<NotificationTopAppWebViewUrl>(size)
        7 -> arrayOfNulls<MamariPoint>(size)
        8 -> arrayOfNulls<DailyMessageMeldevelSchemeUrl>(size)
        9 -> arrayOfNulls<PartnerCampaignTopAppWebViewUrl>(size)
        10 -> arrayOfNulls<InAppButton>(size)
        11 -> arrayOfNulls<MiniInAppNotification>(size)
        12 -> arrayOfNulls<TakeoverInAppNotification>(size)
        13 -> arrayOfNulls<UpdateDisplayState>(size)
        14 -> arrayOfNulls<FaqMeldevelSchemeUrl>(size)
        15 -> arrayOfNulls<ProductTopAppWebViewUrl>(size)
        16 -> arrayOfNulls<FavoritesMeldevelSchemeUrl>(size)
        17 -> arrayOfNulls<CityAnnouncementAppWebViewUrl>(size)
        18 -> arrayOfNulls<CityAnnouncementListAppWebViewUrl>(size)
        else -> arrayOfNulls<DiagnosisScreen>(size)
    }

    /**
     * Codes 0, 3, 6, 8, 9 and 14 to 18 read one string, codes 1, 2, 4 and 5 read a string and then
     * a nested Parcelable, and code 7 reads one int.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        0 -> AboutMamariPointWebViewUrl(parcel.readString())
        // The nested Concierge.Id is resolved with the outer URL class's class loader, so it must
        // be loadable from there.
        1 -> ConciergeFeedMeldevelSchemeUrl(
            parcel.readString(),
            parcel.readParcelable<Concierge.Id>(ConciergeFeedMeldevelSchemeUrl::class.java.classLoader),
        )
        2 -> ConciergeLpMeldevelSchemeUrl(
            parcel.readString(),
            parcel.readParcelable<Concierge.Id>(ConciergeLpMeldevelSchemeUrl::class.java.classLoader),
        )
        3 -> ConciergeQuestionAddMeldevelSchemeUrl(parcel.readString())
        // Same pattern as codes 1 and 2, but the nested value is a ConciergeQuestionId.
        4 -> ConciergeQuestionEditMeldevelSchemeUrl(
            parcel.readString(),
            parcel.readParcelable<ConciergeQuestionId>(ConciergeQuestionEditMeldevelSchemeUrl::class.java.classLoader),
        )
        5 -> ConciergeQuestionMeldevelSchemeUrl(
            parcel.readString(),
            parcel.readParcelable<ConciergeQuestionId>(ConciergeQuestionMeldevelSchemeUrl::class.java.classLoader),
        )
        6 -> NotificationTopAppWebViewUrl(parcel.readString())
        7 -> MamariPoint(parcel.readInt())
        8 -> DailyMessageMeldevelSchemeUrl(parcel.readString())
        9 -> PartnerCampaignTopAppWebViewUrl(parcel.readString())
        // Reads six values in sequence: a JSON string, a string, three ints and a final string.
        10 -> {
            val button = InAppButton()
            var json = JSONObject()
            // If the first string is not valid JSON, the error is logged and the empty JSONObject
            // is kept, so the five later reads still run and the parcel position stays in step.
            try {
                json = JSONObject(parcel.readString())
            } catch (e: JSONException) {
                Log.e("MixpanelAPI.InAppButton", "Error reading JSON when creating InAppButton from Parcel")
            }
            // Assignments follow read order, which must match the order the writer used.
            button.a = json
            button.b = parcel.readString()
            button.c = parcel.readInt()
            button.d = parcel.readInt()
            button.e = parcel.readInt()
            button.f = parcel.readString()
            button
        }
        // Codes 11 and 12 pass the parcel to the class's own constructor, which reads its own
        // fields.
        11 -> MiniInAppNotification(parcel)
        12 -> TakeoverInAppNotification(parcel)
        13 -> {
            // The Bundle gets UpdateDisplayState's class loader so classes stored inside it
            // resolve through that loader; readFromParcel consumes the bundle before the object is
            // built from it.
            val bundle = Bundle(UpdateDisplayState::class.java.classLoader)
            bundle.readFromParcel(parcel)
            UpdateDisplayState(bundle)
        }
        14 -> FaqMeldevelSchemeUrl(parcel.readString())
        15 -> ProductTopAppWebViewUrl(parcel.readString())
        16 -> FavoritesMeldevelSchemeUrl(parcel.readString())
        17 -> CityAnnouncementAppWebViewUrl(parcel.readString())
        18 -> CityAnnouncementListAppWebViewUrl(parcel.readString())
        else -> {
            // The int is read and discarded only to move past what the writer stored; the same
            // DiagnosisScreen value is returned on every call.
            parcel.readInt()
            DiagnosisScreen
        }
    }
}
