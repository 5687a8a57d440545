/*
 * Checks that FlowCallAdapterFactory turns a Scarlet socket Stream into a Flow for service methods
 * returning Flow, and refuses any other return type.
 */
package app.flow

import com.tinder.scarlet.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class FlowCallAdapterFactoryTest {

    private interface ChatService {
        fun messages(): Flow<String>
    }

    // A socket stream that sends its messages once subscribed, then completes.
    private class MessageStream(private val messages: List<String>) : Stream<String> {
        /**
         * Throws, so the test passes only if the adapter reads the stream through subscribe.
         */
        override fun start(observer: Stream.Observer<in String>): Stream.Disposable = throw UnsupportedOperationException()

        override fun subscribe(subscriber: Subscriber<in String>) {
            subscriber.onSubscribe(object : Subscription {
                var sent = 0
                // Ignores the requested count and sends every remaining message at once, then
                // completes, so toList ends after the two messages.
                override fun request(n: Long) {
                    while (sent < messages.size) subscriber.onNext(messages[sent++])
                    subscriber.onComplete()
                }

                override fun cancel() {}
            })
        }
    }

    @Test
    fun flowServiceMethodReceivesTheSocketMessages() {
        // The generic return type keeps the String argument, giving the factory a parameterized
        // Flow type as a real service method would.
        val type = ChatService::class.java.getMethod("messages").genericReturnType
        val adapter = FlowCallAdapterFactory().create(type)

        @Suppress("UNCHECKED_CAST")
        val flow = adapter.adapt(MessageStream(listOf("a", "b")) as Stream<Any>) as Flow<String>

        assertEquals(listOf("a", "b"), runBlocking { flow.toList() })
    }

    @Test(expected = IllegalArgumentException::class)
    fun otherReturnTypesAreRefused() {
        FlowCallAdapterFactory().create(String::class.java)
    }
}
