// R8 merged these kinds into com.mivalin.meldevel.feature.user.profile.compose.UserProfileCallbackReference: Karte's
// in-app-messaging suppression notice (kind 3), a type checker's strict-subtype and equality checks (kinds 4, 5) and
// kotlinx-serialization-json's optional-element check (the old last branch). The libraries build their own; nothing
// in the app builds these kinds. Kept here, out of the build, as they were.
// sources.txt leaves this file out of the build.
package com.mivalin.meldevel.feature.user.profile.compose

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.mivalin.meldevel.feature.user.profile.MyProfileViewModel
import http.HttpResponseException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import logging.Logger
import messaging.AppNotificationParams
import org.json.JSONException
import org.json.JSONObject
import types.TypeChecker
import types.TypeCheckerProvider
import typing.TypeModel
import webview.WebViewIntentFactory

/**
 * A two-argument function whose branch is chosen by kind. owner is cast only in kind 5 and the
 * last branch. Each argument is cast to the type its branch expects, so wrong types throw
 * ClassCastException.
 */
internal class UserProfileCallbackReferenceLibraryInlines(
    private val kind: Int,
    private val owner: Any
) : Function2<kotlin.Any?, kotlin.Any?, kotlin.Any?> {
    override operator fun invoke(p0: kotlin.Any?, p1: kotlin.Any?): kotlin.Any? {
        return when (kind) {
            // Reads action.campaign_id, action.shorten_id and campaign.service_action_type from
            // the JSON. A missing key or a wrong type throws JSONException, which is logged and
            // swallowed; then nothing is scheduled and Unit is still returned.
            3 -> {
                val json = p0 as JSONObject
                val message = p1 as kotlin.String
                try {
                    val action = json.getJSONObject("action")
                    val id = action.getString("campaign_id")
                    val value = action.getString("shorten_id")
                    // Campaigns whose service_action_type is remote_config are skipped. Every
                    // other type schedules a Suppressed notice that carries message under the
                    // "reason" key.
                    if (json.getJSONObject("campaign").getString("service_action_type") != "remote_config") {
                        AppNotificationParams.schedule(
                            io.karte.android.notifications.internal.a_2(
                                io.karte.android.tracking.l_2.Suppressed,
                                id,
                                value,
                                mapOf("reason" to message),
                            ),
                            null,
                        )
                    }
                } catch (e: JSONException) {
                    Logger.log("Karte.InAppMessaging", "Failed to parse json.", e)
                }
                Unit
            }
            // Returns true only for a strict subtype: first is a subtype of second but not the
            // reverse. Equal types, or a pair where each is a subtype of the other, give false.
            4 -> {
                val first = p0 as TypeModel
                val second = p1 as TypeModel
                // This branch uses the default checker, not owner, unlike kind 5.
                val checker = TypeCheckerProvider.Default

                checker.isSubtypeOf(first, second) && !checker.isSubtypeOf(second, first)
            }
            // Equality is delegated to owner cast as a TypeChecker, so the result follows that
            // checker's rules.
            5 -> {
                val first = p0 as TypeModel

                val second = p1 as TypeModel

                (owner as TypeChecker).equalTypes(first, second)
            }
            else -> {
                val descriptor = p0 as fp.g_2

                val index = (p1 as Number).toInt()

                val value = (owner as kotlinx.serialization.json.internal.j)

                // descriptor.g is not called when descriptor.i(index) is true. The flag is true
                // only when descriptor.i(index) is false and descriptor.g(index).b() is true. It
                // is stored on owner and also returned, and a later call overwrites it.
                value.b = !descriptor.i(index) && descriptor.g(index).b()
                value.b
            }
        }
    }
}
