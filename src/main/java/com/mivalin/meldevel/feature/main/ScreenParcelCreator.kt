/*
 * Rebuilds screen markers, initial values, promotions, URLs, cache keys and event lists from a
 * Parcel, with one creator class serving many types. The type number given to the constructor
 * picks the class. createFromParcel reads that class's fields, and newArray makes an array whose
 * element class is the same class, so both switches must keep the same number-to-class pairing.
 * Any number outside 0 to 28 falls to the Questions branch. A Parcel stores no field names, and
 * Kotlin evaluates constructor arguments left to right, so argument order is the read order and
 * must match the order of the values in the parcel.
 */
package com.mivalin.meldevel.feature.main

import android.os.Parcel
import android.os.Parcelable
import coil.memory.MemoryCache
import com.mivalin.meldevel.domain.event.DomainEvent
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvents
import com.mivalin.meldevel.domain.model.premium.PremiumSubscribeOneMonthCampaignUrl
import com.mivalin.meldevel.domain.model.promotion.FirstQuestionGuidePromotion
import com.mivalin.meldevel.domain.model.promotion.SuicidePreventionPromotion
import com.mivalin.meldevel.domain.model.promotion.UserLinkedAccountPromotion
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.Questions
import com.mivalin.meldevel.domain.model.review.ReviewAddUrl
import com.mivalin.meldevel.domain.model.review.ReviewCommentViolationAddUrl
import com.mivalin.meldevel.domain.model.review.ReviewDetailUrl
import com.mivalin.meldevel.domain.model.review.ReviewListCategoryUrl
import com.mivalin.meldevel.domain.model.review.ReviewViolationAddUrl
import com.mivalin.meldevel.domain.model.time.Timestamp
import com.mivalin.meldevel.domain.model.url.customurlscheme.mypage.MyPageAnswersMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.mypage.MyPageBlockingMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.mypage.MyPageMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.mypage.MyPageQuestionsMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.https.qamamarijp.TermsQaMamariJpUrl
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.user.UserLinkedAccountsStatus
import com.mivalin.meldevel.feature.premium.PremiumSubscribeOneMonthCampaignInitialValue
import com.mivalin.meldevel.feature.review.ReviewAddInitialValue
import com.mivalin.meldevel.feature.review.ReviewCommentViolationAddInitialValue
import com.mivalin.meldevel.feature.review.ReviewDetailInitialValue
import com.mivalin.meldevel.feature.review.ReviewListCategoryInitialValue
import com.mivalin.meldevel.feature.review.ReviewViolationAddInitialValue
import com.mivalin.meldevel.feature.setting.ShouldShowSelectSleepTimePopup
import com.mivalin.meldevel.feature.setting.SleepTimeSelectDialogInitialValue
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildDataScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.error.DiagnosisSearchRegionErrorScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DiagnosisSearchRegionScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.topic.DiagnosisSelectInterestTopicScreen
import com.mivalin.meldevel.feature.user.ChildAddInitialValue
import com.mivalin.meldevel.feature.user.PersonalDataToThirdPartyConsentScreen
import com.mivalin.meldevel.feature.user.UserEditResultValue
import com.google.firebase.perf.util.Timer
import app.model3.ChildBirthdayPopupTrigger
import kotlinx.parcelize.parcelableCreator

/**
 * type is fixed for the life of an instance, so one instance only ever produces and allocates
 * arrays for one class.
 */
