/*
 * Handles three different broadcasts in one receiver, picking the behaviour from mode and casting
 * target to the type that mode needs. In mode 0 it waits for a connectivity broadcast, and once
 * the SyncTask target reports it is connected, it starts background sync, unregisters itself and
 * drops the target. In mode 1 it reads the no-connectivity flag from the broadcast extras and
 * pushes a connected or disconnected action to an observer. In any other mode it copies an
 * "event_args" bundle into JSON and tracks a "$"-prefixed event, so callers must pair each mode
 * with a matching target.
 */
package app.messaging

import analytics.EventTracker
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.Log
import app.installation.SyncTask
import app.meldevel.ClearErrorAction
import com.google.firebase.messaging.FirebaseMessaging
import connectivity.ConnectivityObserver
import logging.Logger
import org.json.JSONException
import org.json.JSONObject

class ConnectivityReceiver : BroadcastReceiver {

    // 0: background sync on connectivity change, 1: connectivity state, other: tracking event broadcast
    val mode: Int
    /**
     * Must be a SyncTask in mode 0, a ConnectivityObserver in mode 1 and an EventTracker
     * otherwise, or the cast in onReceive throws ClassCastException.
     */
    var target: Any?

    constructor() : super() {
        // With mode 0 and a null target, onReceive does nothing, because the safe cast and let
        // skip the null.
        this.mode = 0
        this.target = null
    }

    constructor(
        target: Any?,
        mode: Int,
    ) : super() {
        this.mode = mode
        this.target = target
    }

    /**
     * Only valid for mode 0 with a non-null SyncTask target, since it registers through that
     * task's messaging object.
     */
    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val intentFilter =
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        ((target as SyncTask).firebaseMessaging as FirebaseMessaging).b.registerReceiver(this, intentFilter)
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (mode) {
            0 -> {
                (target as SyncTask?)?.let {
                    // A broadcast that arrives while still disconnected leaves the receiver
                    // registered, so a later change retries.
                    if (it.isConnected()) {
                        if (Log.isLoggable(
                                "FirebaseMessaging",
                                Log.DEBUG
                            )
                        ) {
                            Log.d(
                                "FirebaseMessaging",
                                "Connectivity changed. Starting background sync."
                            )
                        }
                        // The sync starts before unregistering and before clearing target, because
                        // both of those steps still read target.
                        FirebaseMessaging.b(0L, target as SyncTask)
                        ((target as SyncTask).firebaseMessaging as FirebaseMessaging).b.unregisterReceiver(this)
                        // Clearing target makes any broadcast delivered after unregistering skip
                        // the let block.
                        target = null
                    }
                }
            }

            1 -> {
                val bundle = intent.extras
                // A broadcast without extras is ignored and the observer keeps its last state.
                if (bundle != null) {
                    // A missing flag reads as false and is reported as CONNECTED.
                    val noConnectivity =
                        bundle.getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY)
                    ((target as ConnectivityObserver).delegate as ConnectivityObserver).update(
                        if (noConnectivity) {
                            ClearErrorAction.DISCONNECTED
                        } else {
                            ClearErrorAction.CONNECTED
                        },
                    )
                }
            }

            else -> {
                val properties = JSONObject()
                val extras = intent.getBundleExtra("event_args")
                if (extras != null) {
                    for (key in extras.keySet()) {
                        try {
                            // A value that JSONObject rejects, such as a NaN double, is logged and
                            // skipped while the other keys are still added.
                            properties.put(key, extras[key])
                        } catch (e: JSONException) {
                            Logger.error(
                                "MixpanelAPI.AL",
                                "failed to add key \"$key\" to properties for tracking bolts event",
                                e,
                            )
                        }
                    }
                }
                (target as EventTracker).track("$" + intent.getStringExtra("event_name"), properties)
            }
        }
    }
}
