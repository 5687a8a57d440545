/*
 * Success case of the sealed AppHelpers type, holding an optional value and an optional message.
 */
package app.meldevel

/**
 * 成功結果
 */
data class SuccessResult(
    val value: Any?,
    val incomingMessage: AppHelpers?,
) : AppHelpers() {
    override fun toString(): String = "Success(value=$value, incomingMessage=$incomingMessage)"
}