class ScreenParcelCreator(private val type: Int) : Parcelable.Creator<Any> {
    /**
     * Each branch must consume exactly its own values from the current parcel position; reading
     * one value too many or too few shifts everything read after it.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        // For the stateless screens, here and in types 1, 10 to 13 and 15, one int is read and
        // discarded to move the parcel position past it, and the screen is returned as it stands.
        0 -> {
            parcel.readInt()
            ForceUpdateAppScreen
        }

        1 -> {
            parcel.readInt()
            MainScreen
        }

        // The campaign URL is read first, then a Bundle loaded with this class's class loader;
        // readBundle can return null.
        2 -> PremiumSubscribeOneMonthCampaignInitialValue(
            parcelableCreator<PremiumSubscribeOneMonthCampaignUrl>().createFromParcel(parcel),
            parcel.readBundle(PremiumSubscribeOneMonthCampaignInitialValue::class.java.classLoader),
        )

        3 -> ReviewAddInitialValue(
            parcelableCreator<ReviewAddUrl>().createFromParcel(parcel),
        )

        4 -> ReviewCommentViolationAddInitialValue(
            parcelableCreator<ReviewCommentViolationAddUrl>().createFromParcel(parcel),
        )

        5 -> ReviewDetailInitialValue(
            ReviewDetailUrl.CREATOR.createFromParcel(parcel),
        )

        6 -> ReviewListCategoryInitialValue(
            ReviewListCategoryUrl.CREATOR.createFromParcel(parcel),
        )

        7 -> ReviewViolationAddInitialValue(
            ReviewViolationAddUrl.CREATOR.createFromParcel(parcel),
        )

        // A string list, which createStringArrayList may return as null, followed by an int; types
        // 8 and 9 share this layout.
        8 -> ShouldShowSelectSleepTimePopup(
            parcel.createStringArrayList(),
            parcel.readInt(),
        )

        9 -> SleepTimeSelectDialogInitialValue(
            parcel.createStringArrayList(),
            parcel.readInt(),
        )

        10 -> {
            parcel.readInt()
            DiagnosisChildDataScreen
        }

        11 -> {
            parcel.readInt()
            DiagnosisSearchRegionErrorScreen
        }

        12 -> {
            parcel.readInt()
            DiagnosisSearchRegionScreen
        }

        13 -> {
            parcel.readInt()
            DiagnosisSelectInterestTopicScreen
        }

        // A nullable enum stored as an int flag: 0 means null and no string is read, and any other
        // flag is followed by the constant's name. For example, flag 1 reads the name and passes
        // it to valueOf, which throws IllegalArgumentException for a name the enum lacks, while a
        // null string fails the !!.
        14 -> ChildAddInitialValue(
            parcel.readInt().takeUnless { it == 0 }?.let {
                ChildBirthdayPopupTrigger.valueOf(parcel.readString()!!)
            },
        )

        15 -> {
            parcel.readInt()
            PersonalDataToThirdPartyConsentScreen
        }

        // readParcelable may return null, so the event is optional; UserEditResultValue's class
        // loader is used to resolve the stored class.
        16 -> UserEditResultValue(
            parcel.readParcelable<MamariPointGotEvent>(UserEditResultValue::class.java.classLoader),
        )

        // Two longs, read in the order of Timer's constructor parameters.
        17 -> Timer(
            parcel.readLong(),
            parcel.readLong(),
        )

        // readValue reads a type tag and then the value, so the wrapped id can be any type Parcel
        // supports, or null.
        18 -> DomainEvent.Id<Any>(
            parcel.readValue(DomainEvent.Id::class.java.classLoader),
        )

        // Booleans here and in type 21 are stored as ints, where any non-zero value reads as true:
        // 1 gives true and 0 gives false.
        19 -> FirstQuestionGuidePromotion(
            parcelableCreator<User>().createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt() != 0,
        )

        // The Timestamp is nullable and is found through the class loader, while the Question and
        // the User are read inline through their creators.
        20 -> SuicidePreventionPromotion(
            parcel.readParcelable<Timestamp>(SuicidePreventionPromotion::class.java.classLoader),
            Question.CREATOR.createFromParcel(parcel),
            parcelableCreator<User>().createFromParcel(parcel),
        )

        21 -> UserLinkedAccountPromotion(
            parcelableCreator<UserLinkedAccountsStatus>().createFromParcel(parcel),
            parcel.readInt() != 0,
        )

        // Types 22 to 26 each hold a single string, which readString may return as null.
        22 -> MyPageAnswersMeldevelSchemeUrl(
            parcel.readString(),
        )

        23 -> MyPageBlockingMeldevelSchemeUrl(
            parcel.readString(),
        )

        24 -> MyPageMeldevelSchemeUrl(
            parcel.readString(),
        )

        25 -> MyPageQuestionsMeldevelSchemeUrl(
            parcel.readString(),
        )

        26 -> TermsQaMamariJpUrl(
            parcel.readString(),
        )

        // A coil MemoryCache.Key is stored as the key string, a count, then that many pairs of
        // extra key and value. For example, a count of 2 reads four more strings in key, value,
        // key, value order, and LinkedHashMap keeps that order. A null string fails !!, and a
        // negative count makes LinkedHashMap throw IllegalArgumentException.
        27 -> {
            val key = parcel.readString()!!
            val size = parcel.readInt()
            val extras = LinkedHashMap<String, String>(size)
            for (i in 0 until size) {
                val extraKey = parcel.readString()!!
                val extraValue = parcel.readString()!!
                extras[extraKey] = extraValue
            }
            MemoryCache.Key(key, extras)
        }

        // A count followed by that many parcelables; a count of 3 makes three readParcelable
        // calls, each using MamariPointGotEvents' class loader.
        28 -> {
            val size = parcel.readInt()
            val list = ArrayList<MamariPointGotEvent?>(size)
            for (i in 0 until size) {
                list.add(parcel.readParcelable(MamariPointGotEvents::class.java.classLoader))
            }
            // readParcelable returns a nullable value, so the list is built with nullable elements
            // and then passed on, cast but not copied, as the non-null list type.
            @Suppress("UNCHECKED_CAST")
            MamariPointGotEvents(list as List<MamariPointGotEvent>)
        }

        else -> {
            // Every other type value, negatives included, lands here: a count, then that many
            // Questions read back to back through Question.CREATOR; a count of 0 gives an empty
            // Questions.
            val size = parcel.readInt()
            val list = ArrayList<Question>(size)
            for (i in 0 until size) {
                list.add(Question.CREATOR.createFromParcel(parcel))
            }
            Questions(list)
        }
    }

    /**
     * arrayOfNulls builds an array whose runtime element class is the named class, and the
     * unchecked cast changes only the static type, so storing an object of another class throws
     * ArrayStoreException. The numbering mirrors createFromParcel, so each instance's arrays fit
     * the objects it creates.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(length: Int): Array<Any?> = when (type) {
        0 -> arrayOfNulls<ForceUpdateAppScreen>(length)
        1 -> arrayOfNulls<MainScreen>(length)
        2 -> arrayOfNulls<PremiumSubscribeOneMonthCampaignInitialValue>(length)
        3 -> arrayOfNulls<ReviewAddInitialValue>(length)
        4 -> arrayOfNulls<ReviewCommentViolationAddInitialValue>(length)
        5 -> arrayOfNulls<ReviewDetailInitialValue>(length)
        6 -> arrayOfNulls<ReviewListCategoryInitialValue>(length)
        7 -> arrayOfNulls<ReviewViolationAddInitialValue>(length)
        8 -> arrayOfNulls<ShouldShowSelectSleepTimePopup>(length)
        9 -> arrayOfNulls<SleepTimeSelectDialogInitialValue>(length)
        10 -> arrayOfNulls<DiagnosisChildDataScreen>(length)
        11 -> arrayOfNulls<DiagnosisSearchRegionErrorScreen>(length)
        12 -> arrayOfNulls<DiagnosisSearchRegionScreen>(length)
        13 -> arrayOfNulls<DiagnosisSelectInterestTopicScreen>(length)
        14 -> arrayOfNulls<ChildAddInitialValue>(length)
        15 -> arrayOfNulls<PersonalDataToThirdPartyConsentScreen>(length)
        16 -> arrayOfNulls<UserEditResultValue>(length)
        17 -> arrayOfNulls<Timer>(length)
        // Generic type arguments are erased at runtime, so the element class is DomainEvent.Id
        // whatever the id's type argument.
        18 -> arrayOfNulls<DomainEvent.Id<*>>(length)
        19 -> arrayOfNulls<FirstQuestionGuidePromotion>(length)
        20 -> arrayOfNulls<SuicidePreventionPromotion>(length)
        21 -> arrayOfNulls<UserLinkedAccountPromotion>(length)
        22 -> arrayOfNulls<MyPageAnswersMeldevelSchemeUrl>(length)
        23 -> arrayOfNulls<MyPageBlockingMeldevelSchemeUrl>(length)
        24 -> arrayOfNulls<MyPageMeldevelSchemeUrl>(length)
        25 -> arrayOfNulls<MyPageQuestionsMeldevelSchemeUrl>(length)
        26 -> arrayOfNulls<TermsQaMamariJpUrl>(length)
        27 -> arrayOfNulls<MemoryCache.Key>(length)
        28 -> arrayOfNulls<MamariPointGotEvents>(length)
        else -> arrayOfNulls<Questions>(length)
    } as Array<Any?>
}
