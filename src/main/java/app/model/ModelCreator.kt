/*
 * Rebuilds domain value objects from an Android Parcel, choosing the type by the integer kind
 * fixed at construction. createFromParcel reads each type's fields straight from the stream,
 * handing nested Parcelable fields to other creators. newArray returns an array whose element type
 * matches the same kind. Both methods share one kind-to-type table (0 through 28 plus a fallback),
 * so the two when blocks must be changed together. A Parcel is a sequential stream with no field
 * names, so each branch must read values in exactly the order they were written.
 */
package app.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.event.user.UserRegisteredEvent
import com.mivalin.meldevel.domain.model.answer.AnswerId
import com.mivalin.meldevel.domain.model.premium.PremiumSubscribeCampaignId
import com.mivalin.meldevel.domain.model.product.ProductCategoryId
import com.mivalin.meldevel.domain.model.product.ProductId
import com.mivalin.meldevel.domain.model.region.Cities
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.model.region.Region
import com.mivalin.meldevel.domain.model.region.ZipCode
import com.mivalin.meldevel.domain.model.review.ReviewCommentId
import com.mivalin.meldevel.domain.model.review.ReviewId
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.model.url.customurlscheme.notification.NotificationMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.notification.OfficialNotificationMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.partnercampaign.PartnerCampaignMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.personaldata.PersonalDataToThirdPartiesMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.premium.PremiumSubscribeCampaignFT30MeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.product.ProductDetailMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.product.ProductListCategoryMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.product.ProductParentCategoryCategoryListMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.product.ProductParentCategoryListMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.product.ProductTopMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.https.s3.FamiclecareLandingPageDescriptionS3ImageHttpsUrl
import com.mivalin.meldevel.domain.model.url.https.s3.FirstTimeUserToAddAnswerGetPointsImageHttpsUrl
import com.mivalin.meldevel.domain.model.url.https.s3.FirstTimeUserToAddQuestionGetPointsImageHttpsUrl
import com.mivalin.meldevel.domain.model.url.https.s3.ShowLotteryTopBannerS3ImageHttpsUrl
import com.mivalin.meldevel.domain.model.user.Email
import com.mivalin.meldevel.domain.model.user.TransferUserByEmailLoginToken
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.user.UserLinkedAccountsStatus
import com.mivalin.meldevel.domain.old.valueobject.ConciergeCoachMarkUrl
import com.mivalin.meldevel.domain.old.valueobject.ConciergeLandingPageUrl
import com.mivalin.meldevel.domain.old.valueobject.ConciergeQuestionAddUrl
import com.mivalin.meldevel.domain.old.valueobject.ConciergeQuestionEditUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.infra.TimeFormat.Date
import org.threeten.bp.LocalDate

