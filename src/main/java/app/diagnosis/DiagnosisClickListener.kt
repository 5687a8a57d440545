/*
 * Handles the two buttons on the diagnosis-done screen, choosing by the action code the fragment
 * passes in. Code 0 closes the screen, and any other value logs a click and opens login settings.
 * The fragment's mainHost is read at click time, so while it is null a close does nothing and the
 * other button only logs.
 */
package app.diagnosis

import android.view.View
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import app.util2.AppUtils

internal class DiagnosisClickListener(private val fragment: DiagnosisDoneFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val host = fragment.mainHost
                if (host != null) {
                    val activity = host.activity
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    // The fragment is removed before the activity is told the screen closed.
                    // Commit is asynchronous, so the removal may still be pending when
                    // onDiagnosisDoneClosed runs.
                    transaction.remove(host.fragment)
                    transaction.commit()
                    activity.onDiagnosisDoneClosed()
                }
            }

            else -> {
                fragment.tracker.trackEvent("OpenLinkedAccountClick", emptyMap())
                val host = fragment.mainHost ?: return
                val activity = host.activity
                activity.prepareLoginSetting()
                // The activity must recognise request code 50009 in its result handling to react
                // when login settings return.
                activity.startActivityForResult(
                    AppUtils.loginSettingIntent(activity, ReferrerType.EndDiagnosis()),
                    50009,
                )
            }
        }
    }
}
