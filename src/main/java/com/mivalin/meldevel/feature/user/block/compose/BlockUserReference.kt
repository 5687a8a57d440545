/*
 * Adapts the view model's blockUser into a suspend (User.Id) -> Unit value by delegating each call
 * to it.
 */
package com.mivalin.meldevel.feature.user.block.compose

import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.user.block.BlockUserViewModel

private class BlockUserReference(
  instance: BlockUserViewModel
) : suspend (User.Id) -> Unit by instance::blockUser
