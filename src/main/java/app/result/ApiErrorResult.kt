/*
 * Carries an API error message as an ApiResult, printed as ApiError(message=...).
 */
package app.result

data class ApiErrorResult(val message: String) : ApiResult {
    override fun toString() = "ApiError(message=$message)"
}
