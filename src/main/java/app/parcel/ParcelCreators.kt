package app.parcel

import kotlinx.parcelize.parcelableCreator

import android.media.MediaDescription
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.f

import b.c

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

import java.util.Locale

/**
 * One creator for many types, chosen by kind; createFromParcel and newArray must map each kind to
 * the same type, and any kind outside 0 to 28 becomes LoginEmailVerifyTokenScreen.
 */
class ParcelCreators(
    private val kind: Int
) : Parcelable.Creator<Any> {
    /**
     * Each branch must read fields in exactly the order they were written; readString()!! throws
     * if a null string was written.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        when (kind) {
            // The string is read before the int, matching the order the fields are written.
            0 -> return parcel.readString()!!.let { s ->
                parcel.readInt().let { i ->
                    FeatureMeldevelSchemeUrl(s, i)
                }
            }
            1 -> return parcel.readString()!!.let { s -> AllBrochureHttpsUrl(s) }
            // The int is read only to consume it; the result is always the same object.
            2 -> return parcel.readInt().let { DiagnosisDoneScreen }
            3 -> return MediaBrowserCompat.MediaItem(parcel)
            4 -> {
                // A null framework description yields null rather than a compat object.
                val description = parcelableCreator<MediaDescription>().createFromParcel(parcel) ?: return null
                val mediaId = description.mediaId
                val title = description.title
                val subtitle = description.subtitle
                val descriptionText = description.description
                val iconBitmap = description.iconBitmap
                val iconUri = description.iconUri
                var extras = description.extras
                // The media URI may be carried in the extras, next to a marker for an originally null bundle
                val mediaUri = if (extras != null) {
                    f.a(extras)
                    extras.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
                } else {
                    null
                }
                // Only when the URI came from the extras are the helper keys stripped, so the
                // caller sees its own bundle.
                if (mediaUri != null) {
                    // A bundle holding just the URI and the null flag (size 2) stands for null
                    // extras, so null is restored.
                    if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        && extras.size() == 2
                    ) {
                        extras = null
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI")
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                    }
                }
                // A URI found in the extras takes precedence over the description's own media URI.
                val uri = mediaUri ?: description.mediaUri
                val compat = MediaDescriptionCompat(
                    mediaId, title, subtitle,
                    descriptionText, iconBitmap, iconUri, extras, uri
                )
                // The framework description is kept on the compat object alongside the copied
                // fields.
                compat.i = description
                return compat
            }
            5 -> return MediaMetadataCompat(parcel)
            // The int is read before the float; swapping them would misread both.
            6 -> return parcel.readInt()?.let { i ->
                parcel.readFloat()?.let { f ->
                    RatingCompat(i, f)
                }
            }
            7 -> return MediaSessionCompat.QueueItem(parcel)
            8 -> return MediaSessionCompat.ResultReceiverWrapper().apply {
                a = parcelableCreator<ResultReceiver>().createFromParcel(parcel)
            }
            9 -> return MediaSessionCompat.Token(parcel.readParcelable<Parcelable>(null), null)
            // The five ints fill a, c, d, e, b in that order, which must match the write order.
            10 -> return ParcelableVolumeInfo().apply {
                a = parcel.readInt()
                c = parcel.readInt()
                d = parcel.readInt()
                e = parcel.readInt()
                b = parcel.readInt()
            }
            11 -> return PlaybackStateCompat(parcel)
            12 -> {
                val receiver = android.support.v4.os.ResultReceiver()
                val binder = parcel.readStrongBinder()
                c.b_4
                var callback: b.b_2? = null
                // A null binder leaves the callback null.
                if (binder != null) {
                    // Use the local interface when the binder lives in this process, else wrap the binder
                    val local = binder.queryLocalInterface(b.b_2.o1)
                    // A binder in this process yields its local interface; a remote one gets a
                    // proxy holding the binder.
                    if (local is b.b_2) {
                        callback = local
                    } else {
                        val proxy = b.a_2()
                        callback = proxy
                        proxy.a = binder
                    }
                }
                receiver.a = callback
                return receiver
            }
            13 -> return parcel.readString()!!.let { s -> PremiumSubscribeCampaignId(s) }
            14 -> return parcel.readString()!!.let { s -> HomeMeldevelSchemeUrl(s) }
            15 -> return parcel.readString()!!.let { s -> MamariJpHttpsUrl(s) }
            16 -> return parcel.readInt().let { LoginEmailRequestedScreen }
            17 -> return parcel.readInt()?.let { ProductCategoryId(it) }
            18 -> return parcel.readInt()?.let { ProductId(it) }
            19 -> return parcel.readString()!!.let { s -> LotteryMeldevelSchemeUrl(s) }
            20 -> return parcel.readString()!!.let { s -> OuterDomainHttpsUrl(s) }
            // A null event in the parcel makes this throw.
            21 -> return parcel.readParcelable<MamariPointGotEvent>(NotifyGetPointsDialogInitialValue::class.java.classLoader)!!.let { mamariPointGotEvent -> NotifyGetPointsDialogInitialValue(mamariPointGotEvent) }
            22 -> {
                val state = BadgeState.State(0)
                state.i = 255
                state.k = -2
                state.l = -2
                state.m = -2
                state.t = true
                state.a = parcel.readInt()
                // Serialized values may be null, hence the nullable casts; the read order must
                // match the write order exactly.
                state.b = parcel.readSerializable() as Int?
                state.c = parcel.readSerializable() as Int?
                state.d = parcel.readSerializable() as Int?
                state.e = parcel.readSerializable() as Int?
                state.f = parcel.readSerializable() as Int?
                state.g = parcel.readSerializable() as Int?
                state.h = parcel.readSerializable() as Int?
                state.i = parcel.readInt()
                // This string may be null.
                state.j = parcel.readString()
                state.k = parcel.readInt()
                state.l = parcel.readInt()
                state.m = parcel.readInt()
                state.o = parcel.readString()
                state.p = parcel.readString()
                state.q = parcel.readInt()
                state.s = parcel.readSerializable() as Int?
                state.u = parcel.readSerializable() as Int?
                state.v = parcel.readSerializable() as Int?
                state.w = parcel.readSerializable() as Int?
                state.x = parcel.readSerializable() as Int?
                state.y = parcel.readSerializable() as Int?
                state.z = parcel.readSerializable() as Int?
                state.C = parcel.readSerializable() as Int?
                state.A = parcel.readSerializable() as Int?
                state.B = parcel.readSerializable() as Int?
                state.t = parcel.readSerializable() as Boolean?
                state.n = parcel.readSerializable() as Locale?
                state.D = parcel.readSerializable() as Boolean?
                state.E = parcel.readSerializable() as Int?
                return state
            }
            // The URL's own creator reads its fields directly from this parcel.
            23 -> return parcelableCreator<ConciergeCoachMarkUrl>().createFromParcel(parcel).let { conciergeCoachMarkUrl -> ConciergeCoachMarkInitialValue(conciergeCoachMarkUrl) }
            24 -> return parcelableCreator<ConciergeLandingPageUrl>().createFromParcel(parcel).let { conciergeLandingPageUrl -> ConciergeLandingPageInitialValue(conciergeLandingPageUrl) }
            25 -> return parcel.readInt().let { num -> parcel.readParcelable<ReferrerType>(ConciergeQuestionAddWebViewInitialValue::class.java.classLoader)!!.let { referrerType -> ConciergeQuestionAddWebViewInitialValue(num, referrerType) } }
            26 -> return parcelableCreator<ConciergeQuestionEditUrl>().createFromParcel(parcel).let { conciergeQuestionEditUrl -> ConciergeQuestionEditInitialValue(conciergeQuestionEditUrl) }
            // A nonzero flag means a second int follows: ints 5, 1, 9 give (5, 9); ints 5, 0 give
            // (5, null).
            27 -> return parcel.readInt().let { num ->
                val num2 = if (parcel.readInt() != 0) parcel.readInt() else null
                ConciergeQuestionShowWebViewInitialValue(num, num2)
            }
            28 -> return parcelableCreator<FaqUrl>().createFromParcel(parcel).let { faqUrl -> FaqInitialValue(faqUrl) }
            else -> return parcel.readInt().let { LoginEmailVerifyTokenScreen }
        }
    }

    /**
     * Array element types must match the type createFromParcel returns for the same kind.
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
            8 -> return arrayOfNulls<MediaSessionCompat.ResultReceiverWrapper?>(size)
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

}
