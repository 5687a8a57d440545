/*
 * Models the screen or entry point a navigation came from as a closed set of referrer types. Each
 * type can turn itself into an Android Bundle and write itself into a Parcel. Most subtypes are
 * stateless data objects whose name is a fixed string. A few classes carry data, such as an
 * article id, a category id, a direction flag, a URL or a wrapped bundle, and fold it into the
 * bundle or the name. Every subtype's bundle has a "name" key except Invalid's. The parcel form
 * holds only each subtype's own fields and no tag naming the subtype, so a reader must know the
 * concrete type and use that type's CREATOR.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.mivalin.meldevel.domain.model.question.Question
import app.model3.AnswerShape
import app.model3.PopularSource

/**
 * Being sealed, every subtype is declared in this file, so a when over ReferrerType can be
 * exhaustive without an else branch; adding a subtype makes such when expressions fail to compile
 * until they handle it.
 */
sealed class ReferrerType: Parcelable {
    /**
     * The label each subtype reports. For most subtypes it is a fixed literal. CategoryFeed and
     * WebPage compute it from their data, and AnyReferrer, Undefined and Referred take it from the
     * constructor.
     */
    abstract val name: String
    /**
     * Most subtypes build a new Bundle on each call. Referred instead returns its own wrapped
     * bundle after writing into it, so callers cannot assume the result is a fresh object they may
     * freely change.
     */
    abstract fun toBundle(): Bundle

    /**
     * A stateless singleton. The data object modifier gives it equals, hashCode and a toString
     * equal to its simple name, so checking with == or with is gives the same answer.
     */
    data object AddedQuestion: ReferrerType() {
        /**
         * A getter that returns the literal on each access. Consumers of the bundle see exactly
         * this string, so renaming it changes the value they receive.
         */
        override val name: String
            get() = "AddedQuestion"

        /**
         * bundleOf with a single pair yields a new bundle holding only the "name" key.
         */
        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        /**
         * Zero means the parcel holds no file descriptors; every subtype returns the same value.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The object has no state but writes one int, 1, as its whole payload. Whatever reads
            // this type back must consume exactly this one int, or later values in the same parcel
            // are read out of position.
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AddedQuestion> = AddedQuestionReferrerCreator()
    }

    data object AnswerAdd : ReferrerType() {
        override val name: String
            get() = "AnswerAdd"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        /**
         * Each subtype has its own creator instance typed to that subtype, so the generic
         * parameter matches the concrete type being read.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerAdd> = AnswerAddReferrerCreator()
    }

    data object AnswerRequest : ReferrerType() {
        override val name: String
            get() = "AnswerRequest"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AnswerRequest> = AnswerRequestReferrerCreator()
    }

    data object AnsweredQuestion : ReferrerType() {
        override val name: String
            get() = "AnsweredQuestion"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AnsweredQuestion> = AnsweredQuestionReferrerCreator()
    }

    /**
     * Carries a free-form name given by the caller. As a data class, two instances with the same
     * name are equal, and toString shows the name.
     */
    data class AnyReferrer(override val name: String) : ReferrerType() {
        override fun toBundle(): Bundle {
            // Built with Bundle().putString rather than bundleOf, but the result is the same
            // single "name" entry.
            val bundle = Bundle()
            bundle.putString("name", name)
            return bundle
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the name string is written, with no int marker as in the stateless objects, so
            // the reader for this type reads exactly one string.
            return dest.writeString(this@AnyReferrer.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AnyReferrer> = AnyReferrerCreator()
        }
    }

    data object AppCampaign : ReferrerType() {
        override val name: String
            get() = "AppCampaign"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AppCampaign> = AppCampaignReferrerCreator()
    }

    /**
     * A plain class, not a data class: two Article values with the same articleId are not equal
     * under ==, and toString prints the default identity-based form.
     */
    class Article(val articleId: Int) : ReferrerType() {
        override val name: String
            get() = "Article"

        override fun toBundle(): Bundle {
            // Starts from the fixed name and adds the id. For example, articleId 42 gives a bundle
            // with name "Article" and article_id 42.
            val bundle = bundleOf("name" to name)
            bundle.putInt("article_id", articleId)

            return bundle
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the id goes into the parcel. The name is a constant getter, so the id alone is
            // enough to rebuild an equivalent value.
            return dest.writeInt(articleId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Article> = ArticleReferrerCreator()
        }
    }

    data object ArticleTop : ReferrerType() {
        override val name: String
            get() = "ArticleTop"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ArticleTop> = ArticleTopReferrerCreator()
    }

