/*
 * Turns a click on an item of the question top screen into navigation and, for some kinds, an
 * analytics event. The kind fixed at construction picks one branch, and that branch casts the
 * untyped item to the type it expects. A handler must therefore only receive items of its kind, or
 * the cast throws ClassCastException. The branches use the fragment's navigator and tracker
 * together with the passed context to open web views, questions, user profiles, the article
 * screen, videos or an external sponsor link.
 */
package com.mivalin.meldevel.feature.question.top

import android.content.Context
import android.content.Intent
import android.net.Uri
import announcement.CityAnnouncement
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.url.https.appwebview.AllAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.region.CityAnnouncementListAppWebViewUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainIntentFactory
import com.mivalin.meldevel.feature.webview.AppWebViewActivity
import com.mivalin.meldevel.util.AnalyticsDestination
import dailymessage.DailyMessage
import app.content.DailyQuestion
import user.settings.NormalVideo
import user.settings.SponsoredVideo
import user.settings.ItemId

// kind selects which click on the question top screen this handler serves
internal class QuestionTopClickHandler(
    private val fragment: QuestionTopFragment,
    private val context: Context,
    private val kind: Int
) : (Any) -> Unit {

    /**
     * The secondary constructor swaps the argument order and fixes kind to 9. Because the when has
     * no branch for 9, it falls to else and handles sponsored video links.
     */
    constructor(context: Context, fragment: QuestionTopFragment) : this(fragment, context, 9)

    override fun invoke(item: Any) {
        // Home is used only by the video branches (7, 8 and else); the other branches pass their
        // own referrer or none.
        val referrer = ReferrerType.Home
        when (kind) {
            // 街のお知らせ
            0 -> {
                val announcement = item as CityAnnouncement
                val id = announcement.cityId
                AllAppWebViewUrl("https://qa-app-webview.example")
                // The base web view address gets the list path. The city id is then added as the
                // maternity_support_group_id query parameter, and the result is rewrapped as a
                // CityAnnouncementListAppWebViewUrl.
                val url = AllAppWebViewUrl(
                    Uri.parse("https://qa-app-webview.example")
                        .buildUpon()
                        .path("maternity_support_announcement/list")
                        .toString()
                )
                    .appendQueryParameter2("maternity_support_group_id" to id.toString())
                    .let { list -> CityAnnouncementListAppWebViewUrl(list.value) }

                // The event is sent before the web view starts and carries the same id under
                // MaternitySupportGroupId.
                fragment.tracker.sendEvent(
                    "CityAnnouncementMoreClick",
                    mapOf<String, Any?>("MaternitySupportGroupId" to id),
                    setOf<AnalyticsDestination>(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE)
                )

                // Both web view branches, kinds 0 and 2, pass true as the third createIntent
                // argument.
                context.startActivity(AppWebViewActivity.createIntent(context, url.value, true))
            }

            // 質問
            1 -> {
                val question = item as Question
                // The referrer carries the question's category id; for example, a question in
                // category 12 becomes CategoryFeed(12).
                val source = ReferrerType.CategoryFeed(question.category.id.value)
                // Kind 5 follows exactly this path as well.
                androidx.compose.foundation.m(fragment, context, 25, source).invoke(question)
            }

            2 -> {
                // Here the item itself is the address to load, so any String goes straight to the
                // web view.
                val anchor = item as String
                context.startActivity(AppWebViewActivity.createIntent(context, anchor, true))
            }

            3 -> {
                val dailyQuestion = item as DailyQuestion
                fragment.navigator.openQuestion(
                    context,
                    questionId = dailyQuestion.id.value,
                    referrer = ReferrerType.DailyQuestion
                )
            }

            // ユーザー画面
            4 -> {
                // The profile opened is that of the user attached to the clicked question.
                val question = item as Question
                fragment.navigator.openUserProfile(context, question.user.id)
            }

            // 質問
            5 -> {
                val question = item as Question
                val source = ReferrerType.CategoryFeed(question.category.id.value)
                androidx.compose.foundation.m(fragment, context, 25, source).invoke(question)
            }

            6 -> {
                // The cast only enforces the item type; the message's contents aren't read, so
                // every daily message leads to the article screen.
                item as DailyMessage
                context.startActivity(MainIntentFactory.createIntent(context = context, screenContent = MainActivity.ScreenContent.ARTICLE))
                // Tracking happens after the activity starts, and it records the referrer as the
                // plain string PickupFeed rather than a ReferrerType.
                fragment.tracker.trackEvent("DailyMessageClick", mapOf("Referrer" to "PickupFeed"))
            }

            // 通常動画
            7 -> {
                val video = item as NormalVideo
                fragment.navigator.openVideo(context, video)
                // The second argument marks whether the video is sponsored: false here, and true
                // in kind 8.
                fragment.tracker.trackVideoClick(video.id.value, false, referrer)
            }

            // 広告動画
            8 -> {
                val video = item as SponsoredVideo
                fragment.navigator.openVideo(context, video)
                fragment.tracker.trackVideoClick(video.id.value, true, referrer)
            }

            // 広告動画のリンク
            else -> {
                val sponsoredVideo = item as SponsoredVideo
                // The link opens only when the id matches neither ItemId.defaultValue.value nor
                // ItemId.alternateValue.value. Otherwise the click does nothing and isn't tracked.
                if (sponsoredVideo.id != ItemId.defaultValue.value && sponsoredVideo.id != ItemId.alternateValue.value) {
                    // ACTION_VIEW lets the system choose an app for the sponsor link;
                    // startActivity throws ActivityNotFoundException if no app can handle it.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(sponsoredVideo.sponsoredLinkUrl.value))
                    context.startActivity(intent)
                    fragment.tracker.trackSponsoredVideoConversionLinkClick(sponsoredVideo.id.value, referrer)
                }
            }
        }
    }
}
