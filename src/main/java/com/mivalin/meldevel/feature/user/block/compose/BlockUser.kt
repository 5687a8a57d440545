/*
 * Wraps one User.Id as a BlockUserListCallbacks value that compares equal by that id.
 */
package com.mivalin.meldevel.feature.user.block.compose

import com.mivalin.meldevel.domain.model.user.User

data class BlockUser(val userId: User.Id) : BlockUserListCallbacks
