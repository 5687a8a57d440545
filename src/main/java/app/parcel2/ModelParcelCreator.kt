/*
 * Rebuilds app model objects and several Firebase Performance types from a Parcel. It is used as
 * the Parcelable.Creator for each of them. createFromParcel takes values off the Parcel's shared
 * read position one at a time. Each branch must therefore read the same fields, in the same order
 * and with the same encoding, as the matching writer; one extra or missing read shifts every later
 * value. Nested values are read inline through their own creators, or in one case through
 * readParcelable with its class-name header. newArray supplies the typed arrays needed when a
 * whole array of one kind is read.
 */
package app.parcel2

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.campaign.MamariCampaign
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.concierge.Concierge
import com.mivalin.meldevel.domain.model.concierge.ConciergeQuestionId
import com.mivalin.meldevel.domain.model.faq.FaqUrl
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.model.url.customurlscheme.BooleanValue
import com.mivalin.meldevel.domain.model.url.customurlscheme.article.ArticleSearchListMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.article.ArticlesVideoMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.award.AwardSurveyRewardMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.awv.AwvMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.campaign.CampaignMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.childbirthdayadd.ChildBirthdayAddMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.circle.BelroTraMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.circle.BelroTraThreadMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.circle.CircleMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.circle.CircleShowMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.settings.SettingsTransferTokenRequestViaMagicLinkMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.settings.SettingsVideoMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.unanswered.UnansweredFeedMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.AllAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.circle.CircleGuidelineWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.circle.CircleMessagesViolationAddWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.lottery.LotteryAppWebViewUrl
import com.mivalin.meldevel.feature.terms.TermsScreen
import com.mivalin.meldevel.infra.TimeFormat
import com.mivalin.meldevel.infra.network.resource.ChildFullResource
import com.mivalin.meldevel.infra.network.resource.ChildShortResource
import com.mivalin.meldevel.infra.network.resource.CityResource
import com.mivalin.meldevel.infra.network.resource.GetPointResource
import com.mivalin.meldevel.infra.network.resource.SampleConciergeQuestion
import com.google.firebase.perf.metrics.Counter
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession

/**
 * One instance serves one kind: kind picks both the type createFromParcel builds and the array
 * newArray allocates, so the two when blocks must use the same numbering. Any kind outside 0..28
 * falls to the else branch and is read as CircleShowMeldevelSchemeUrl.
 */
