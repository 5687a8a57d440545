/*
 * Starts the home loads only for a user whose id is valid; coroutineScope makes handle return only
 * after every launched load finishes.
 */
package com.mivalin.meldevel.feature.home

import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.coroutineScope

class UserLoadedHandler(
    private val viewModel: HomeViewModel,
) {
    suspend fun handle(user: User) {
        if (user.id.isValid()) {
            coroutineScope {
                HomeStartupLoader(viewModel).load(this)
            }
        }
    }
}
