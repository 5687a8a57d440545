/*
 * Rebuilds values of many unrelated types from a Parcel through one Parcelable.Creator, whose
 * constructor kind picks the type. createFromParcel and newArray switch on the same kind, so each
 * kind must name the same type in both. Any kind not listed falls to the
 * LoginEmailVerifyTokenScreen branch. Some kinds read raw fields in a fixed order and build the
 * value directly. Others hand the parcel to a library CREATOR or a kotlinx.parcelize creator and
 * may wrap what it returns.
 */
package app.parcel

import kotlinx.parcelize.parcelableCreator

import android.media.MediaDescription
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat

import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.model.faq.FaqUrl
import com.mivalin.meldevel.domain.model.premium.PremiumSubscribeCampaignId
import com.mivalin.meldevel.domain.model.product.ProductCategoryId
import com.mivalin.meldevel.domain.model.product.ProductId
import com.mivalin.meldevel.domain.model.url.customurlscheme.feature.FeatureMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.home.HomeMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.lottery.LotteryMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.https.brochure.AllBrochureHttpsUrl
import com.mivalin.meldevel.domain.model.url.https.mamarijp.MamariJpHttpsUrl
import com.mivalin.meldevel.domain.model.url.https.outerdomain.OuterDomainHttpsUrl
import com.mivalin.meldevel.domain.old.valueobject.ConciergeCoachMarkUrl
import com.mivalin.meldevel.domain.old.valueobject.ConciergeLandingPageUrl
import com.mivalin.meldevel.domain.old.valueobject.ConciergeQuestionEditUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.concierge.ConciergeCoachMarkInitialValue
import com.mivalin.meldevel.feature.concierge.ConciergeLandingPageInitialValue
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionAddWebViewInitialValue
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionEditInitialValue
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionShowWebViewInitialValue
import com.mivalin.meldevel.feature.faq.FaqInitialValue
import com.mivalin.meldevel.feature.login.email.requested.LoginEmailRequestedScreen
import com.mivalin.meldevel.feature.login.email.verify.LoginEmailVerifyTokenScreen
import com.mivalin.meldevel.feature.mamaripoint.NotifyGetPointsDialogInitialValue
import com.mivalin.meldevel.feature.tutorial.diagnosis.done.DiagnosisDoneScreen
import com.google.android.material.badge.BadgeState


/**
 * kind is fixed for the life of an instance, so every call on one instance decodes the same type,
 * and each type needs its own instance.
 */
