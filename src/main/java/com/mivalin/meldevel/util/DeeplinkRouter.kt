/*
 * Turns an incoming link string into an Android Intent for the screen that should show it, or null
 * when the link is not one the app handles. normalizeUrl in the companion first filters links down
 * to the app's own hosts and the meldevel scheme, and rewrites meldevel links onto the forum base
 * so their first word becomes a path. resolveIntent then settles media and catalog links by host.
 * Next it runs a long chain of meldevel scheme patterns and parser objects against the raw link,
 * then a regex table over the normalized path, and finally the web view fallbacks. The first check
 * that yields a result returns, so the order of the checks decides which screen wins when two
 * patterns could match.
 */
package com.mivalin.meldevel.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import app.url.announcement.AnnouncementUrlParser
import app.url.appwebview.AppWebViewUrlParser
import circle.scheme.CircleSchemeUrlFactory
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.domain.model.premium.PremiumSubscribeOneMonthCampaignUrl
import com.mivalin.meldevel.domain.model.review.ReviewAddUrl
import com.mivalin.meldevel.domain.model.review.ReviewCommentViolationAddUrl
import com.mivalin.meldevel.domain.model.review.ReviewDetailUrl
import com.mivalin.meldevel.domain.model.review.ReviewListCategoryUrl
import com.mivalin.meldevel.domain.model.review.ReviewViolationAddUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.article.ArticlesVideoMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.awv.AwvMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.circle.CircleMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.coupon.CouponUseSchemeUrlParser
import com.mivalin.meldevel.domain.model.url.customurlscheme.favorites.FavoritesMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.feature.FeatureMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.home.HomeMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.lottery.LotteryMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.notification.NotificationMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.notification.OfficialNotificationMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.partnercampaign.PartnerCampaignMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.product.ProductTopMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.recommended.RecommendedFeedMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.region.FamicleCareLandingPageMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.region.LpKanagawaChilwelMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.customurlscheme.unanswered.UnansweredFeedMeldevelSchemeUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.AllAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.lottery.LotteryAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.notification.NotificationTopAppWebViewUrl
import com.mivalin.meldevel.domain.old.valueobject.ConciergeQuestionEditUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.domain.old.valueobject.ReferrerTypeResolver
import com.mivalin.meldevel.feature.article.FeatureArticleActivity
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopTab
import com.mivalin.meldevel.feature.circle.chat.BelroTraActivity
import com.mivalin.meldevel.feature.deeplink.UnknownDeeplinkActivity
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainIntentFactory
import com.mivalin.meldevel.feature.premium.PremiumSubscribeOneMonthCampaignActivity
import com.mivalin.meldevel.feature.premium.PremiumSubscribeOneMonthCampaignInitialValue
import com.mivalin.meldevel.feature.region.FamiclecareLandingPageActivity
import com.mivalin.meldevel.feature.user.profile.MyProfileActivity
import com.mivalin.meldevel.feature.user.profile.UserProfileActivity
import com.mivalin.meldevel.feature.webview.AppWebViewActivity
import com.mivalin.meldevel.feature.webview.BrochureWebViewActivity
import com.mivalin.meldevel.feature.webview.KenkolabWebViewActivity
import com.mivalin.meldevel.feature.webview.OuterDomainWebViewActivity
import com.mivalin.meldevel.feature.webview.ProductDetailWebViewActivity
import com.mivalin.meldevel.feature.webview.WebViewActivity
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.repository.ConciergeRepository
import com.mivalin.meldevel.infra.repository.HomeTabRepository
import app.model3.AnswerEntryPoint
import nordanex.NordaNexUrlParser
import app.deeplink2.ProductDetailUrlParser
import app.deeplink2.ProductListCategoryUrlParser
import app.deeplink2.ProductParentCategoryCategoryListUrlParser
import app.deeplink2.ProductParentCategoryListUrlParser
import app.repository.ResponseFetcher
import url.scheme.MeldevelSchemeUrlResolver
import app.url.user.UserUrlParser

/**
 * Only conciergeRepository and homeTabRepository are kept as properties. The routing below reaches
 * them only through this, which two route entries pass to the objects they build.
 */