    data object ArticleTopReelVideos : ReferrerType() {
        override val name: String
            get() = "ArticleTopReelVideos"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ArticleTopReelVideos> = ArticleTopReelVideosReferrerCreator()
    }

    data object BlockList : ReferrerType() {
        override val name: String
            get() = "BlockList"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BlockList> = BlockListReferrerCreator()
    }

    /**
     * The reported name is spelled differently from the object identifier, while the data object's
     * toString still returns the identifier. Code must read name, not toString, to get the bundle
     * value.
     */
    data object CampaignFT30202205SpecialOffer : ReferrerType() {
        override val name: String
            get() = "Campaign_FT30_202205_specialoffer"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CampaignFT30202205SpecialOffer> = CampaignFT30202205SpecialOfferParcelCreator()
    }

    /**
     * The category id is embedded in the name rather than stored under its own key. For example,
     * categoryId 12 yields the name "CategoryFeed/12".
     */
    class CategoryFeed(val categoryId: Int) : ReferrerType() {
        override val name: String
            get() = "CategoryFeed/$categoryId"

        override fun toBundle(): Bundle {
            // Unlike Article, the bundle holds only the composed name, so a consumer that needs
            // the id has to take it from after the slash.
            return Bundle().apply {
                putString("name", name)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes only the raw id. The name is derived from it again after reading, so the name
            // never needs to be stored.
            return dest.writeInt(this@CategoryFeed.categoryId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CategoryFeed> = CategoryFeedParcelCreator()
        }
    }

    data object ChildcareStageQuestions : ReferrerType() {
        override val name: String
            get() = "ChildcareStageQuestions"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChildcareStageQuestions> = ChildcareStageQuestionsParcelCreator()
    }

    data object BelroTra : ReferrerType() {
        override val name: String
            get() = "BelroTra"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BelroTra> = BelroTraParcelCreator()
    }

    data object BelroTraThread : ReferrerType() {
        override val name: String
            get() = "BelroTraThread"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BelroTraThread> = BelroTraThreadParcelCreator()
    }

    data object BelroTraThreadListAll : ReferrerType() {
        override val name: String
            get() = "BelroTraThreadListAll"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BelroTraThreadListAll> = BelroTraThreadListAllParcelCreator()
    }

    data object BelroTraThreadListPosted : ReferrerType() {
        override val name: String
            get() = "BelroTraThreadListPosted"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BelroTraThreadListPosted> = BelroTraThreadListPostedParcelCreator()
    }

    data object DailyMessage : ReferrerType() {
        override val name: String
            get() = "DailyMessage"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DailyMessage> = DailyMessageParcelCreator()
    }

    /**
     * The forward flag is not part of name. It travels only as a separate "direction" bundle key
     * and as an int in the parcel.
     */
    class DailyMessageTimeline(val forward: Boolean) : ReferrerType() {
        override val name: String
            get() = "DailyMessageTimeline"

        override fun toBundle(): Bundle {
            // true maps to "Next" and false to "Prev". For example,
            // DailyMessageTimeline(false).toBundle() holds name "DailyMessageTimeline" and
            // direction "Prev".
            val direction = if (forward) { "Next" } else { "Prev" }
            return Bundle().apply {
                putString("name", name)
                putString("direction", direction)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The flag is stored as an int: 1 for forward, 0 otherwise. A reader converting it
            // back must use the same mapping.
            return dest.writeInt(if (this@DailyMessageTimeline.forward) {
                1
            } else {
                0
            })
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DailyMessageTimeline> = DailyMessageTimelineParcelCreator()
        }
    }

    data object DailyQuestion : ReferrerType() {
        override val name: String
            get() = "DailyQuestion"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DailyQuestion> = DailyQuestionParcelCreator()
    }

    data object DeepLink : ReferrerType() {
        override val name: String
            get() = "DeepLink"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DeepLink> = DeepLinkParcelCreator()
    }

    data object Drawer : ReferrerType() {
        override val name: String
            get() = "Drawer"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Drawer> = DrawerParcelCreator()
    }

    data object EditUserProfile : ReferrerType() {
        override val name: String
            get() = "EditUserProfile"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EditUserProfile> = EditUserProfileCreator()
    }

    /**
     * Declared as a class with no fields, not as an object, so each construction creates a
     * distinct instance that is not == to another one. Type checks must use is EndDiagnosis. Its
     * parcel payload is the same single int 1 as the stateless objects.
     */
    class EndDiagnosis : ReferrerType() {
        override val name: String
            get() = "EndDiagnosis"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EndDiagnosis> = EndDiagnosisCreator()
        }
    }

    /**
     * name reports the upper-case form "FAQ", which differs from the identifier that toString
     * returns.
     */
    data object Faq : ReferrerType() {
        override val name: String
            get() = "FAQ"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Faq> = FaqCreator()
    }

    data object FavoriteQuestion : ReferrerType() {
        override val name: String
            get() = "FavoriteQuestion"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteQuestion> = FavoriteQuestionReferrerCreator()
    }

    data object HelpfulHistory : ReferrerType() {
        override val name: String
            get() = "HelpfulHistory"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HelpfulHistory> = HelpfulHistoryReferrerCreator()
    }

    data object Home : ReferrerType() {
        override val name: String
            get() = "Home"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Home> = HomeReferrerCreator()
    }

    /**
     * A separate object from DailyMessage. The two report different names, so their bundles can be
     * told apart by the "name" key.
     */
    data object HomeDailyMessage : ReferrerType() {
        override val name: String
            get() = "HomeDailyMessage"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HomeDailyMessage> = HomeDailyMessageReferrerCreator()
    }

    data object HomeDailyQuestion : ReferrerType() {
        override val name: String
            get() = "HomeDailyQuestion"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HomeDailyQuestion> = HomeDailyQuestionReferrerCreator()
    }

    /**
     * Likewise separate from QuestionFromNewMother, with its own name string, so the two bundles
     * differ.
     */
    data object HomeQuestionFromNewMother : ReferrerType() {
        override val name: String
            get() = "HomeQuestionFromNewMother"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HomeQuestionFromNewMother> = HomeQuestionFromNewMotherReferrerCreator()
    }

    data object HomeRecommendArticle : ReferrerType() {
        override val name: String
            get() = "HomeRecommendArticle"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HomeRecommendArticle> = HomeRecommendArticleReferrerCreator()
    }

    data object HomeRecommendQuestion : ReferrerType() {
        override val name: String
            get() = "HomeRecommendQuestion"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HomeRecommendQuestion> = HomeRecommendQuestionReferrerCreator()
    }

    data object HomeRecommendSearchQuery : ReferrerType() {
        override val name: String
            get() = "HomeRecommendSearchQuery"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HomeRecommendSearchQuery> = HomeRecommendSearchQueryReferrerCreator()
    }

    data object HomeReportQuestion : ReferrerType() {
        override val name: String
            get() = "HomeReportQuestion"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HomeReportQuestion> = HomeReportQuestionReferrerCreator()
    }

    data object InterestQuestion : ReferrerType() {
        override val name: String
            get() = "InterestQuestion"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InterestQuestion> = InterestQuestionParcelCreator()
    }

    /**
     * The only subtype whose bundle has no "name" key. toBundle returns bundleOf() with no pairs,
     * so a consumer calling getString("name") on it gets null.
     */
    data object Invalid : ReferrerType() {
        override val name: String
            get() = ""

        override fun toBundle(): Bundle {
            return bundleOf()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Despite the different bundle form, the parcel payload matches the other objects: one
            // int, 1.
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Invalid> = InvalidParcelCreator()
    }

    data object LikeHistory : ReferrerType() {
        override val name: String
            get() = "LikeHistory"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LikeHistory> = LikeHistoryParcelCreator()
    }

    data object LinkedAccountPromotionPopup : ReferrerType() {
        override val name: String
            get() = "LinkedAccountPromotionPopup"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LinkedAccountPromotionPopup> = LinkedAccountPromotionPopupParcelCreator()
    }

    data object MypageTop : ReferrerType() {
        override val name: String
            get() = "MypageTop"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MypageTop> = MypageTopParcelCreator()
    }

    data object OtokuTop : ReferrerType() {
        override val name: String
            get() = "OtokuTop"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OtokuTop> = OtokuTopParcelCreator()
    }

    data object PickupFeed : ReferrerType() {
        override val name: String
            get() = "PickupFeed"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PickupFeed> = PickupFeedParcelCreator()
    }

    data object PointRewardCampaign : ReferrerType() {
        override val name: String
            get() = "PointRewardCampaign"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PointRewardCampaign> = PointRewardCampaignParcelCreator()
    }

    data object PointRewardCheckIn : ReferrerType() {
        override val name: String
            get() = "PointRewardCheckIn"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PointRewardCheckIn> = PointRewardCheckInParcelCreator()
    }

    data object PremiumSubscribe : ReferrerType() {
        override val name: String
            get() = "PremiumSubscribe"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PremiumSubscribe> = PremiumSubscribeParcelCreator()
    }

    /**
     * visitCategoryId is nullable. The bundle carries only whether it matches the trip category,
     * while the parcel keeps the full value.
     */
    class QuestionAdd(val visitCategoryId: Int?) : ReferrerType() {
        override val name: String
            get() = "QuestionAdd"

        override fun toBundle(): Bundle {
            val bundle = bundleOf("name" to name)
            // The trip category id is read from its wrapper's value so it can be compared with the
            // plain Int held here.
            val tripCategoryId = Question.Category.Trip.id
            // null yields false, an id equal to Trip's value yields true, and any other id yields
            // false, so the bundle loses which non-trip category was chosen.
            bundle.putBoolean("isVisitCategorySelected", visitCategoryId != null && visitCategoryId == tripCategoryId.value)

            return bundle
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A nullable Int is encoded as a presence flag: 0 alone for null, or 1 followed by the
            // id. For example, 7 becomes the ints 1 and 7. A reader must read the flag first and
            // read the id only when the flag is 1.
            if (this@QuestionAdd.visitCategoryId == null) {
                return dest.writeInt(0)
            } else {
                dest.writeInt(1)
                return dest.writeInt(this@QuestionAdd.visitCategoryId)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QuestionAdd> = QuestionAddParcelCreator()
        }
    }

    /**
     * Holds the search query, the PopularSource the user started from and an optional AnswerShape.
     * None of these change name, which stays fixed; they travel only as extra keys and parcel
     * fields.
     */
    class QuestionDetail(val query: String, val startingPoint: PopularSource, val blurType: AnswerShape?) : ReferrerType() {
        override val name: String
            get() = "QuestionDetail"

        override fun toBundle(): Bundle {
            val bundle = bundleOf("name" to name)
            // query is always written to the bundle, whatever its content.
            bundle.putString("query", query)
            // PopularSource.UNDEFINED is left out of the bundle, so a consumer sees no
            // "startingPoint" key rather than an undefined marker. Any other source is stored
            // through its value property.
            if (startingPoint != PopularSource.UNDEFINED) {
                bundle.putString("startingPoint", startingPoint.value)
            }

            // Adds a "blurType" key from the shape's type property only when a shape is present;
            // null leaves the key absent.
            blurType?.let {
                bundle.putString("blurType", it.type)
            }

            return bundle
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The parcel order is fixed: query, then the startingPoint identifier, then a 0/1
            // presence flag, then the blurType identifier when the flag is 1. The reader must
            // consume fields in exactly this order.
            dest.writeString(query)
            // The parcel stores startingPoint.name, while the bundle stores startingPoint.value,
            // so the two forms hold different strings for the same source, and the reader must
            // resolve the source from its name. UNDEFINED is still written here, unlike in the
            // bundle.
            dest.writeString(startingPoint.name)
            // With no blur type, the tail is the single int 0. With one, the tail is 1 followed by
            // blurType.name, which again differs from the type string used in the bundle.
            if (blurType == null) {
                return dest.writeInt(0)
            } else {
                dest.writeInt(1)
                return dest.writeString(blurType.name)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QuestionDetail> = QuestionDetailParcelCreator()
        }
    }

    data object QuestionDetailWebViewNavBarButton: ReferrerType() {
        override val name: String
            get() = "QuestionDetailWebViewNavBarButton"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<QuestionDetailWebViewNavBarButton> = QuestionDetailWebViewNavBarButtonParcelCreator()
    }

    data object QuestionFromNewMother : ReferrerType() {
        override val name: String
            get() = "QuestionFromNewMother"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<QuestionFromNewMother> = QuestionFromNewMotherCreator()
    }

    data object QuestionShow : ReferrerType() {
        override val name: String
            get() = "QuestionShow"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<QuestionShow> = QuestionShowCreator()
    }

    data object QuestionShowAnswerRequest : ReferrerType() {
        override val name: String
            get() = "QuestionShowAnswerRequest"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<QuestionShowAnswerRequest> = QuestionShowAnswerRequestCreator()
    }

    data object QuestionShowHistory : ReferrerType() {
        override val name: String
            get() = "QuestionShowHistory"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<QuestionShowHistory> = QuestionShowHistoryReferrerCreator()
    }

    data object RecommendFeed : ReferrerType() {
        override val name: String
            get() = "RecommendFeed"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RecommendFeed> = RecommendFeedReferrerCreator()
    }

    data object Reel : ReferrerType() {
        override val name: String
            get() = "Reel"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Reel> = ReelReferrerCreator()
    }

    /**
     * Wraps a bundle received from elsewhere together with a referrer string that becomes name.
     * The bundle is held by reference, not copied by this class.
     */
    class Referred(val origin: Bundle, val referrer: String) : ReferrerType() {
        override val name: String
            get() = this.referrer

        override fun toBundle(): Bundle {
            // Writes into origin itself and returns it. Each call changes the stored bundle,
            // overwrites any "name" it already held and returns the same instance, so changes a
            // caller makes to the result also change this Referred.
            origin.putString("name", referrer)
            return origin
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The bundle is written before the string, so the reader must read a bundle first and
            // then the referrer; reading in the other order fails to decode the value.
            dest.writeBundle(this@Referred.origin)
            return dest.writeString(this@Referred.referrer)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Referred> = ReferredReferrerCreator()
        }
    }

    data object RegionDiagnosis : ReferrerType() {
        override val name: String
            get() = "RegionDiagnosis"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RegionDiagnosis> = RegionDiagnosisReferrerCreator()
    }

    data object RegionFeed : ReferrerType() {
        override val name: String
            get() = "RegionFeed"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RegionFeed> = RegionFeedReferrerCreator()
    }

    /**
     * Reports the same name, "Setting", as the Setting object, so the two produce identical
     * bundles and cannot be told apart once converted; only the Kotlin type distinguishes them.
     */
    data object RegionSettingReferrerSetting : ReferrerType() {
        override val name: String
            get() = "Setting"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RegionSettingReferrerSetting> = RegionSettingReferrerSettingCreator()
    }

    data object RegionSettingZipCode : ReferrerType() {
        override val name: String
            get() = "RegionSettingZipCode"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RegionSettingZipCode> = RegionSettingZipCodeReferrerCreator()
    }

    /**
     * Like EndDiagnosis, a class with no fields, so its instances compare by identity and type
     * checks must use is Repost.
     */
    class Repost : ReferrerType() {
        override val name: String
            get() = "Repost"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Repost> = RepostReferrerCreator()
        }
    }

    data object SearchResult : ReferrerType() {
        override val name: String
            get() = "SearchResult"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SearchResult> = SearchResultReferrerCreator()
    }

    data object Setting : ReferrerType() {
        override val name: String
            get() = "Setting"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Setting> = SettingParcelCreator()
    }

    data object TopBanner : ReferrerType() {
        override val name: String
            get() = "TopBanner"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TopBanner> = TopBannerParcelCreator()
    }

    data object TrendArticles : ReferrerType() {
        override val name: String
            get() = "TrendArticles"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TrendArticles> = TrendArticlesParcelCreator()
    }

    data object UnansweredFeed : ReferrerType() {
        override val name: String
            get() = "UnansweredFeed"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UnansweredFeed> = UnansweredFeedParcelCreator()
    }

    data object UnansweredFirstQuestion : ReferrerType() {
        override val name: String
            get() = "UnansweredFirstQuestion"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UnansweredFirstQuestion> = UnansweredFirstQuestionParcelCreator()
    }

    data object UnansweredMatchingFeed : ReferrerType() {
        override val name: String
            get() = "UnansweredMatchingFeed"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UnansweredMatchingFeed> = UnansweredMatchingFeedParcelCreator()
    }

    /**
     * Has the same shape as AnyReferrer: a caller-supplied name, a one-key bundle and a single
     * string in the parcel. The two differ only by type, so a when can handle them differently
     * even though their bundles look alike.
     */
    data class Undefined(override val name: String) : ReferrerType() {
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString("name", name)
            return bundle
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeString(this@Undefined.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Undefined> = UndefinedParcelCreator()
        }
    }

    data object User : ReferrerType() {
        override val name: String
            get() = "User"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<User> = UserParcelCreator()
    }

    data object VideoShow : ReferrerType() {
        override val name: String
            get() = "VideoShow"

        override fun toBundle(): Bundle {
            return bundleOf("name" to name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            return dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VideoShow> = VideoShowParcelCreator()
    }

    /**
     * Carries a nullable URL and takes name from its path component only, dropping the scheme,
     * host, query and fragment. As a data class, equality compares the full url, not the derived
     * name.
     */
    data class WebPage(val url: String?) : ReferrerType() {
        override val name: String
            get() = url?.let { Uri.parse(it) }?.path ?: ""

        /**
         * The bundle carries only the derived path, so the host and query of the url are not
         * passed on through it.
         */
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString("name", name)
            return bundle
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The parcel keeps the full url, not the derived path, and name is computed again
            // after reading. Parcel.writeString accepts null, so a null url comes back as null
            // when the reader uses readString.
            return dest.writeString(this@WebPage.url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WebPage> = WebPageParcelCreator()
        }
    }
}
