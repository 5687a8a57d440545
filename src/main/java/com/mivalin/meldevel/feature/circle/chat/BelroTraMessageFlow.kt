/*
 * Turns each emitted user into a user item.
 */
package com.mivalin.meldevel.feature.circle.chat

import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<User>.toBelroTraAuthors() = map { user -> user.toUserItem() }
