/*
 * Holds a User as a UserFetchState; toString labels it Success(user=...).
 */
package app.repository

import com.mivalin.meldevel.domain.model.user.User

data class UserSuccessState(
    val user: User,
) : UserFetchState {
    override fun toString(): String = "Success(user=$user)"
}
