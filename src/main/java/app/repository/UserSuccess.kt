/*
 * Holds a User as a UserOutcome; toString labels it Success(user=...).
 */
package app.repository

import com.mivalin.meldevel.domain.model.user.User

data class UserSuccess(
    val user: User,
) : UserOutcome {
    override fun toString(): String = "Success(user=$user)"
}
