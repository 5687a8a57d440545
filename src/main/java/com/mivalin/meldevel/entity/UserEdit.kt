/*
 * Holds a single User; equals and hashCode compare only that User.
 */
package com.mivalin.meldevel.entity

data class UserEdit(
    val user: User
)
