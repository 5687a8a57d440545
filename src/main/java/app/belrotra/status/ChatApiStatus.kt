package app.belrotra.status

import app.belrotra.api.ReceivedResponse

/**
 * The result that the chat server reports for one request (ReceivedResponse.payload.status).
 * A status other than "success" counts as a failure.
 */
enum class ChatApiStatus(val value: String) {
    SUCCESS("success"),
    FAILURE("failure");

    val isSuccess: Boolean get() = this == SUCCESS
}

fun ReceivedResponse.toChatApiStatus(): ChatApiStatus =
    if (payload.status == ChatApiStatus.SUCCESS.value) ChatApiStatus.SUCCESS else ChatApiStatus.FAILURE