@Suppress("UNCHECKED_CAST")
class ModelParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Each readString()!! throws NullPointerException if a null string is stored at that position.
     * Ints and strings are consumed in exactly the order they appear in each constructor call,
     * since Kotlin evaluates arguments left to right.
     */
    override fun createFromParcel(source: Parcel): Any = when (kind) {

        0 -> SettingsTransferTokenRequestViaMagicLinkMeldevelSchemeUrl(source.readString()!!)
        1 -> SettingsVideoMeldevelSchemeUrl(source.readString()!!)
        2 -> {
            // The list is stored as a count followed by that many Child records. For a count of 2,
            // the loop calls Child's creator twice, and each call consumes one child's fields. A
            // negative count makes the ArrayList constructor throw IllegalArgumentException.
            val size = source.readInt()
            val list = ArrayList<Child>(size)
            for (i in 0 until size) {
                list.add(parcelableCreator<Child>().createFromParcel(source))
            }
            Children(list)
        }
        // SearchQuery and BooleanValue follow the string directly with no class-name header, so
        // their creators decode them rather than readParcelable.
        3 -> ArticleSearchListMeldevelSchemeUrl(
            source.readString()!!,
            parcelableCreator<SearchQuery>().createFromParcel(source),
            parcelableCreator<BooleanValue>().createFromParcel(source)
        )
        4 -> ArticlesVideoMeldevelSchemeUrl(source.readString()!!)
        5 -> UnansweredFeedMeldevelSchemeUrl(source.readString()!!)
        6 -> {
            val url = source.readString()!!
            val creator = BooleanValue.CREATOR
            // Both flags use the same creator. The first BooleanValue in the parcel becomes the
            // second constructor argument and the next one becomes the third.
            AwardSurveyRewardMeldevelSchemeUrl(url, creator.createFromParcel(source), creator.createFromParcel(source))
        }
        // Counter, Trace and PerfSession are given the Parcel itself and read their own fields
        // from the current position.
        7 -> Counter(source)
        8 -> Trace(source, false)
        9 -> AwvMeldevelSchemeUrl(source.readString()!!, source.readString()!!)
        // The boolean is stored as an int after the string: 0 gives false, and any other value,
        // such as 1 or -1, gives true.
        10 -> ChildFullResource(
            source.readInt(),
            parcelableCreator<TimeFormat.Date>().createFromParcel(source),
            source.readInt(),
            source.readString()!!,
            source.readInt() != 0
        )
        // This uses the same int-as-boolean encoding as kind 10, placed after two ints and a
        // string.
        11 -> ChildShortResource(source.readInt(), source.readInt(), source.readString()!!, source.readInt() != 0)
        // The prefecture id is written first, then the four strings.
        12 -> CityResource(source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
        // The last field is nullable. A marker int comes first: 0 means null and nothing more is
        // read; otherwise the value follows. For example, ints 5, 6, 7, 0 give null, while 5, 6,
        // 7, 1, 9 give 9.
        13 -> GetPointResource(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            if (source.readInt() == 0) null else source.readInt()
        )
        // Two strings, then the int, then the last string.
        14 -> SampleConciergeQuestion(source.readString()!!, source.readString()!!, source.readInt(), source.readString()!!)
        15 -> Concierge.Id(source.readInt())
        16 -> ConciergeQuestionId(source.readInt())
        // The campaign id is stored as a full Parcelable with a class-name header and loaded
        // through the class loader of CampaignMeldevelSchemeUrl. A null or any other type there
        // makes the cast throw.
        17 -> CampaignMeldevelSchemeUrl(
            source.readString()!!,
            source.readParcelable<Parcelable>(CampaignMeldevelSchemeUrl::class.java.classLoader) as MamariCampaign.Id
        )
        18 -> AllAppWebViewUrl(source.readString()!!)
        19 -> {
            // TermsScreen carries no fields, but one int is consumed and discarded so that later
            // reads stay aligned, and then the TermsScreen value itself is returned.
            source.readInt()
            TermsScreen
        }
        20 -> CircleGuidelineWebViewUrl(source.readString()!!)
        21 -> CircleMessagesViolationAddWebViewUrl(source.readString()!!, source.readInt(), source.readString()!!)
        22 -> PerfSession(source)
        23 -> ChildBirthdayAddMeldevelSchemeUrl(source.readString()!!)
        24 -> LotteryAppWebViewUrl(source.readString()!!)
        25 -> FaqUrl(source.readString()!!)
        26 -> BelroTraMeldevelSchemeUrl(source.readString()!!, source.readInt(), source.readString()!!)
        27 -> BelroTraThreadMeldevelSchemeUrl(
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readString()!!
        )
        28 -> CircleMeldevelSchemeUrl(source.readString()!!)
        else -> CircleShowMeldevelSchemeUrl(source.readString()!!, source.readInt())
    }

    /**
     * Returns an array of nulls typed for the kind's element type. Because JVM arrays are
     * covariant, the cast to Array<Any?> succeeds, but the array keeps its element type, so
     * storing an object of another kind in it later throws ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<SettingsTransferTokenRequestViaMagicLinkMeldevelSchemeUrl>(size) as Array<Any?>
        1 -> arrayOfNulls<SettingsVideoMeldevelSchemeUrl>(size) as Array<Any?>
        2 -> arrayOfNulls<Children>(size) as Array<Any?>
        3 -> arrayOfNulls<ArticleSearchListMeldevelSchemeUrl>(size) as Array<Any?>
        4 -> arrayOfNulls<ArticlesVideoMeldevelSchemeUrl>(size) as Array<Any?>
        5 -> arrayOfNulls<UnansweredFeedMeldevelSchemeUrl>(size) as Array<Any?>
        6 -> arrayOfNulls<AwardSurveyRewardMeldevelSchemeUrl>(size) as Array<Any?>
        7 -> arrayOfNulls<Counter>(size) as Array<Any?>
        8 -> arrayOfNulls<Trace>(size) as Array<Any?>
        9 -> arrayOfNulls<AwvMeldevelSchemeUrl>(size) as Array<Any?>
        10 -> arrayOfNulls<ChildFullResource>(size) as Array<Any?>
        11 -> arrayOfNulls<ChildShortResource>(size) as Array<Any?>
        12 -> arrayOfNulls<CityResource>(size) as Array<Any?>
        13 -> arrayOfNulls<GetPointResource>(size) as Array<Any?>
        14 -> arrayOfNulls<SampleConciergeQuestion>(size) as Array<Any?>
        15 -> arrayOfNulls<Concierge.Id>(size) as Array<Any?>
        16 -> arrayOfNulls<ConciergeQuestionId>(size) as Array<Any?>
        17 -> arrayOfNulls<CampaignMeldevelSchemeUrl>(size) as Array<Any?>
        18 -> arrayOfNulls<AllAppWebViewUrl>(size) as Array<Any?>
        19 -> arrayOfNulls<TermsScreen>(size) as Array<Any?>
        20 -> arrayOfNulls<CircleGuidelineWebViewUrl>(size) as Array<Any?>
        21 -> arrayOfNulls<CircleMessagesViolationAddWebViewUrl>(size) as Array<Any?>
        22 -> arrayOfNulls<PerfSession>(size) as Array<Any?>
        23 -> arrayOfNulls<ChildBirthdayAddMeldevelSchemeUrl>(size) as Array<Any?>
        24 -> arrayOfNulls<LotteryAppWebViewUrl>(size) as Array<Any?>
        25 -> arrayOfNulls<FaqUrl>(size) as Array<Any?>
        26 -> arrayOfNulls<BelroTraMeldevelSchemeUrl>(size) as Array<Any?>
        27 -> arrayOfNulls<BelroTraThreadMeldevelSchemeUrl>(size) as Array<Any?>
        28 -> arrayOfNulls<CircleMeldevelSchemeUrl>(size) as Array<Any?>
        else -> arrayOfNulls<CircleShowMeldevelSchemeUrl>(size) as Array<Any?>
    }
}
