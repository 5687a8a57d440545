/*
 * Dispatches every call made on a dynamic proxy of the service interface. Default interface
 * methods run their own bodies through a private-access method lookup. Object's equals, toString
 * and hashCode are answered locally. Any other method is looked up in the stub map and either
 * sends its one argument as a message or builds an adapted stream, both while locked on the shared
 * connection.
 */
package scarlet.stub

import adapters.FlowableStream
import app.scarlet.internal.InternalConfig
import com.amazon.device.ads.u
import io.reactivex.internal.operators.flowable.e0_2
import io.reactivex.internal.operators.flowable.k0_2
import io.reactivex.internal.operators.flowable.l_2
import io.reactivex.internal.operators.flowable.p
import io.reactivex.internal.operators.flowable.s_2
import io.reactivex.internal.operators.flowable.v
import java.lang.invoke.MethodHandles
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.Arrays
import reactive.ConnectionSource
import reactive.Validation
import scalars.ScalarSource
import service.ServiceStubs
import streams.EventFlow

class StubInvocationHandler(
    val config: InternalConfig,
    val serviceType: Class<*>,
    val stubs: ServiceStubs
) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
        // The proxy passes null for args when there are none, so an empty array keeps the size
        // checks below uniform.
        val methodArgs = args ?: emptyArray()
        if (config.platform.isDefaultMethod(method)) {
            val platform = config.platform
            return when (platform.kind) {
                // Only platform kind 1 can run default methods; any other kind throws.
                1 -> {
                    // A Lookup with full access is needed to call the interface's own implementation
                    val constructor = MethodHandles.Lookup::class.java
                        .getDeclaredConstructor(Class::class.java, Int::class.javaPrimitiveType)
                    // The Lookup constructor is private, so it must be made accessible before
                    // newInstance can build the lookup used to call the default body on the proxy.
                    constructor.isAccessible = true
                    constructor.newInstance(serviceType, -1)
                        .unreflectSpecial(method, serviceType)
                        .bindTo(proxy)
                        .invokeWithArguments(*methodArgs)
                }
                else -> throw UnsupportedOperationException()
            }
        }
        if (method.declaringClass == Any::class.java) return when {
            // Equality is identity with the proxy, so two different proxies are never equal.
            method.name == "equals" && Arrays.equals(arrayOf(Any::class.java), method.parameterTypes)
                    -> proxy === methodArgs[0]
            method.name == "toString" && method.parameterTypes.isEmpty()
                    -> "Scarlet service implementation for ${serviceType.name}"
            // The hash comes from the stubs, so proxies sharing one stubs object share a hash
            // code.
            method.name == "hashCode" && method.parameterTypes.isEmpty()
                    -> stubs.hashCode()
            else -> throw IllegalStateException("Cannot execute $method")
        }

        // An interface method with no registered stub fails here, when it is called.
        val stubMethod = stubs.stubMethods[method] ?: throw IllegalStateException("Stub method not found")

        return when (stubMethod) {
            is MessageMethodStub -> {
                // Exactly one argument is accepted; zero or several throw before the connection is
                // locked.
                if (methodArgs.size != 1)
                    throw IllegalArgumentException("Send method only take one argument")

                val connection = stubs.connection
                // Sends and stream setup lock the same connection, so they never interleave for
                // one service; the synchronized block's value becomes the call's result.
                synchronized(connection) {
                    connection.channel.send(stubMethod.messageAdapter.adapt(methodArgs[0]))
                }
            }
            is StreamMethodStub -> {
                if (methodArgs.isNotEmpty())
                    throw IllegalArgumentException("Receive method only take zero argument")

                val connection = stubs.connection
                synchronized(connection) {
                    val source = l_2(ConnectionSource(connection, 2), 0)
                    val bufferSize = EventFlow.bufferSize
                    Validation.verifyPositive(bufferSize, "bufferSize")
                    val observed: v = e0_2(source, bufferSize).b(connection.scheduler)
                    val mapper = u(stubMethod, 24)
                    // The same buffer size is checked again under the names it is passed with,
                    // since it is given twice to s_2.
                    Validation.verifyPositive(bufferSize, "maxConcurrency")
                    Validation.verifyPositive(bufferSize, "bufferSize")
                    // A scalar upstream is mapped directly instead of through a full flat-map
                    val upstream: Any = observed
                    val flowable: EventFlow = if (upstream is ScalarSource) {
                        val value = upstream.call()
                        // A null scalar value yields p.b and the mapper is never called.
                        if (value == null) p.b else k0_2(value, mapper)
                    } else {
                        s_2(observed, mapper, bufferSize, bufferSize)
                    }
                    // Whatever the stub's adapter returns for the wrapped flow is what the proxy
                    // call returns.
                    stubMethod.streamAdapter.adapt(FlowableStream(flowable))
                }
            }
        }
    }
}
