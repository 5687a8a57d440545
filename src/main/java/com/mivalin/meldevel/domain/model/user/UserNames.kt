/*
 * Builds a User.Name and returns the shared EMPTY for an empty string.
 */
package com.mivalin.meldevel.domain.model.user

internal object UserNames {

    fun createName(name: String): User.Name = if (name.isEmpty()) User.Name.EMPTY else User.Name(name)

}
