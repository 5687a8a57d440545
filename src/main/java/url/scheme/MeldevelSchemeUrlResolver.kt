/*
 * Maps a raw link string to a typed MeldevelSchemeUrl by offering it to a fixed, ordered list of
 * parsers and keeping the first non-null result. The list is built lazily on the first resolve
 * call and then shared by all later calls. Each parser decides on its own whether the string
 * belongs to it, so the resolver itself checks no scheme, host or path. When no parser accepts the
 * string, the caller gets null. The class holds no state of its own; all of its behavior sits in
 * the companion.
 */
package url.scheme

import app.url2.UrlParser
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import url.search.SearchMeldevelSchemeUrlParser
import app.deeplink.LotterySchemeParser
import app.deeplink2.ProductDetailUrlParser
import app.deeplink2.ProductListCategoryUrlParser
import app.deeplink2.ProductParentCategoryCategoryListUrlParser
import app.deeplink2.ProductParentCategoryListUrlParser
import app.deeplink2.ProductTopUrlParser
import app.deeplink3.UnansweredFeedUrlParser
import app.deeplink4.CategoryFeedSchemeParser
import app.deeplink5.DailyMessageUrlParser
import app.parcel.FeatureUrlParser
import app.parcel2.SettingsUrlParser
import app.review.url.ReviewCommentViolationAddUrlParser
import app.review.url.ReviewUrlParser
import app.scheme.ArticleSchemeParser
import app.scheme.SchemeParser
import app.model.NotificationSchemeUrlParser
import app.url.MeldevelUrlScheme
import app.url.announcement.AnnouncementUrlParser
import app.url.award.AwardSurveyUrlParser
import app.url.campaign.CampaignUrlParser
import app.url.mypage.MyPageUrlParser
import app.url.user.UserUrlParser
import app.url3.FaqUrlParser
import circle.scheme.CircleSchemeUrlFactory
import com.mivalin.meldevel.domain.model.url.customurlscheme.article.ArticleSearchMeldevelSchemeUrlParser
import com.mivalin.meldevel.domain.model.url.customurlscheme.award.AwardSurveyMeldevelSchemeUrlParser
import com.mivalin.meldevel.domain.model.url.customurlscheme.campaign.PointCampaignMeldevelSchemeUrlParser
import com.mivalin.meldevel.domain.model.url.customurlscheme.coupon.CouponUseSchemeUrlParser
import com.mivalin.meldevel.domain.model.url.customurlscheme.nativeaction.NativeActionMeldevelSchemeUrlParser
import com.mivalin.meldevel.domain.model.url.customurlscheme.pickup.PickupMeldevelSchemeUrlParser
import com.mivalin.meldevel.domain.model.url.customurlscheme.premium.PremiumSubscribeStartMeldevelSchemeUrlParser
import com.mivalin.meldevel.domain.model.url.customurlscheme.question.QuestionSearchUrlParser
import com.mivalin.meldevel.domain.model.url.customurlscheme.review.ReviewAddMeldevelSchemeUrlParser
import com.mivalin.meldevel.domain.model.url.customurlscheme.review.ReviewListCategoryMeldevelSchemeUrlParser
import com.mivalin.meldevel.domain.model.url.customurlscheme.web.WebMeldevelSchemeUrlParser
import deeplink.FavoritesSchemeUrlFactory
import nordanex.NordaNexUrlParser
import scheme.QuestionAddSchemeParser
import scheme.QuestionDetailSchemeParser
import scheme.QuestionSchemeParser
import url.RecommendedFeedUrlParser
import urlparse.ChildBirthdayAddUrlParser
import urlscheme.HomeSchemeUrlParser
import urlscheme2.PersonalDataUrlParser
import urlscheme3.ConciergeUrlParser

/**
 * resolve sits in the companion, so it is called on the class itself and needs no instance.
 */
abstract class MeldevelSchemeUrlResolver: UrlParser () {

