/*
 * Marks a send-style stub method and holds the adapter applied to its single argument.
 */
package scarlet.stub

import messaging.MessageAdapter

class MessageMethodStub(
    val messageAdapter: MessageAdapter
) : CardContentLambda()
