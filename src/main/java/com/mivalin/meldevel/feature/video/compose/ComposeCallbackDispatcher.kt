package com.mivalin.meldevel.feature.video.compose

import app.user.api.UserEditApiResponse
import com.mivalin.meldevel.infra.local.datastore.EmptyDataStoreState
import mapper.UserMapper

/**
 * Several one-argument lambdas of the app merged into one class; [kind] picks the body.
 *
 * - 11: the migrations of the home tab setting store (SwitchingProvider2 62): that store has no
 *   SharedPreferences predecessor, so none.
 * - 12: the corruption handler of the user action store (SwitchingProvider2 59): an unreadable file is
 *   replaced by the store's default value.
 * - 20: UserEditor.editUser's map (through CallbackAdapter 26): the edit's response becomes the edited User,
 *   which UserChangeAction kind 1 then stores.
 */
class ComposeCallbackDispatcher(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        11 -> emptyList<Any>()
        12 -> EmptyDataStoreState
        20 -> UserMapper.toUser((p1 as UserEditApiResponse).user)
        else -> throw IllegalStateException("ComposeCallbackDispatcher kind $kind")
    }
}
