/*
 * Failure case of the sealed AppHelpers type, carrying an optional throwable and an optional
 * message.
 */
package app.meldevel

/**
 * エラー結果
 */
data class ErrorResult(
    val throwable: Throwable?,
    val incomingMessage: AppHelpers?,
) : AppHelpers() {
    override fun toString(): String = "Error(throwable=$throwable, incomingMessage=$incomingMessage)"
}
