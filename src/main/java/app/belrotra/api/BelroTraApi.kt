package app.belrotra.api

import jj.g_2
import kj.a_2
import kj.b_2
import kotlinx.coroutines.flow.Flow

/**
 * The observe methods expose incoming streams as Flows; each other method sends one request body
 * and returns a Boolean result.
 */
internal interface BelroTraApi {
    @a_2 fun observeErrorResponses(): Flow<BelroTraApiErrorResponse>
    @a_2 fun observeReceivedResponses(): Flow<ReceivedResponse>
    @a_2 fun observeMessages(): Flow<g_2>
    @a_2 fun observeMessageResponses(): Flow<BelroTraApiMessageResponse>

    @b_2 fun sendMessage(request: BelroTraApiSendMessageRequestBody): Boolean
    @b_2 fun addReaction(request: BelroTraApiAddReactionRequestBody): Boolean
    @b_2 fun readThread(request: BelroTraApiReadThreadRequestBody): Boolean
    @b_2 fun removeReaction(request: BelroTraApiRemoveReactionRequestBody): Boolean
    @b_2 fun deleteMessage(request: DeleteMessageRequestBody): Boolean
}
