package androidx.compose.foundation.text.input.internal.selection

import android.content.Context
import announcement.FeedQuestionItem
import com.mivalin.meldevel.domain.model.url.https.appwebview.AllAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.region.CityAnnouncementAppWebViewUrl
import com.mivalin.meldevel.feature.question.top.QuestionTopViewModel
import com.mivalin.meldevel.util.AnalyticsDestination
import app.util.AppHelpers

/**
 * Merged two-argument lambdas; [caseIndex] selects which body runs and [first] / [second]
 * hold the values that body captured.
 */
class i(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * This dispatches on caseIndex. Case 26 is an event handler: p1 and p2 carry the event data.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // Kinds 0 and 1 (Compose's text-selection context menu and a slot-table operation) are the libraries' own
            // lambdas R8 merged in: SelectionILibraryInlines.kt. The other kinds (the app's composable
            // bodies of older screens, which nothing in the start's knot builds) are in
            // SelectionIOlderScreensLibraryInlines.kt; both out of the build.
            // City announcement click: track it and open the announcement web view
            // first: QuestionTopViewModel (QuestionTopFragmentLambda builds it), second: Context
            26 -> {
                // p1 is the tapped announcement and p2 its support group's id (CityAnnouncementContent).
                val viewModel = first as QuestionTopViewModel
                val context = second as Context
                val announcementContent = p1 as FeedQuestionItem
                val maternitySupportGroupId = p2 as Int
                val announcementId = announcementContent.questionId
                // The announcement id is appended as the last path segment after a fixed segment,
                // so each announcement gets its own page.
                val url = AllAppWebViewUrl("https://qa-app-webview.example")
                    .appendPath2("maternity_support_announcement")
                    .appendPath2(announcementId.toString())
                val cityAnnouncementUrl = CityAnnouncementAppWebViewUrl(url.value)
                val tracker = viewModel.tracker
                // The event name and property keys are sent as-is to Mixpanel and Firebase.
                // Renaming them changes what those services receive.
                tracker.sendEvent(
                    "CityAnnouncementClick",
                    mapOf(
                        Pair("MaternitySupportGroupId", maternitySupportGroupId),
                        Pair("AnnouncementId", announcementId),
                    ),
                    setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE),
                )
                // The view model is notified after tracking and before the page opens.
                viewModel.onCityAnnouncementClick()
                context.startActivity(AppHelpers.createWebViewIntent(context, cityAnnouncementUrl.value, canRefresh = true, hasHistory = true))
                Unit
            }
            // A kind other than 26 is no lambda this class makes now.
            else -> throw IllegalArgumentException("i kind $caseIndex")
        }
    }
}
