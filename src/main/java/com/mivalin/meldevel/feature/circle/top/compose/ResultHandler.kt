package com.mivalin.meldevel.feature.circle.top.compose

import app.network.resource.UserFullResource
import app.user.api.UserEditApiResponse
import com.mivalin.meldevel.feature.user.UserEditActivity

/**
 * Result callbacks of an Rx request; [kind] selects the body. Kind 29 (UserEditActivity.submit):
 * the profile edit was saved, so the edit screen closes and the change of the children (the user
 * before the edit is [capture]) is tracked.
 */
class ResultHandler(
    private val kind: Int,
    private val owner: Any,
    private val capture: Any?,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            29 -> {
                val activity = owner as UserEditActivity
                val oldUser = capture as UserFullResource
                val response = p1 as UserEditApiResponse
                activity.finish()
                activity.tracker.trackEvent(
                    "EditUserProfile",
                    mapOf(
                        "IsEditChildren" to (oldUser.children != response.user.children),
                        "BeforeChildrenCount" to oldUser.children.size,
                        "AfterChildrenCount" to response.user.children.size,
                    ),
                )
            }
        }
    }
}