    companion object {
        /**
         * Built on the first access to value, normally the first resolve call, and reused for
         * every later call; Kotlin's lazy synchronizes that first build, so concurrent first calls
         * still share one list, and the CircleSchemeUrlFactory instances below are created only
         * once.
         */
        val resolvers = lazy {
            // Order is significant: resolve takes the first parser that accepts the string, so
            // when two parsers accept the same link the one listed earlier wins, and a new parser
            // placed after a broader one never sees the links that one already claims. Search is
            // tried first. Several entries are different members or instances of one parser type,
            // such as the four CircleSchemeUrlFactory instances built with 0 to 3; each counts as
            // a separate candidate.
            listOf<UrlParser>(
                SearchMeldevelSchemeUrlParser.instance,
                // the parsers of the other meldevel:// links, each of one host (and path)
                ChildBirthdayAddUrlParser,
                RecommendedFeedUrlParser,
                CategoryFeedSchemeParser,
                CampaignUrlParser,
                UserUrlParser,
                AnnouncementUrlParser,
                AwardSurveyUrlParser,
                ProductTopUrlParser,
                ProductListCategoryUrlParser,
                ProductParentCategoryCategoryListUrlParser,
                ProductDetailUrlParser,
                ProductParentCategoryListUrlParser,
                ReviewCommentViolationAddUrlParser,
                UnansweredFeedUrlParser,
                FaqUrlParser,
                DailyMessageUrlParser,
                LotterySchemeParser,
                FeatureUrlParser,
                ArticleSchemeParser,
                NordaNexUrlParser,
                HomeSchemeUrlParser,
                PointCampaignMeldevelSchemeUrlParser,
                WebMeldevelSchemeUrlParser,
                ReviewAddMeldevelSchemeUrlParser,
                ReviewListCategoryMeldevelSchemeUrlParser,
                QuestionSearchUrlParser,
                ArticleSearchMeldevelSchemeUrlParser,
                PremiumSubscribeStartMeldevelSchemeUrlParser,
                CouponUseSchemeUrlParser,
                AwardSurveyMeldevelSchemeUrlParser,
                FavoritesSchemeUrlFactory,
                QuestionAddSchemeParser,
                QuestionSchemeParser,
                QuestionDetailSchemeParser,
                PersonalDataUrlParser,
                MyPageUrlParser.ANSWERS,
                MyPageUrlParser.BLOCKING,
                MyPageUrlParser.ROOT,
                MyPageUrlParser.QUESTIONS,
                MeldevelUrlScheme.LP_SCHEME,
                MeldevelUrlScheme.REGION_FEED_SCHEME,
                ReviewUrlParser.REVIEW,
                ReviewUrlParser.REVIEW_VIOLATION_ADD,
                SettingsUrlParser.ACCOUNT,
                SettingsUrlParser.LINKED_ACCOUNT,
                SettingsUrlParser.SETTINGS,
                SettingsUrlParser.PRIVATE,
                SettingsUrlParser.REGION,
                SettingsUrlParser.SLEEP_TIME,
                SettingsUrlParser.TRANSFER_SUBMIT_VIA_MAGIC_LINK,
                SettingsUrlParser.TRANSFER_TOKEN_REQUEST_VIA_MAGIC_LINK,
                SettingsUrlParser.VIDEO,
                SchemeParser.searchList,
                SchemeParser.video,
                ConciergeUrlParser.conciergeFeed,
                ConciergeUrlParser.conciergeLp,
                ConciergeUrlParser.conciergeQuestionAdd,
                ConciergeUrlParser.conciergeQuestionEdit,
                ConciergeUrlParser.conciergeQuestion,
                NativeActionMeldevelSchemeUrlParser.instance,
                PickupMeldevelSchemeUrlParser.instance,
                NotificationSchemeUrlParser.notificationParser,
                NotificationSchemeUrlParser.officialNoticeParser,
                CircleSchemeUrlFactory(0),
                CircleSchemeUrlFactory(1),
                CircleSchemeUrlFactory(2),
                CircleSchemeUrlFactory(3),
            )
        }
        /**
         * Each listed parser must return a MeldevelSchemeUrl or null, or the cast throws.
         */
        fun resolve(source: String): MeldevelSchemeUrl<*>? {
            // Walks the parsers in list order, so a string that no parser accepts is parsed by
            // every entry before resolve gives up.
            resolvers.value.forEach {
                // Each parser gets the untouched source string; a parser that throws instead of
                // returning null ends the whole search with that exception, and later parsers are
                // not tried.
                val meldevelSchemeUrl = it.parse(source) as MeldevelSchemeUrl<*>?
                if (meldevelSchemeUrl != null) {
                    // forEach is inline, so this return leaves resolve itself and stops the loop
                    // at the first match rather than only ending this lambda call.
                    return meldevelSchemeUrl
                }
            }
            // Reached only when every listed parser returned null for the source.
            return null
        }
    }
}
