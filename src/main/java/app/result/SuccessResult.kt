/*
 * Wraps a User as a successful ApiResult, printed as Success(value=...).
 */
package app.result

import com.mivalin.meldevel.domain.model.user.User

data class SuccessResult(val value: User) : ApiResult {
    override fun toString() = "Success(value=$value)"
}
