/*
 * Turns navigation requests into Android intents and starts them. Most methods build an intent for
 * a single screen and either start it from the given Context, hand it to a caller-owned
 * ActivityResultLauncher, or start it for result with request code 50006. openUri and openBanner
 * first ask the DeeplinkRouter to resolve a URL into an in-app intent. When the router returns
 * null, they fall back to an outside viewer: a plain ACTION_VIEW or a Custom Tab. Apart from the
 * router the class keeps no state, so calls do not depend on each other or on their order.
 */
package com.mivalin.meldevel.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.faq.FaqUrl
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.url.https.appwebview.AllAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.lottery.LotteryAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.notification.NotificationTopAppWebViewUrl
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.ArticleActivity
import com.mivalin.meldevel.feature.faq.FaqActivity
import com.mivalin.meldevel.feature.faq.FaqInitialValue
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainIntentFactory
import com.mivalin.meldevel.feature.premium.BillingActivity
import com.mivalin.meldevel.feature.premium.BillingInitialValue
import com.mivalin.meldevel.feature.premium.PremiumSubscribeDefaultActivity
import com.mivalin.meldevel.feature.premium.PremiumSubscribeWebViewActivity
import com.mivalin.meldevel.feature.question.QuestionShowIntentFactory
import com.mivalin.meldevel.feature.question.QuestionPreviewActivity
import com.mivalin.meldevel.domain.model.question.DraftQuestion
import com.mivalin.meldevel.feature.region.RegionSettingActivity
import com.mivalin.meldevel.feature.region.RegionSettingByZipcodeActivity
import com.mivalin.meldevel.feature.search.SearchResultActivity
import com.mivalin.meldevel.feature.user.UserEditActivity
import com.mivalin.meldevel.feature.user.profile.UserProfileActivity
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoActivity
import com.mivalin.meldevel.feature.webview.AppWebViewActivity
import com.mivalin.meldevel.infra.network.resource.GetPointResource
import androidx.core.graphics.drawable.toBitmap
import com.mivalin.meldevel.entity.Video
import app.model3.ContentCategory
import app.model3.RequestSource
import navigation.ContentType
import app.model4.Banner
import user.settings.SettingItem

/**
 * Only openUri and openBanner use the router; every other method builds its intent directly.
 */
