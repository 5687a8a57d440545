/*
 * Region state for the setting view that carries only the user, with equality, hash and text all
 * taken from that user alone.
 */
package com.mivalin.meldevel.feature.question.feed.region

import com.mivalin.meldevel.domain.model.user.User

internal class Setting(val user: User) : RegionBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Setting) return false

        if (user != other.user) return false

        return true
    }

    override fun hashCode(): Int {
        return user.hashCode()
    }

    override fun toString(): String = "Setting(user=$user)"
}