class DeeplinkRouter(
    userRepository: ResponseFetcher,
    val conciergeRepository: ConciergeRepository,
    val homeTabRepository: HomeTabRepository,
    remoteConfig: RemoteConfigRepository,
) {
    fun resolveIntent(context: Activity, url: String, addToBackStack: Boolean): Intent? {
        // Any link outside the accepted hosts and scheme stops here with null, so nothing below
        // ever sees a foreign host.
        val normalizedUrl = normalizeUrl(url) ?: return null

        val uri = Uri.parse(normalizedUrl)
        val path = uri.path ?: return null

        // Media-host links are settled entirely in this branch and never reach the meldevel checks
        // or the main route table. The host is compared on the normalized form, so http media
        // links have already become https.
        if (uri.host == "media.example") {
            // mapOf keeps insertion order, so the patterns are tried in the order written, and
            // Regex.matches requires the whole path to match.
            val routes = mapOf<String, () -> Intent?>(
                "^/[0-9]+$" to {
                    DeepLinkIntentFactory(context, path, 0)()
                }, "^/feature/[0-9]+$" to { // 特集
                    // The route regex guarantees only digits after the last slash, so /feature/45
                    // gives id 45. A digit run too large for Int makes toIntOrNull return null,
                    // and requireNotNull then throws IllegalArgumentException.
                    val featureId = requireNotNull(path.split("/").last().toIntOrNull())
                    FeatureArticleActivity.createIntent(context, featureId)
                },
            )

            for ((route, intentResolver) in routes) {
                val regex = route.toRegex()
                if (regex.matches(path)) {
                    // The builder's result is returned as it is, so a null from it ends resolution
                    // with null instead of falling through to the Kenkolab web view.
                    return intentResolver.invoke()
                }
            }

            // その他: 健康ラボのURLはそのまま開く
            val intent = Intent(context, KenkolabWebViewActivity::class.java)
            // The normalized form is passed, so an http media link opens as https.
            intent.putExtra("url", normalizedUrl)
            return intent
        } else if (uri.host == "catalog.example") {
            // Casting null to Parcelable? selects the Parcelable overload of putExtra, so the
            // referrer extra is present with a null value rather than absent.
            return Intent(context, BrochureWebViewActivity::class.java)
                .putExtra("url", normalizedUrl)
                .putExtra("referrer", null as Parcelable?)
        }

        // From here on, each check parses the raw url rather than normalizedUrl. An announcement
        // that parses but whose app web view form is null does not return, and the link falls
        // through to the next check.
        AnnouncementUrlParser.parseAnnouncementUrl(url)?.toAppWebViewUrl()?.let { awvUrl ->
            return AppWebViewActivity.createIntent(context, awvUrl.value, true)
        }

        // meldevel://partner_campaign
        val partnerCampaignUri = Uri.parse(url)
        val isMeldevelScheme = partnerCampaignUri.scheme == "meldevel"
        var partnerCampaign: PartnerCampaignMeldevelSchemeUrl? = null
        if (isMeldevelScheme) {
            partnerCampaign = if (partnerCampaignUri.host == "partner_campaign" && (partnerCampaignUri.pathSegments ?: emptyList()).isEmpty()) {
                PartnerCampaignMeldevelSchemeUrl(url)
            } else {
                null
            }
        }
        if (partnerCampaign != null) {
            // The parsed value, built from the whole raw link, is handed to MainIntentFactory as
            // url.
            return MainIntentFactory.createIntent(context, MainActivity.ScreenContent.PARTNER_CAMPAIGN, url = partnerCampaign)
        }

        // meldevel://articles/video
        val articlesUri = Uri.parse(url)
        val articlesVideo = if (articlesUri.scheme == "meldevel" && articlesUri.host == "articles") {
            val pathSegments = articlesUri.pathSegments ?: emptyList()
            if (pathSegments.size == 1 && pathSegments.getOrNull(0) == "video") {
                ArticlesVideoMeldevelSchemeUrl(url)
            } else {
                null
            }
        } else {
            null
        }
        if (articlesVideo != null) {
            val screen = MainActivity.ScreenContent.ARTICLE
            // The tab is set on the screen value before the intent is built, so MainIntentFactory
            // receives it.
            screen.initArticlePosition = ArticleTopTab.VIDEOS
            return MainIntentFactory.createIntent(context, screen)
        }

        // A recognized coupon link opens its query URL in the outer-domain web view rather than in
        // the app web view.
        val coupon = CouponUseSchemeUrlParser.parse(url)
        if (coupon != null) {
            return OuterDomainWebViewActivity.createIntent(context, coupon.queryUrl.value, true, true, null)
        }

        // meldevel://home
        val homeUri = Uri.parse(url)
        var home: HomeMeldevelSchemeUrl? = null
        if (homeUri.scheme == "meldevel") {
            home = if (homeUri.host == "home" && (homeUri.pathSegments ?: emptyList()).isEmpty()) {
                HomeMeldevelSchemeUrl(url)
            } else {
                null
            }
        }
        if (home != null) {
            return MainIntentFactory.createIntent(context, MainActivity.ScreenContent.HOME)
        }

        // meldevel://lottery
        val lotteryUri = Uri.parse(url)
        val lottery = if (lotteryUri.scheme == "meldevel" && lotteryUri.host == "lottery" && (lotteryUri.pathSegments ?: emptyList()).isEmpty()) {
            LotteryMeldevelSchemeUrl(url)
        } else {
            null
        }
        if (lottery != null) {
            // The lottery page is the embed base with a lottery segment appended. The third
            // createIntent argument is false here; it fills the same position that the embed
            // fallback at the end computes from can_refresh.
            val lotteryUrl = AllAppWebViewUrl("https://embed.example").appendPath2("lottery").value
            LotteryAppWebViewUrl(lotteryUrl)
            return AppWebViewActivity.createIntent(context, lotteryUrl, false)
        }

        // meldevel://official_notice/<id>
        val officialNotificationUri = Uri.parse(url)
        val officialNotification = if (officialNotificationUri.scheme == "meldevel" && officialNotificationUri.host == "official_notice") {
            (officialNotificationUri.pathSegments ?: emptyList()).getOrNull(0)?.toIntOrNull()?.let { id ->
                OfficialNotificationMeldevelSchemeUrl(url, id)
            }
        } else {
            null
        }
        officialNotification?.toAppWebViewUrl()?.let { awvUrl ->
            return AppWebViewActivity.createIntent(context, awvUrl.value.toString(), true)
        }

        // meldevel://feature/<feature-id>
        val featureUri = Uri.parse(url)
        val feature = if (featureUri.scheme == "meldevel" && featureUri.host == "feature") {
            (featureUri.pathSegments ?: emptyList()).getOrNull(0)?.toIntOrNull()?.let { id ->
                FeatureMeldevelSchemeUrl(url, id)
            }
        } else {
            null
        }
        feature?.let {
            return FeatureArticleActivity.createIntent(context, it.featureId)
        }

        // meldevel://famiclecare
        val famicleCareUri = Uri.parse(url)
        val famicleCareLandingPage = if (famicleCareUri.scheme == "meldevel" && famicleCareUri.host == "famiclecare" && (famicleCareUri.pathSegments ?: emptyList()).isEmpty()) {
            FamicleCareLandingPageMeldevelSchemeUrl(url)
        } else {
            null
        }
        if (famicleCareLandingPage != null) {
            // The landing page intent carries no extras, so nothing from the link is passed on.
            return Intent(context, FamiclecareLandingPageActivity::class.java)
        }

        // meldevel://product/top
        val productUri = Uri.parse(url)
        val product = if (productUri.scheme == "meldevel" && productUri.host == "product") {
            val pathSegments = productUri.pathSegments ?: emptyList()
            if (pathSegments.size == 1 && pathSegments.getOrNull(0) == "top") {
                ProductTopMeldevelSchemeUrl(url)
            } else {
                null
            }
        } else {
            null
        }
        product?.toAppWebViewUrl()?.let { awvUrl ->
            return AppWebViewActivity.createIntent(context, awvUrl.value, true)
        }

        // The product detail parse supplies both the web view address and the product id, and both
        // are stored as extras on the intent.
        val productDetail = ProductDetailUrlParser.parse(url)
        productDetail?.toAppWebViewUrl()?.let { awvUrl ->
            val productId = productDetail.productId
            val intent = Intent(context, ProductDetailWebViewActivity::class.java)
            intent.putExtra("url", awvUrl.value)
            intent.putExtra("product_id", productId.value)
            return intent
        }

        val productListCategory = ProductListCategoryUrlParser.parse(url)
        productListCategory?.toAppWebViewUrl()?.let { awvUrl ->
            return AppWebViewActivity.createIntent(context, awvUrl.value, true)
        }

        // meldevel://awv/<path>
        val awvUri = Uri.parse(url)
        val awvPath = awvUri.path
        val awvDeeplink = if (awvUri.scheme != "meldevel" || awvUri.host != "awv" || awvPath.isNullOrEmpty()) {
            null
        } else {
            AwvMeldevelSchemeUrl(url, awvPath)
        }
        awvDeeplink?.let {
            val relativePath = it.path.removePrefix("/")
            val appWebViewUrlString = Uri.Builder().scheme("https").authority("qa-app-webview.example")
                .appendEncodedPath(relativePath).build().toString()
            // If AppWebViewUrlParser does not accept the built address, nothing returns and the
            // link continues down the chain.
            AppWebViewUrlParser.parseAppWebView(appWebViewUrlString)?.let { appWebViewUrl ->
                return AppWebViewActivity.createIntent(context, appWebViewUrl.value, true)
            }
        }

        val productParentCategoryList = ProductParentCategoryListUrlParser.parse(url)
        productParentCategoryList?.toAppWebViewUrl()?.let { awvUrl ->
            return AppWebViewActivity.createIntent(context, awvUrl.value, true)
        }

        val productParentCategoryCategoryList = ProductParentCategoryCategoryListUrlParser.parse(url)
        productParentCategoryCategoryList?.toAppWebViewUrl()?.let { awvUrl ->
            return AppWebViewActivity.createIntent(context, awvUrl.value, true)
        }

        // meldevel://lp/kanagawa_chilwel
        val lpUri = Uri.parse(url)
        val kanagawaChilwel = if (lpUri.scheme == "meldevel" && lpUri.host == "lp") {
            val pathSegments = lpUri.pathSegments ?: emptyList()
            if (pathSegments.size == 1 && pathSegments.getOrNull(0) == "kanagawa_chilwel") {
                LpKanagawaChilwelMeldevelSchemeUrl(url)
            } else {
                null
            }
        } else {
            null
        }
        kanagawaChilwel?.toAppWebViewUrl()?.let { awvUrl ->
            return AppWebViewActivity.createIntent(context, awvUrl.value, true)
        }

        // meldevel://unanswered_feed
        // 質問タブ > 未回答タブに案内
        val unansweredUri = Uri.parse(url)
        val unansweredFeed = if (unansweredUri.scheme == "meldevel" && unansweredUri.host == "unanswered_feed" && (unansweredUri.pathSegments ?: emptyList()).isEmpty()) {
            UnansweredFeedMeldevelSchemeUrl(url)
        } else {
            null
        }
        if (unansweredFeed != null) {
            val screen = MainActivity.ScreenContent.QUESTION
            screen.initTopTab = QuestionTopTab.Unanswered
            // The third argument is false here; the /search route passes the caller's
            // addToBackStack in the same position.
            return MainIntentFactory.createIntent(context, screen, false)
        }

        // meldevel://recommended_feed
        // 質問タブ > 発見タブに案内
        val recommendedUri = Uri.parse(url)
        val recommendedFeed = if (recommendedUri.scheme == "meldevel" && recommendedUri.host == "recommended_feed" && (recommendedUri.pathSegments ?: emptyList()).isEmpty()) {
            RecommendedFeedMeldevelSchemeUrl(url)
        } else {
            null
        }
        if (recommendedFeed != null) {
            val screen = MainActivity.ScreenContent.QUESTION
            screen.initTopTab = QuestionTopTab.Discovery
            // The discovery tab id is a fixed value set together with the Discovery top tab before
            // the intent is built.
            screen.initDiscoveryTabId = 10003
            return MainIntentFactory.createIntent(context, screen, false)
        }

        // FT30キャンペーン
        val campaign = NordaNexUrlParser.parse(url)
        if (campaign != null) {
            val campaignUri = Uri.parse(campaign.value)
            val campaignId = campaignUri.getQueryParameter("campaign_id")
            val validUrl = if (campaignId == null) {
                null
            } else {
                val referrerParameter = campaignUri.getQueryParameter("referrer")
                PremiumSubscribeOneMonthCampaignUrl(
                    PremiumSubscribeOneMonthCampaignUrl.CampaignId(campaignId),
                    referrerParameter?.let { PremiumSubscribeOneMonthCampaignUrl.Referrer(it) },
                )
            }
            if (validUrl != null) {
                val referredByScheme = campaign.referrer
                // campaign.referrer, which is separate from the referrer query parameter, chooses
                // the bundle: null gives an Undefined referrer, and any other value is mapped by
                // ReferrerTypeResolver with the context.
                val referrer: Bundle = if (referredByScheme == null) {
                    ReferrerType.Undefined("Undefined").toBundle()
                } else {
                    ReferrerTypeResolver.toReferred(context, referredByScheme).toBundle()
                }
                // viewType is added after the bundle is built, so the bundle carries the FT30
                // entry-point type whichever branch made it.
                referrer.putString("viewType", AnswerEntryPoint.FT30_CAMPAIGN.type)
                val value = PremiumSubscribeOneMonthCampaignInitialValue(validUrl, referrer)
                return Intent(context, PremiumSubscribeOneMonthCampaignActivity::class.java)
                    .putExtra("initial_value", value)
            }
        }

        val user = UserUrlParser.parseUser(url)
        user?.let {
            return UserProfileActivity.newIntent(context, it.userId.value)
        }

        // meldevel://favorites
        // マイページ/お気に入りページに案内
        val favoritesUri = Uri.parse(url)
        val favorites = if (favoritesUri.scheme == "meldevel" && favoritesUri.host == "favorites" && (favoritesUri.pathSegments ?: emptyList()).isEmpty()) {
            FavoritesMeldevelSchemeUrl(url)
        } else {
            null
        }
        if (favorites != null) {
            val intent = Intent(context, MyProfileActivity::class.java)
            // The favorites route object travels under initNavRoute; nothing else from the link is
            // passed.
            intent.putExtra("initNavRoute", MyProfileActivity.ProfileRoute.FavoritesRoute)
            return intent
        }

        // meldevel://circle
        // サークルトップ
        val circleUri = Uri.parse(url)
        val circle = if (circleUri.scheme == "meldevel" && circleUri.host == "circle" && (circleUri.pathSegments ?: emptyList()).isEmpty()) {
            CircleMeldevelSchemeUrl(url)
        } else {
            null
        }
        if (circle != null) {
            return MainIntentFactory.createIntent(context, MainActivity.ScreenContent.CIRCLE)
        }

        val parsedCircleShowUrl = CircleSchemeUrlFactory.parseShow(url)
        if (parsedCircleShowUrl != null) {
            val screen = MainActivity.ScreenContent.CIRCLE
            screen.initCircleId = parsedCircleShowUrl.circleId
            return MainIntentFactory.createIntent(context, screen)
        }

        val parsedBelroTraUrl = CircleSchemeUrlFactory.parseChat(url)
        if (parsedBelroTraUrl != null) {
            val intent = Intent(context, BelroTraActivity::class.java)
            intent.putExtra("circleId", parsedBelroTraUrl.circleId)
            intent.putExtra("initMessageId", parsedBelroTraUrl.messageId)
            return intent
        }

        val parsedBelroTraThreadUrl = CircleSchemeUrlFactory.parseChatThread(url)
        if (parsedBelroTraThreadUrl != null) {
            // Thread links fill the same extras as chat links and add initThreadId.
            val intent = Intent(context, BelroTraActivity::class.java)
            intent.putExtra("circleId", parsedBelroTraThreadUrl.circleId)
            intent.putExtra("initThreadId", parsedBelroTraThreadUrl.threadId)
            intent.putExtra("initMessageId", parsedBelroTraThreadUrl.messageId)
            return intent
        }

        // meldevel://notification
        val notificationUri = Uri.parse(url)
        val notification = if (notificationUri.scheme == "meldevel" && notificationUri.host == "notification" && (notificationUri.pathSegments ?: emptyList()).isEmpty()) {
            NotificationMeldevelSchemeUrl(url)
        } else {
            null
        }
        notification?.let {
            // Built like the lottery page, with a notification segment on the embed base, but here
            // the third argument is true.
            val notificationUrl = AllAppWebViewUrl("https://embed.example").appendPath2("notification").value
            NotificationTopAppWebViewUrl(notificationUrl)
            return AppWebViewActivity.createIntent(context, notificationUrl, true)
        }

        // meldevel://xxxが渡された際に、特定のスキームの内容にマッチしなかった場合に、アンマッチを通知するページへ案内
        val isMamariSchemeUrl = Uri.parse(url).scheme == "meldevel"
        val isInvalidScheme = isMamariSchemeUrl && MeldevelSchemeUrlResolver.resolve(url) == null
        if (isInvalidScheme) {
            return Intent(context, UnknownDeeplinkActivity::class.java)
        }

        // Each key is a regex tested with Regex.matches against the whole normalized path, in
        // insertion order, and the first match wins. A missing $ therefore changes nothing:
        // ^/settings/account matches only /settings/account exactly. For example,
        // /question/detail/5 fails ^/question/[0-9]+ because detail is not digits, and then
        // matches ^/question/detail/[0-9]+$.
        val routes = mapOf<String, () -> Intent?>(
            "^/$" to {
                DeepLinkIntentResolver(uri, context, 2)()
            }, "^/article/[0-9]+$" to {
                DeepLinkIntentFactory(context, path, 5)()
            }, "^/mypage$" to {
                DeepLinkIntentProvider(context, 15)()
            }, "^/question/[0-9]+" to {
                DeepLinkIntentResolver(uri, context, 10)()
            }, "^/question/add" to {
                DeepLinkIntentProvider(context, 17)()
            }, "^/question/detail/[0-9]+$" to {
                DeepLinkIntentResolver(uri, context, 11)()
            }, "^/question/search" to {
                DeepLinkIntentResolver(uri, context, 12)()
            }, "^/settings$" to {
                DeepLinkIntentProvider(context, 19)()
            }, "^/settings/account" to {
                DeepLinkIntentProvider(context, 5)()
            }, "^/settings/linked_account" to {
                DeepLinkIntentProvider(context, 8)()
            }, "^/settings/private" to {
                DeepLinkIntentProvider(context, 13)()
            }, "^/settings/sleep_time" to {
                DeepLinkIntentProvider(context, 18)()
            }, "^/settings/transfer_submit_via_magic_link" to DeepLinkIntentResolver(uri, this, context), "^/campaign/[0-9]+$" to {
                DeepLinkIntentFactory(context, path, 6)()
            }, "^/search" to {
                // This is the only route that passes the caller's addToBackStack on.
                MainIntentFactory.createIntent(context, MainActivity.ScreenContent.QUESTION, addToBackStack)
            }, "^/article/search" to {
                DeepLinkIntentResolver(uri, context, 14)()
            }, "^/article/search_list" to {
                DeepLinkIntentResolver(uri, context, 15)()
            }, "^/premium_subscribe/start" to {
                DeepLinkIntentResolver(uri, context, 0)()
            }, "^/faq$" to {
                DeepLinkIntentResolver(uri, context, 1)()
            }, "^/pickup$" to {
                MainIntentFactory.createIntent(context, MainActivity.ScreenContent.HOME)
            }, "^/daily_message$" to {
                MainIntentFactory.createIntent(context, MainActivity.ScreenContent.HOME)
            }, "^/point_campaign/[0-9]+$" to {
                DeepLinkIntentFactory(context, path, 2)()
            }, "^/mypage/blocking$" to {
                DeepLinkIntentProvider(context, 1)()
            }, "^/mypage/questions$" to {
                DeepLinkIntentProvider(context, 2)()
            }, "^/mypage/answers$" to {
                DeepLinkIntentProvider(context, 3)()
            }, "^/premium_article/list$" to {
                DeepLinkIntentProvider(context, 4)()
            }, "^/settings/transfer_token_request_via_magic_link" to {
                DeepLinkIntentProvider(context, 6)()
            }, "^/child_birthday_add" to {
                DeepLinkIntentProvider(context, 7)()
            },

            "^/web$" to {
                DeepLinkIntentResolver(uri, context, 3)()
            }, "^/award/survey/[0-9]+$" to { // アワード関連
                // Award and concierge landing links open the normalized link itself in the app web
                // view, with true as the third argument.
                AppWebViewActivity.createIntent(context, normalizedUrl, true)
            }, "^/award/survey/reward" to { // アワード関連
                AppWebViewActivity.createIntent(context, normalizedUrl, true)
            }, "^/category_feed/[0-9]+$" to {
                DeepLinkIntentFactory(context, path, 3)()
            }, "^/concierge_lp/[0-9]+$" to {
                AppWebViewActivity.createIntent(context, normalizedUrl, true)
            }, "^/concierge_question/[0-9]+$" to {
                UriIntentFactory(path, uri, context)()
            }, ConciergeQuestionEditUrl.pathPattern.pattern to {
                DeepLinkIntentResolver(uri, context, 4)()
            }, "^/concierge_question/add$" to {
                androidx.compose.foundation.lazy.g_2(uri, context, 26, this).invoke() as Intent?
            }, "^/settings/video$" to { // 動画設定
                DeepLinkIntentProvider(context, 9)()
            }, "^/concierge_feed" to {
                // The concierge feed path, with or without a numeric id, opens the question
                // screen, and the id is not passed on.
                MainIntentFactory.createIntent(context, MainActivity.ScreenContent.QUESTION)
            }, "^/concierge_feed/[0-9]+$" to {
                MainIntentFactory.createIntent(context, MainActivity.ScreenContent.QUESTION)
            }, "^/settings/region$" to { // 地域設定
                DeepLinkIntentProvider(context, 10)()
            }, "^/region_feed$" to {
                DeepLinkIntentProvider(context, 11)()
            }, "^/personal_data_to_third_parties$" to {
                DeepLinkIntentProvider(context, 12)()
            }, ReviewAddUrl.PATH_PATTERN.pattern to {
                DeepLinkIntentResolver(uri, context, 5).invoke()
            }, ReviewDetailUrl.PATH_PATTERN.pattern to {
                DeepLinkIntentResolver(uri, context, 6).invoke()
            }, ReviewListCategoryUrl.PATH_PATTERN.pattern to {
                DeepLinkIntentResolver(uri, context, 7).invoke()
            }, ReviewViolationAddUrl.PATH_PATTERN.pattern to {
                DeepLinkIntentResolver(uri, context, 8).invoke()
            }, ReviewCommentViolationAddUrl.PATH_PATTERN.pattern to {
                DeepLinkIntentResolver(uri, context, 9).invoke()
            }, "^/announcement/list$" to {
                DeepLinkIntentProvider(context, 14)()
            }, "^/official_notice/list$" to {
                DeepLinkIntentProvider(context, 16)()
            },
        )

        // As in the media branch, a route's null result is returned at once and the web view
        // fallbacks below are skipped.
        for ((route, intentResolver) in routes) {
            val regex = route.toRegex()
            if (regex.matches(path)) {
                return intentResolver.invoke()
            }
        }

        // Tested against the raw url. normalizeUrl lets embed links through only in their https
        // form, so http embed links never reach this point.
        val isChangeableScheme = "^https://embed.example".toRegex().containsMatchIn(url)
        if (isChangeableScheme) {
            // can_refresh=1 (デフォルト) のときのみrefresh可
            val canRefresh = uri.getQueryParameter("can_refresh")?.toIntOrNull() ?: 1
            val canRefreshResolved = canRefresh == 1
            return AppWebViewActivity.createIntent(context, normalizedUrl, canRefreshResolved)
        }

        // その他: WebViewを開く
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", normalizedUrl)
        return intent
    }

    companion object {
        fun normalizeUrl(url: String): String? {
            if ("^meldevel".toRegex().containsMatchIn(url)) {
                // Only a leading meldevel:/ is replaced. A link that starts with meldevel but
                // lacks the slash, such as meldevel:home, comes back unchanged, parses as an
                // opaque Uri without a path, and so makes resolveIntent return null.
                return "^meldevel:/".toRegex().replace(url, "https://forum.example")
            } else if ("^(http|https)://media.example".toRegex().containsMatchIn(url) || "^(http|https)://media.example".toRegex().containsMatchIn(url)) {
                return "^http:".toRegex().replace(url, "https:")
            } else if ("^(http|https)://forum.example".toRegex().containsMatchIn(url)) {
                return "^(http|https)://forum.example".toRegex().replace(url, "https://forum.example")
            } else if ("^https://embed.example".toRegex().containsMatchIn(url)) {
                return url
            } else if ("^https://catalog.example".toRegex().containsMatchIn(url)) {
                return url
            }
            // Any other host gets null, and so do embed or catalog links that use http.
            return null
        }
    }
}