class ParcelCreators(
    private val kind: Int
) : Parcelable.Creator<Any> {
    /**
     * Reads must follow the writer's field order and types exactly, since a Parcel has no field
     * names; one read too many or too few shifts every later read. Each readString()!! throws
     * NullPointerException when the string read is null.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        when (kind) {
            0 -> return parcel.readString()!!.let { s ->
                parcel.readInt().let { i ->
                    FeatureMeldevelSchemeUrl(s, i)
                }
            }
            // Kinds 1, 13, 14, 15, 19 and 20 each read one string and pass it as the only
            // constructor argument.
            1 -> return parcel.readString()!!.let { s -> AllBrochureHttpsUrl(s) }
            // The int is read and dropped only to move the parcel position past it, and the
            // singleton object is returned as is; kind 16 and the else branch do the same.
            2 -> return parcel.readInt().let { DiagnosisDoneScreen }
            // Kinds 3, 5, 6, 7, 9, 11 and 22 hand the parcel straight to the type's own CREATOR,
            // so the field layout is whatever that library writes.
            3 -> return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel)
            // A null framework description yields null rather than a compat object; the media URI may
            // be carried in the description's extras.
            4 -> return MediaDescriptionCompat.fromMediaDescription(parcelableCreator<MediaDescription>().createFromParcel(parcel))
            5 -> return MediaMetadataCompat.CREATOR.createFromParcel(parcel)
            6 -> return RatingCompat.CREATOR.createFromParcel(parcel)
            7 -> return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel)
            // ResultReceiverWrapper is package-private in the library: its own creator is reached by name.
            8 -> return resultReceiverWrapperCreator().createFromParcel(parcel)
            9 -> return MediaSessionCompat.Token.CREATOR.createFromParcel(parcel)
            // The five ints are read in the library's write order.
            10 -> return ParcelableVolumeInfo.CREATOR.createFromParcel(parcel)
            11 -> return PlaybackStateCompat.CREATOR.createFromParcel(parcel)
            // A null binder leaves the callback null; a binder in this process yields its local
            // interface, a remote one a proxy holding the binder.
            12 -> return android.support.v4.os.ResultReceiver.CREATOR.createFromParcel(parcel)
            13 -> return parcel.readString()!!.let { s -> PremiumSubscribeCampaignId(s) }
            14 -> return parcel.readString()!!.let { s -> HomeMeldevelSchemeUrl(s) }
            15 -> return parcel.readString()!!.let { s -> MamariJpHttpsUrl(s) }
            16 -> return parcel.readInt().let { LoginEmailRequestedScreen }
            // Kinds 17 and 18 read a single int as the id; readInt returns a plain Int, so the let
            // body always runs and the result is never null.
            17 -> return parcel.readInt()?.let { ProductCategoryId(it) }
            18 -> return parcel.readInt()?.let { ProductId(it) }
            19 -> return parcel.readString()!!.let { s -> LotteryMeldevelSchemeUrl(s) }
            20 -> return parcel.readString()!!.let { s -> OuterDomainHttpsUrl(s) }
            // Reads a nested Parcelable using this value class's class loader; the !! throws when
            // a null was written.
            21 -> return parcel.readParcelable<MamariPointGotEvent>(NotifyGetPointsDialogInitialValue::class.java.classLoader)!!.let { mamariPointGotEvent -> NotifyGetPointsDialogInitialValue(mamariPointGotEvent) }
            // The badge state's fields are read in exactly the order they were written.
            22 -> return BadgeState.State.CREATOR.createFromParcel(parcel)
            // Kinds 23, 24, 26 and 28 read the URL with the kotlinx.parcelize creator for its
            // type, then wrap it in the matching initial-value class.
            23 -> return parcelableCreator<ConciergeCoachMarkUrl>().createFromParcel(parcel).let { conciergeCoachMarkUrl -> ConciergeCoachMarkInitialValue(conciergeCoachMarkUrl) }
            24 -> return parcelableCreator<ConciergeLandingPageUrl>().createFromParcel(parcel).let { conciergeLandingPageUrl -> ConciergeLandingPageInitialValue(conciergeLandingPageUrl) }
            // Reads the int and then a ReferrerType; unlike kind 21 there is no !!, so a null
            // referrer is passed on to the constructor.
            25 -> return parcel.readInt().let { num -> parcel.readParcelable<ReferrerType>(ConciergeQuestionAddWebViewInitialValue::class.java.classLoader).let { referrerType -> ConciergeQuestionAddWebViewInitialValue(num, referrerType) } }
            26 -> return parcelableCreator<ConciergeQuestionEditUrl>().createFromParcel(parcel).let { conciergeQuestionEditUrl -> ConciergeQuestionEditInitialValue(conciergeQuestionEditUrl) }
            27 -> return parcel.readInt().let { num ->
                val num2 = if (parcel.readInt() != 0) parcel.readInt() else null
                ConciergeQuestionShowWebViewInitialValue(num, num2)
            }
            28 -> return parcelableCreator<FaqUrl>().createFromParcel(parcel).let { faqUrl -> FaqInitialValue(faqUrl) }
            else -> return parcel.readInt().let { LoginEmailVerifyTokenScreen }
        }
    }

    /**
     * Returns an all-null array of the kind's type for Parcel array reads. Its element type must
     * match what createFromParcel returns for the same kind, or storing a decoded value throws
     * ArrayStoreException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        when (kind) {
            0 -> return arrayOfNulls<FeatureMeldevelSchemeUrl?>(size)
            1 -> return arrayOfNulls<AllBrochureHttpsUrl?>(size)
            2 -> return arrayOfNulls<DiagnosisDoneScreen?>(size)
            3 -> return arrayOfNulls<MediaBrowserCompat.MediaItem?>(size)
            4 -> return arrayOfNulls<MediaDescriptionCompat?>(size)
            5 -> return arrayOfNulls<MediaMetadataCompat?>(size)
            6 -> return arrayOfNulls<RatingCompat?>(size)
            7 -> return arrayOfNulls<MediaSessionCompat.QueueItem?>(size)
            // Delegates so that the array gets the wrapper's own element type, which is not named
            // in this code.
            8 -> return resultReceiverWrapperCreator().newArray(size)
            9 -> return arrayOfNulls<MediaSessionCompat.Token?>(size)
            10 -> return arrayOfNulls<ParcelableVolumeInfo?>(size)
            11 -> return arrayOfNulls<PlaybackStateCompat?>(size)
            12 -> return arrayOfNulls<android.support.v4.os.ResultReceiver?>(size)
            13 -> return arrayOfNulls<PremiumSubscribeCampaignId?>(size)
            14 -> return arrayOfNulls<HomeMeldevelSchemeUrl?>(size)
            15 -> return arrayOfNulls<MamariJpHttpsUrl?>(size)
            16 -> return arrayOfNulls<LoginEmailRequestedScreen?>(size)
            17 -> return arrayOfNulls<ProductCategoryId?>(size)
            18 -> return arrayOfNulls<ProductId?>(size)
            19 -> return arrayOfNulls<LotteryMeldevelSchemeUrl?>(size)
            20 -> return arrayOfNulls<OuterDomainHttpsUrl?>(size)
            21 -> return arrayOfNulls<NotifyGetPointsDialogInitialValue?>(size)
            22 -> return arrayOfNulls<BadgeState.State?>(size)
            23 -> return arrayOfNulls<ConciergeCoachMarkInitialValue?>(size)
            24 -> return arrayOfNulls<ConciergeLandingPageInitialValue?>(size)
            25 -> return arrayOfNulls<ConciergeQuestionAddWebViewInitialValue?>(size)
            26 -> return arrayOfNulls<ConciergeQuestionEditInitialValue?>(size)
            27 -> return arrayOfNulls<ConciergeQuestionShowWebViewInitialValue?>(size)
            28 -> return arrayOfNulls<FaqInitialValue?>(size)
            else -> return arrayOfNulls<LoginEmailVerifyTokenScreen?>(size)
        }
    }

    /**
     * Loads the nested class by its binary name, with $ between outer and inner class, then reads
     * the static CREATOR field, hence get(null). The lookup repeats on every call; Class.forName
     * throws ClassNotFoundException if the class is absent.
     */
    private fun resultReceiverWrapperCreator(): Parcelable.Creator<*> =
        Class.forName("android.support.v4.media.session.MediaSessionCompat\$ResultReceiverWrapper")
            .getField("CREATOR").apply { isAccessible = true }.get(null) as Parcelable.Creator<*>

}
