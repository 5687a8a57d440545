/*
 * Takes the body of a parsed message from a review-screen route's state and runs it through the
 * message adapter. Both modes use the same two casts. A state that is not a send action, or a
 * payload that is not a ParsedMessage, gives null rather than an error result.
 */
package app.messages

import app.connection.BelroTraSendAction
import app.meldevel.ErrorResult
import app.connection.MessageAdapter
import app.connection.ParsedMessage
import app.connection.ReviewScreenRoute
import app.meldevel.SuccessResult

/**
 * Deserializes the message carried by a send-action state with [messageAdapter]. Mode 0 wraps the
 * outcome in a success or error result; other modes return the value, or null on failure.
 */
class MessageParser(val messageAdapter: MessageAdapter, val deserialize: Int) : StateResolver {
    override fun resolve(stateTransition: ReviewScreenRoute): Any? {
        when(deserialize) {
            0->{
                val undelivered: BelroTraSendAction? = stateTransition.state as? BelroTraSendAction
                if (undelivered == null) {
                    return null
                }
                val raw: ParsedMessage? = undelivered.payload as? ParsedMessage
                if (raw == null) {
                    return null
                }
                val payload = raw.body
                return try {
                    // The raw body is kept next to the parsed value, and in the error case too, so
                    // callers can see what was parsed.
                    SuccessResult(messageAdapter.parse(payload), payload)
                } catch (e: Throwable) {
                    ErrorResult(e, payload)
                }
            }
            else -> {
                val undelivered: BelroTraSendAction? = stateTransition.state as? BelroTraSendAction
                if (undelivered == null) {
                    return null
                }
                val raw: ParsedMessage? = undelivered.payload as? ParsedMessage
                if (raw == null) {
                    return null
                }
                return try {
                    // Every Throwable is swallowed here, so a failed parse and a missing payload
                    // both come back as null.
                    messageAdapter.parse(raw.body)
                } catch (ignored: Throwable) {
                    null
                }
            }
        }
    }
}
