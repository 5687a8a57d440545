/*
 * Builds a User.PrivateName and maps the all-empty case to the shared EMPTY value.
 */
package com.mivalin.meldevel.domain.model.user

internal object PrivateNames {

    fun createPrivateName(
        firstName: String,
        firstNameKana: String,
        lastName: String,
        lastNameKana: String
    ): User.PrivateName = when {
        // EMPTY is returned only when all four strings are empty. A single non-empty field, such
        // as lastName "A", builds a new PrivateName.
        firstName.isEmpty() && firstNameKana.isEmpty() && lastName.isEmpty() && lastNameKana.isEmpty() -> User.PrivateName.EMPTY
        else -> User.PrivateName(firstName, firstNameKana, lastName, lastNameKana)
    }

}
