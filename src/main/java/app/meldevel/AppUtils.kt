/*
 * Gathers independent helpers that keep no state between calls. The Parcel pair stores an optional
 * Parcelable as an int marker followed by its body. The URL parser turns in-app links into
 * NativeAction values. The preference getters fall back to the caller's default when no
 * MigrationKey is given. The only call order needed is that a value written with
 * writeNullableParcelable is read back at the same Parcel position with readNullableParcelable.
 */
package app.meldevel

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.datastore.migrations.SharedPreferencesView
import androidx.fragment.app.FragmentActivity
import app.model3.ConciergeQuestionEditedEvent
import app.model3.ConciergeQuestionDeletedEvent
import app.model3.ShowBirthdayAddDialogAction
import app.model3.ShowSampleConciergeQuestionsAction
import app.model3.ReviewDeletedEvent
import app.model3.ReplyToReviewCommentAction
import app.model3.MessageState
import app.model3.ReviewAddedEvent
import app.model3.CloseAction
import app.model3.ConciergeQuestionAddedEvent
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.local.datastore.migration.MigrationKey
import state.NativeAction

const val defaultFlagG = 0

/**
 * Reads the int marker first. Any non-zero marker means a body follows, which creator builds from
 * the same Parcel, so creator must match the type that was written. A marker of 0 consumes only
 * that int and yields null.
 */
inline fun <reified T : Parcelable> Parcel.readNullableParcelable(
    creator: Parcelable.Creator<T>
): T? {
    return if (0 != readInt()) creator.createFromParcel(this) else null
}

/**
 * Writes 1 and then the body, or only 0 for null, which is the layout readNullableParcelable
 * expects. Flags are passed to writeToParcel unchanged.
 */
fun Parcel.writeNullableParcelable(value: Parcelable?, flags: Int) {
    if (value != null) {
        writeInt(1)
        value.writeToParcel(this, flags)
    } else {
        writeInt(0)
    }
}

const val defaultFlagC = 0

const val defaultFlagA = 0

const val defaultFlagN = 0

const val defaultFlagH = 0

/**
 * Hides the soft keyboard for the window that view is attached to. The activity only supplies the
 * InputMethodManager.
 */
