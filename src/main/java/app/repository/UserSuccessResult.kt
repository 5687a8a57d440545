/*
 * Holds a User as a GoogleSignInResult; toString labels it Success(user=...).
 */
package app.repository

import com.mivalin.meldevel.domain.model.user.User

data class UserSuccessResult(
    val user: User,
) : GoogleSignInResult {
    override fun toString(): String = "Success(user=$user)"
}
