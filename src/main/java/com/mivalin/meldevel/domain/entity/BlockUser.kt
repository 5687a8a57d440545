/*
 * Mutable pairing of a user with a blocking flag.
 */
package com.mivalin.meldevel.domain.entity

import com.mivalin.meldevel.domain.model.user.User

data class BlockUser(var user: User, var blocking: Boolean)