class ActivityNavigator(
    private val router: DeeplinkRouter,
) {

    fun openArticle(
        context: Context,
        articleId: Int,
    ) {
        // The Int id is widened to Long for ArticleActivity.buildIntent.
        context.startActivity(
            ArticleActivity.buildIntent(
                context,
                articleId.toLong(),
            ),
        )
    }

    fun openUserEdit(
        context: Context,
    ) {
        context.startActivity(
            Intent(
                context,
                UserEditActivity::class.java,
            ),
        )
    }

    fun openUserProfile(
        context: Context,
        userId: User.Id,
    ) {
        // Only the raw value inside User.Id crosses into the intent.
        context.startActivity(
            UserProfileActivity.newIntent(
                context = context,
                userId = userId.value,
            ),
        )
    }

    fun openQuestion(
        context: Context,
        questionId: Int,
        referrer: ReferrerType,
        category: Question.Category? = null,
        question: String? = null,
        point: GetPointResource? = null,
        flags: Int? = null,
    ) {
        // Arguments are positional, so their order must match createIntent's parameter list. The
        // two literal nulls fill its fourth and fifth parameters. The optional values, including
        // flags, are passed through as they are, null or not.
        context.startActivity(
            QuestionShowIntentFactory.createIntent(
                context,
                questionId,
                referrer,
                null,
                null,
                category,
                question,
                point,
                flags,
            ),
        )
    }

    /** The add form's preview of [draft] before it is posted. */
    fun openQuestionPreview(context: Context, draft: DraftQuestion) {
        // Only hands the draft to QuestionPreviewActivity.newIntent and starts that screen;
        // nothing is sent or saved here.
        context.startActivity(QuestionPreviewActivity.newIntent(context, draft))
    }

    fun openFaq(
        context: Context,
        url: String?,
    ) {
        // A null url is still wrapped, as FaqUrl(null), so FaqActivity always finds an
        // "initial_value" extra. That key must match the one FaqActivity reads.
        context.startActivity(
            Intent(context, FaqActivity::class.java).putExtra(
                "initial_value",
                FaqInitialValue(
                    FaqUrl(
                        url,
                    ),
                ),
            ),
        )
    }

    /** The search results for [query] on the [category] tab (the main screen's search field). */
    fun openArticleUrl(context: Context, query: String, referrer: ReferrerType, category: ContentCategory): Intent =
        Intent(context, SearchResultActivity::class.java)
            .putExtra("query", query)
            .putExtra("referrer", referrer.toBundle())
            .putExtra("tab_type", category)

    fun openMain(context: Context) {
        // Always opens the main screen on its HOME content.
        context.startActivity(
            MainIntentFactory.createIntent(
                context = context,
                screenContent = MainActivity.ScreenContent.HOME,
            ),
        )
    }

    fun openRegionSetting(
        context: Context,
        referrer: ReferrerType,
    ) {
        // The ReferrerType object itself is put under "referrer". The search intent above puts
        // referrer.toBundle() under the same key instead, so each receiving screen reads a
        // different shape.
        context.startActivity(
            Intent(context, RegionSettingActivity::class.java).putExtra(
                "referrer",
                referrer,
            ),
        )
    }

    fun openRegionSettingByZipcode(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        // The result goes back to whatever callback the caller registered with the launcher;
        // context only anchors the intent to this app.
        launcher.launch(Intent(context, RegionSettingByZipcodeActivity::class.java))
    }

    fun openScrollableVideo(
        context: Context,
        video: Video,
    ) {
        val initialShowVideoId = video.id
        val intent = Intent(context, ScrollableVideoActivity::class.java)
        // The initial video is chosen by id alone. The type and referrer below are fixed whatever
        // the video is.
        intent.putExtra("EXTRA_KEY_INITIAL_SHOW_VIDEO", initialShowVideoId)
        intent.putExtra("EXTRA_KEY_VIDEO_TYPE", ContentType.QUESTION)
        intent.putExtra("EXTRA_KEY_REFERRER", ReferrerType.Home)
        context.startActivity(intent)
    }

    /** The same screen for a feed's video item (a normal or sponsored video of the pickup feed). */
    fun openVideo(context: Context, video: SettingItem) {
        // Uses the same three extra keys and fixed values as openScrollableVideo, so both methods
        // must change together if ScrollableVideoActivity's keys change.
        context.startActivity(
            Intent(context, ScrollableVideoActivity::class.java)
                .putExtra("EXTRA_KEY_INITIAL_SHOW_VIDEO", video.id.value)
                .putExtra("EXTRA_KEY_VIDEO_TYPE", ContentType.QUESTION)
                .putExtra("EXTRA_KEY_REFERRER", ReferrerType.Home),
        )
    }

    fun openBilling(
        activity: ComponentActivity,
        launcher: ActivityResultLauncher<Intent>,
        initialValue: BillingInitialValue,
    ) {
        // The activity serves only as the intent's context; the result is delivered through the
        // caller's launcher.
        val intent = Intent(activity, BillingActivity::class.java)
        intent.putExtra("initial_value", initialValue)
        launcher.launch(intent)
    }

    fun openPremiumSubscribeWebView(
        context: Activity,
        type: RequestSource,
        referrerType: ReferrerType?,
    ) {
        // The result returns to this Activity's onActivityResult under request code 50006.
        // openBanner uses the same code for PremiumSubscribeDefaultActivity, so a caller that
        // starts both cannot tell them apart by code.
        context.startActivityForResult(
            PremiumSubscribeWebViewActivity.buildIntent(
                context,
                type,
                referrerType,
            ),
            50006,
        )
    }

    /**
     * 通知Top画面のwebviewを開く
     */
    fun openNotificationWebView(activity: FragmentActivity) {
        // The URL is built on every call by appending "notification" to the fixed web view base;
        // pull-to-refresh is on.
        activity.let { fragmentActivity ->
            val url =
                AllAppWebViewUrl("https://qa-app-webview.example")
                    .appendPath2("notification")
            // The built URL is wrapped in the notification URL type and unwrapped again straight
            // away; only its string value reaches the intent.
            val notificationUrl = NotificationTopAppWebViewUrl(value = url.value)
            val intent =
                AppWebViewActivity.createIntent(
                    context = fragmentActivity,
                    url = notificationUrl.value,
                    enablePullToRefresh = true,
                )
            fragmentActivity.startActivity(intent)
        }
    }

    /**
     * ロト画面のwebviewを開く
     */
    fun openLotteryWebView(context: Context,) {
        // Same base as the notification screen with "lottery" appended, but pull-to-refresh is off.
        val url =
            AllAppWebViewUrl("https://qa-app-webview.example")
                .appendPath2("lottery")
        // Wrapped in the lottery URL type and unwrapped in the same way, so only the string
        // reaches AppWebViewActivity.
        val lotteryUrl = LotteryAppWebViewUrl(value = url.value)

        context.startActivity(
            AppWebViewActivity.createIntent(
                context = context,
                url = lotteryUrl.value,
                enablePullToRefresh = false,
            ),
        )
    }

    fun openUri(
        activity: FragmentActivity,
        uri: Uri,
    ) {
        val uriString = uri.toString()
        // The router is tried first with addToBackStack = false; a null result means the URI is
        // not an in-app link.
        val intent = router.resolveIntent(
            context = activity,
            url = uriString,
            addToBackStack = false,
        )
        if (intent != null) {
            activity.startActivity(intent)
        } else {
            // If no installed app can handle the URI, startActivity throws
            // ActivityNotFoundException, and this method does not catch it.
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    fun openBanner(
        activity: FragmentActivity,
        banner: Banner,
    ) {
        // The banner's link string is used both as the router input and, if that fails, as the
        // Custom Tab URL.
        val deeplinkUrl = banner.link.value
        val intent = router.resolveIntent(
            context = activity,
            url = deeplinkUrl,
            addToBackStack = false,
        )

        if (intent != null) {
            // An intent with no component, such as an implicit one, gives null here and takes the
            // plain startActivity branch.
            val targetClassName = intent.component?.className
            if (targetClassName == PremiumSubscribeDefaultActivity::class.java.name) {
                // The router's intent is discarded and rebuilt with ReferrerType.TopBanner, then
                // started for result 50006. For example, a banner whose link resolves to
                // PremiumSubscribeDefaultActivity opens it with the TopBanner referrer, not with
                // whatever the router put in.
                activity.startActivityForResult(
                    PremiumSubscribeDefaultActivity.createIntent(
                        activity,
                        ReferrerType.TopBanner,
                        null,
                    ),
                    50006,
                )
            } else {
                activity.startActivity(intent)
            }
        } else {
            // Reached only when the router cannot resolve the link. The page then opens in a
            // Custom Tab with a white toolbar, a hiding URL bar and the back icon as the close
            // button.
            val backIcon = ContextCompat.getDrawable(activity, R.drawable.ic_back)!!
            // setCloseButtonIcon takes a Bitmap, so the drawable is converted first.
            val bitmapBackIcon = backIcon.toBitmap()

            val customTabsIntentBuilder = CustomTabsIntent.Builder()
            val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(activity, R.color.white))
                .build()
            customTabsIntentBuilder.setDefaultColorSchemeParams(colorSchemeParams)
            customTabsIntentBuilder.setUrlBarHidingEnabled(true)
            customTabsIntentBuilder.setCloseButtonIcon(bitmapBackIcon)
            val customTabsIntent = customTabsIntentBuilder.build()

            // The raw link string is parsed as given.
            customTabsIntent.launchUrl(
                activity,
                Uri.parse(deeplinkUrl),
            )
        }
    }
}
