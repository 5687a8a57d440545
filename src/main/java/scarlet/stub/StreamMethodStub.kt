/*
 * Marks a receive-style stub method and holds the adapter applied to its stream.
 */
package scarlet.stub

import binding.StreamBinding
import messaging.StreamAdapter

class StreamMethodStub(
    val connection: StreamBinding?,
    val streamAdapter: StreamAdapter
) : CardContentLambda()