// One creator shared by many model types; kind selects which type is read.
class ModelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Returns the rebuilt object for kind. Kotlin evaluates constructor arguments left to right,
     * so the argument order in each branch is the read order, and swapping two arguments would
     * misalign every later read. Any kind outside 0..28, negative ones included, falls to the else
     * branch and is read as a serialized LocalDate wrapped in Date. A different serialized class
     * there throws ClassCastException, and a null fails the non-null cast.
     */
    override fun createFromParcel(source: Parcel?): Any? {
        // A null parcel fails here with NullPointerException before any read. After this line
        // source is smart-cast to non-null for every branch.
        source!!
        return when(kind) {
            // Every readString()!! in this method throws NullPointerException when the stored
            // string is null, so none of these types can round-trip a null text.
            0 -> NotificationMeldevelSchemeUrl(
                source.readString()!!
            )
            // The text is read before the int; a stream written int-first would make readString
            // consume the int's bytes.
            1 -> OfficialNotificationMeldevelSchemeUrl(
                source.readString()!!,
                source.readInt()
            )
            // Singleton objects were written with a marker int that is skipped here.
            2 -> {
                // The int read here is discarded and the shared object itself is returned, so
                // every read of this kind yields the same instance.
                source.readInt()
                FamiclecareLandingPageDescriptionS3ImageHttpsUrl
            }
            3 -> {
                source.readInt()
                FirstTimeUserToAddAnswerGetPointsImageHttpsUrl
            }
            4 -> {
                source.readInt()
                FirstTimeUserToAddQuestionGetPointsImageHttpsUrl
            }
            5 -> {
                source.readInt()
                ShowLotteryTopBannerS3ImageHttpsUrl
            }
            // parcelableCreator reads the nested User inline through its CREATOR with no
            // class-name header, unlike readParcelable in kinds 20 to 23 and 27. The nested value
            // therefore has to be written with writeToParcel rather than writeParcelable.
            6 -> UserRegisteredEvent(
                parcelableCreator<User>().createFromParcel(source)
            )
            7 -> Cities(
                List(source.readInt()) {
                    parcelableCreator<City>().createFromParcel(source)
                }
            )
            // Three values in order: a ZipCode payload, a prefecture name, then a City payload.
            // The name is resolved with valueOf, so it must match a declared constant exactly or
            // valueOf throws IllegalArgumentException.
            8 -> Region(
                parcelableCreator<ZipCode>().createFromParcel(source),
                Prefecture.valueOf(source.readString()!!),
                parcelableCreator<City>().createFromParcel(source)
            )
            9 -> ZipCode(
                source.readString()!!
            )
            10 -> PartnerCampaignMeldevelSchemeUrl(
                source.readString()!!
            )
            11 -> Email(
                source.readString()!!
            )
            12 -> TransferUserByEmailLoginToken(
                source.readString()!!
            )
            // Each boolean is stored as an int where any nonzero value means true; for example,
            // ints 0 then 2 give false, true.
            13 -> UserLinkedAccountsStatus(
                source.readInt() != 0,
                source.readInt() != 0
            )
            14 -> ReviewCommentId(
                source.readInt()
            )
            15 -> ReviewId(
                source.readInt()
            )
            16 -> PersonalDataToThirdPartiesMeldevelSchemeUrl(
                source.readString()!!
            )
            17 -> AnswerId(
                source.readInt()
            )
            // The campaign id sits between two strings and is read inline by its creator, so the
            // number of fields it consumes decides where the second string starts.
            18 -> PremiumSubscribeCampaignFT30MeldevelSchemeUrl(
                source.readString()!!,
                parcelableCreator<PremiumSubscribeCampaignId>().createFromParcel(source),
                source.readString()!!
            )
            19 -> SearchQuery(
                source.readString()!!
            )
            // readParcelable first reads a class name and resolves it with this class's loader,
            // then runs that class's creator. A stored null fails the !!, and a class name the
            // loader can't resolve makes readParcelable throw.
            20 -> ProductDetailMeldevelSchemeUrl(
                source.readString()!!,
                source.readParcelable<ProductId>(ProductDetailMeldevelSchemeUrl::class.java.classLoader)!!,
                source.readParcelable<ReferrerType>(ProductDetailMeldevelSchemeUrl::class.java.classLoader)!!
            )
            21 -> ProductListCategoryMeldevelSchemeUrl(
                source.readString()!!,
                source.readParcelable<ProductCategoryId>(ProductListCategoryMeldevelSchemeUrl::class.java.classLoader)!!,
                source.readParcelable<ReferrerType>(ProductListCategoryMeldevelSchemeUrl::class.java.classLoader)!!
            )
            22 -> ProductParentCategoryCategoryListMeldevelSchemeUrl(
                source.readString()!!,
                source.readParcelable<ProductCategoryId>(ProductParentCategoryCategoryListMeldevelSchemeUrl::class.java.classLoader)!!,
                source.readParcelable<ReferrerType>(ProductParentCategoryCategoryListMeldevelSchemeUrl::class.java.classLoader)!!
            )
            23 -> ProductParentCategoryListMeldevelSchemeUrl(
                source.readString()!!,
                source.readParcelable<ReferrerType>(ProductParentCategoryListMeldevelSchemeUrl::class.java.classLoader)!!
            )
            24 -> ProductTopMeldevelSchemeUrl(
                source.readString()!!
            )
            25 -> {
                // Unlike kinds 2 to 5, this kind builds a new ConciergeCoachMarkUrl on each call
                // after discarding the marker int.
                source.readInt()
                ConciergeCoachMarkUrl()
            }
            26 -> ConciergeLandingPageUrl(
                source.readInt()
            )
            27 -> ConciergeQuestionAddUrl(
                source.readInt(),
                source.readParcelable<ReferrerType>(ConciergeQuestionAddUrl::class.java.classLoader)!!
            )
            28 -> ConciergeQuestionEditUrl(
                source.readInt()
            )
            else -> Date(
                source.readSerializable() as LocalDate
            )
        }
    }

    /**
     * Supplies typed arrays for Parcel's array reads. For example, kind 9 with size 3 yields three
     * null slots typed ZipCode?. Any kind outside 0..28 gets a Date? array, matching the fallback
     * in createFromParcel.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<NotificationMeldevelSchemeUrl?>(size)
            1 -> arrayOfNulls<OfficialNotificationMeldevelSchemeUrl?>(size)
            2 -> arrayOfNulls<FamiclecareLandingPageDescriptionS3ImageHttpsUrl?>(size)
            3 -> arrayOfNulls<FirstTimeUserToAddAnswerGetPointsImageHttpsUrl?>(size)
            4 -> arrayOfNulls<FirstTimeUserToAddQuestionGetPointsImageHttpsUrl?>(size)
            5 -> arrayOfNulls<ShowLotteryTopBannerS3ImageHttpsUrl?>(size)
            6 -> arrayOfNulls<UserRegisteredEvent?>(size)
            7 -> arrayOfNulls<Cities?>(size)
            8 -> arrayOfNulls<Region?>(size)
            9 -> arrayOfNulls<ZipCode?>(size)
            10 -> arrayOfNulls<PartnerCampaignMeldevelSchemeUrl?>(size)
            11 -> arrayOfNulls<Email?>(size)
            12 -> arrayOfNulls<TransferUserByEmailLoginToken?>(size)
            13 -> arrayOfNulls<UserLinkedAccountsStatus?>(size)
            14 -> arrayOfNulls<ReviewCommentId?>(size)
            15 -> arrayOfNulls<ReviewId?>(size)
            16 -> arrayOfNulls<PersonalDataToThirdPartiesMeldevelSchemeUrl?>(size)
            17 -> arrayOfNulls<AnswerId?>(size)
            18 -> arrayOfNulls<PremiumSubscribeCampaignFT30MeldevelSchemeUrl?>(size)
            19 -> arrayOfNulls<SearchQuery?>(size)
            20 -> arrayOfNulls<ProductDetailMeldevelSchemeUrl?>(size)
            21 -> arrayOfNulls<ProductListCategoryMeldevelSchemeUrl?>(size)
            22 -> arrayOfNulls<ProductParentCategoryCategoryListMeldevelSchemeUrl?>(size)
            23 -> arrayOfNulls<ProductParentCategoryListMeldevelSchemeUrl?>(size)
            24 -> arrayOfNulls<ProductTopMeldevelSchemeUrl?>(size)
            25 -> arrayOfNulls<ConciergeCoachMarkUrl?>(size)
            26 -> arrayOfNulls<ConciergeLandingPageUrl?>(size)
            27 -> arrayOfNulls<ConciergeQuestionAddUrl?>(size)
            28 -> arrayOfNulls<ConciergeQuestionEditUrl?>(size)
            else -> arrayOfNulls<Date?>(size)
        }
    }
}