fun hideKeyboard(activity: FragmentActivity, view: View) {
    val imm: InputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Reads a `meldevel://native` URL; each known action or event is tried in turn and the first one that matches wins.
 */
fun parseNativeActionUrl(sourceUrl: String): NativeAction? {
    val uri = Uri.parse(sourceUrl)
    // Any other scheme or host skips every check below and returns null.
    if (uri.scheme == "meldevel" && uri.host == "native") {
        val closeEvent = if (uri.getQueryParameter("action") == "close") CloseAction() else null
        if (closeEvent != null) {
            return closeEvent
        }

        // The id must parse as an Int for this event to match. For example,
        // event=did_concierge_question_add&concierge_question_id=12 yields
        // ConciergeQuestionAddedEvent(12), while a missing or non-numeric id lets the checks
        // continue.
        val addedQuestionId = if (uri.getQueryParameter("event") == "did_concierge_question_add") {
            uri.getQueryParameter("concierge_question_id")?.toIntOrNull()
        } else {
            null
        }
        if (addedQuestionId != null) {
            return ConciergeQuestionAddedEvent(addedQuestionId)
        }

        // Here too the id must be numeric for a match, but the event is built without it. The
        // delete and sample-questions checks below work the same way.
        val editedQuestionId = if (uri.getQueryParameter("event") == "did_concierge_question_edit") {
            uri.getQueryParameter("concierge_question_id")?.toIntOrNull()
        } else {
            null
        }
        if (editedQuestionId != null) {
            return ConciergeQuestionEditedEvent()
        }

        val deletedQuestionId = if (uri.getQueryParameter("event") == "did_concierge_question_delete") {
            uri.getQueryParameter("concierge_question_id")?.toIntOrNull()
        } else {
            null
        }
        if (deletedQuestionId != null) {
            return ConciergeQuestionDeletedEvent()
        }

        // This branch returns MessageState.Stopped itself rather than an event object.
        val coachMarkFinished = if (uri.getQueryParameter("event") == "concierge_coach_mark_finished") {
            MessageState.Stopped
        } else {
            null
        }
        if (coachMarkFinished != null) {
            return coachMarkFinished
        }

        val addedReviewId = if (uri.getQueryParameter("event") == "did_review_add") {
            uri.getQueryParameter("review_id")?.toIntOrNull()
        } else {
            null
        }
        if (addedReviewId != null) {
            return ReviewAddedEvent(addedReviewId)
        }

        // Needs both a numeric user_id and a user_name. If either is missing, parsing moves on to
        // the remaining checks instead of returning.
        if (uri.getQueryParameter("action") == "reply_to_review_comment") {
            val userId = uri.getQueryParameter("user_id")?.toIntOrNull()

            if (userId != null) {
                val userName = uri.getQueryParameter("user_name")

                if (userName != null) {
                    return ReplyToReviewCommentAction(userId, userName)
                }
            }
        }

        val deletedReviewId = if (uri.getQueryParameter("event") == "did_review_delete") {
            uri.getQueryParameter("review_id")?.toIntOrNull()
        } else {
            null
        }
        if (deletedReviewId != null) {
            return ReviewDeletedEvent()
        }

        val conciergeId = if (uri.getQueryParameter("action") == "show_sample_concierge_questions") {
            uri.getQueryParameter("concierge_id")?.toIntOrNull()
        } else {
            null
        }
        if (conciergeId != null) {
            return ShowSampleConciergeQuestionsAction()
        }

        if (uri.getQueryParameter("action") == "show_birthday_add_dialog") {
            return ShowBirthdayAddDialogAction()
        }
    }
    return null
}

/**
 * Returns the receiver when it is non-null, otherwise that. It throws NullPointerException only
 * when both are null, and the result is typed as Any.
 */
fun Any?.firstNonNull(that: Any?): Any {
    if (this != null) {
        return this
    }
    if (that == null) {
        throw NullPointerException("Both parameters are null")
    }
    return that
}

/**
 * A null key skips the lookup and returns defValue. With a key, defValue also serves as the lookup
 * default.
 */
fun getBooleanOrDefault(sharedPreferencesView: SharedPreferencesView, key: MigrationKey?, defValue: Boolean): Boolean {
    return if (key != null) {
        sharedPreferencesView.getBoolean(key.value, defValue)
    } else {
        defValue
    }
}

fun getCurrentUser(): User {
    return User.empty()
}

/**
 * Same null-key rule as getBooleanOrDefault, for Long values.
 */
fun getLongOrDefault(sharedPreferencesView: SharedPreferencesView, key: MigrationKey?, defValue: Long): Long {
    return if (key != null) {
        sharedPreferencesView.getLong(key.value, defValue)
    } else {
        defValue
    }
}

/**
 * Also returns defValue when the lookup itself yields null, through the elvis operator.
 */
fun getStringOrDefault(sharedPreferencesView: SharedPreferencesView, key: MigrationKey?, defValue: String): String {
    return (key?.let { sharedPreferencesView.getString(it.value, defValue) }) ?: defValue
}

/**
 * Appends to the current user agent, so calling this twice on one WebView adds the suffix twice.
 */
fun WebView.setMeldevelUserAgent() {
    settings.userAgentString = settings.userAgentString + " meldeVel/11.9.0"
}

const val defaultFlagK = 0

const val defaultFlagB = 0

const val defaultFlagL = 0

const val defaultFlagI = 0

const val defaultFlagJ = 0

const val defaultFlagF = 0

const val defaultFlagD = 0

const val defaultFlagM = 0

const val defaultFlagE = 0
