/*
 * Walks a named user through answering on a question page, with state set so that the notification
 * permission prompt is due. It then follows the prompt into the system's app notification
 * settings. The page's promotionRepository is cast to reach its user action store, which is
 * written before the answer and read after it. Notifications are turned off and the store is
 * written only after the page has loaded, and both happen before the answer is submitted.
 */
package com.mivalin.meldevel.feature.push

import android.app.NotificationManager
import android.os.Looper
import android.provider.Settings
import android.widget.LinearLayout
import app.resource.UserActionResource
import app.util2.AppUtils
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.question.ConfirmAnswerDialogFragment
import com.mivalin.meldevel.feature.question.QuestionFragment
import com.mivalin.meldevel.feature.question.QuestionShowActivity
import com.mivalin.meldevel.feature.question.QuestionShowIntentFactory
import com.mivalin.meldevel.infra.repository.PushNotificationRepository
import java.time.Duration
import kotlinx.coroutines.runBlocking
import model.datetime.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class NotificationPromotionTest {

    /** N8: after an answer, a user who last saw the prompt two days ago is asked again and goes to the system's settings. */
    @Test
    fun afterAnAnswerThePromptOpensTheNotificationSettings() {
        RunApp.returningUser().use { server ->
            server.users.replaceAll { _, user -> user.copy(name = "Mika") }
            val main = RunApp.launch()
            val intent = QuestionShowIntentFactory.createIntent(main, 1, ReferrerType.Undefined("Undefined"))
            val activity = Robolectric.buildActivity(QuestionShowActivity::class.java, intent).setup().visible().get()
            // Three rounds of half a second of looper time plus settle, so the page has finished
            // loading before its fragment is looked up.
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RunApp.settle() }
            val page = activity.supportFragmentManager.findFragmentByTag(QuestionFragment::class.simpleName) as QuestionFragment
            // The link promotion was seen already, the notification prompt two days ago; notifications are off.
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
            // The cast to PushNotificationRepository reaches the user action data store behind the
            // page's promotion repository.
            val store = (page.promotionRepository as PushNotificationRepository).userActionDataStore
            runBlocking {
                // updateDataSafely takes the current resource and stores the returned copy. In it
                // the link promotion is marked as seen and the prompt's last showing is set two
                // days back.
                store.updateDataSafely {
                    (it as UserActionResource).copy(isLookedLinkedAccountPromotionPopup = true,
                        latestLookedObtainNotificationPermissionPromotionWhenAddAnswer = DateTime(ZonedDateTime.now().minusDays(2)))
                }
            }

            // The text is typed, then the looper idles so the form has taken it before submit is
            // tapped.
            page.binding.inputCommentForm.commentInput.setText("Ours slept about an hour.")
            shadowOf(Looper.getMainLooper()).idle()
            page.binding.inputCommentForm.submitButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The confirm dialog's Yes sends the answer; single fails if there is no confirm
            // dialog or more than one.
            activity.supportFragmentManager.fragments.filterIsInstance<ConfirmAnswerDialogFragment>().single().binding.dialogYes.performClick()
            RunApp.settle()

            val prompt = activity.supportFragmentManager
                .findFragmentByTag(NotificationPermissionPromotionDialogFragment::class.java.simpleName) as NotificationPermissionPromotionDialogFragment
            (prompt.requireView() as LinearLayout).getChildAt(1).performClick()
            RunApp.settle()

            // With notifications off, the prompt starts the app notification settings action.
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
            // The prompt's showing is remembered, today.
            val looked = runBlocking { (store.readData() as UserActionResource).latestLookedObtainNotificationPermissionPromotionWhenAddAnswer!! }
            // daysFromNow of 0 shows this showing stored today's time, replacing the value from
            // two days back.
            assertEquals(0L, AppUtils.toDateTimeFromRecord(looked).daysFromNow())
        }
    }
}
