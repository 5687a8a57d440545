/*
 * Carries a network failure message as an ApiResult, printed as NetworkError(message=...).
 */
package app.result

data class NetworkErrorResult(val message: String) : ApiResult {
    override fun toString() = "NetworkError(message=$message)"
}
