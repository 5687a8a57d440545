/*
 * Holds the app-wide service availability status as LiveData and reacts when it changes. A status
 * equal to the current one is dropped. Any other status is published, then reported to the tracker
 * with whether notifications are enabled. For a suspended user it also opens the suspension
 * notice.
 */
package com.mivalin.meldevel.feature

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.Sources
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus
import com.mivalin.meldevel.feature.user.suspend.NotifyUserSuspendedActivity
import com.mivalin.meldevel.util.EventTracker

class ServiceAvailabilityController(
	private val application: Application,
	private val tracker: EventTracker,
	private val notificationManager: NotificationManager

) {
	/**
	 * Starts as Unknown, so a first update to Unknown is dropped by the equality check and never
	 * reaches the throwing branch.
	 */
	private val mutableStatus: MutableLiveData<ServiceAvailabilityStatus> =
		MutableLiveData<ServiceAvailabilityStatus>().apply { value = ServiceAvailabilityStatus.Unknown }
	val status: LiveData<ServiceAvailabilityStatus> = mutableStatus

	// The name the screens' error paths call (web view, snackbar, billing, error dialog).
	fun update(status: ServiceAvailabilityStatus) = updateStatus(status)

	fun updateStatus(status: ServiceAvailabilityStatus) {
		if (this.status.value == status) return
		// MutableLiveData.setValue must run on the main thread, so updateStatus must be called
		// from it.
		mutableStatus.value = status

		// This runs before the branch on status, so every distinct status is tracked, including
		// one that then throws.
		tracker.property.update(
			Sources(
				serviceAvailabilityStatus = status,
				isNotificationsEnabled = notificationManager.areNotificationsEnabled(),
				user = null
			)
		)
		when (status) {
			is ServiceAvailabilityStatus.Available -> return
			is ServiceAvailabilityStatus.Unavailable -> {
				when (status.cause) {

					ServiceAvailabilityStatus.Unavailable.Cause.NotLoggedIn,
					ServiceAvailabilityStatus.Unavailable.Cause.UnansweredPersonalDataToThirdPartyConsent,
					ServiceAvailabilityStatus.Unavailable.Cause.ForceUpdateApp -> {
						// IGNORE
					}

					ServiceAvailabilityStatus.Unavailable.Cause.UserSuspended -> {
						// The application context has no activity task, so FLAG_ACTIVITY_NEW_TASK
						// is required to start from it. CLEAR_TASK leaves the notice as the only
						// screen in that task.
						val context = application.applicationContext
						context.startActivity(
							Intent(context, NotifyUserSuspendedActivity::class.java).apply {
								flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
							})
					}

				}
				return
			}

			is ServiceAvailabilityStatus.Unknown -> {
				throw Exception("Not possible when developed.")
			}

		}
	}

}
