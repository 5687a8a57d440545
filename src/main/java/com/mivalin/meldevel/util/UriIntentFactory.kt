/*
 * Turns a URI and its path into an Intent when invoked: codes 0 and 1 behave identically and open
 * a web view on the path, and any other code opens the concierge question screen with IDs parsed
 * from the path and query. The secondary constructor fixes the code at 2.
 */
package com.mivalin.meldevel.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.util.AppHelpers
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionShowWebViewActivity
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionShowWebViewInitialValue

class UriIntentFactory(
    val uri: Uri,
    val activity: Activity,
    val path: String,
    val type: Int,
) : () -> Intent {
    constructor(path: String, uri: Uri, activity: Activity) : this(uri, activity, path, 2)

    override fun invoke(): Intent {
        val activity = activity
        val uri = uri
        val path = path

        return when (type) {
            0 -> {
                // getBooleanQueryParameter returns the default when the parameter is missing and
                // false only for "false" or "0", so refresh stays off and history on unless the
                // link sets them.
                val canRefresh = uri.getBooleanQueryParameter("can_refresh", false)
                val hasHistory = uri.getBooleanQueryParameter("has_history", true)
                AppHelpers.createWebViewIntent(
                    activity,
                    url = path,
                    canRefresh = canRefresh,
                    hasHistory = hasHistory,
                )
            }

            1 -> {
                val canRefresh = uri.getBooleanQueryParameter("can_refresh", false)
                val hasHistory = uri.getBooleanQueryParameter("has_history", true)
                AppHelpers.createWebViewIntent(
                    activity,
                    url = path,
                    canRefresh = canRefresh,
                    hasHistory = hasHistory,
                )
            }

            else -> {
                val conciergeCommunityId =
                    path.split("/")[2].toInt()
                val conciergeAnswerId =
                    uri.getQueryParameter("concierge_answer_id")?.toInt()

                Intent(activity, ConciergeQuestionShowWebViewActivity::class.java)
                    .putExtra(
                        "initial_value",
                        ConciergeQuestionShowWebViewInitialValue(
                            conciergeCommunityId,
                            conciergeAnswerId,
                        ),
                    )
            }
        }
    }
}
