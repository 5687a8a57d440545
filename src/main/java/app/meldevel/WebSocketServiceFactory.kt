/*
 * Builds a websocket service and an event receiver in a single constructor pass. A ConnectionParts
 * object serves as the shared hub. Init fills its factory and listener handles, its manager and
 * its connection, and the parts reach one another through it. The ConnectionManager gets the
 * scheduler, the backoff strategy and a frozen transition description. Lifecycle events are then
 * subscribed on the shared scheduler, and the adapter factories and resolvers are bundled into a
 * ServiceBinder.
 */
package app.meldevel

import app.util4.AppHelpers
import app.tracking.MultiRoleHandler
import bindings.ServiceBinder
import callbacks.dispatch.CallbackDispatcher
import common.ListFactory
import connection.ConnectionManager
import coordination.ConnectionParts
import defaults.Defaults
import fe.SwitchableHandler
import holders.StateHolder
import app.media.ImageStore
import messaging.DefaultMessageAdapterFactory
import parsing.StreamParser
import reactive.EventStream
import reactive.TaskScheduler
import resolvers.ArgumentResolver
import resolvers.MessageResolver
import resolvers.SimpleResolver
import runtime.ServiceRuntime
import runtime.StreamAdapterResolver
import schedulers.SchedulerPool
import streaming.DefaultStreamAdapterFactory

class WebSocketServiceFactory(
    webSocketFactory: com.tinder.scarlet.websocket.okhttp.g_2,
    configuration: WebSocketConfiguration
) {
    val webSocketService: com.amazon.device.ads.c0_2
    val eventReceiver: CallbackDispatcher

    companion object {
        init {
            // Runs once when the companion is first initialized, before the properties below are
            // assigned.
            Defaults()
        }

        val defaultBackoffStrategy = AppHelpers(15)

        /**
         * One computation scheduler shared by all factories; init uses it both for the connection
         * manager and for observing lifecycle events.
         */
        val scheduler: TaskScheduler = SchedulerPool.computation
    }

    init {
        val serviceEndpoints = ConnectionParts()
        val callFactory = com.amazon.device.ads.u(webSocketFactory, 25)
        serviceEndpoints.factoryHandle = CallbackDispatcher(callFactory, 28)
        // The listener handle wraps serviceEndpoints itself, so whatever it dispatches goes back
        // through the hub that later holds manager and connection.
        serviceEndpoints.listenerHandle = CallbackDispatcher(serviceEndpoints, 27)
        val stateFilter = com.tinder.scarlet.internal.coordinator.u.a
        val activeWebSocketStreaming = StateHolder.enabled
        val lifecycle = configuration.lifecycle
        val scheduler = Companion.scheduler
        val connectionStrategy = StateHolder(19, false)
        val backoffStrategy = configuration.backoffStrategy
        val connectionStateMachineFactory = ImageStore(scheduler, backoffStrategy)

        val activeState = ConnectionManager()
        activeState.parts = serviceEndpoints
        activeState.holder = connectionStrategy
        activeState.machineFactory = connectionStateMachineFactory
        activeState.scheduler = scheduler

        // Collect the state transitions and freeze them into an immutable description
        val transitionBuilder = com.tinder.f()
        com.tinder.scarlet.internal.coordinator.b_2.o.invoke(transitionBuilder)
        // requireNotNull throws IllegalArgumentException if running the builder through the invoke
        // above left this value unset.
        val initialState = requireNotNull(transitionBuilder.a)
        val transitions = com.tinder.c(initialState, transitionBuilder.b.toMap(), transitionBuilder.c.toList())
        activeState.transitionsHolder = StateHolder(transitions)
        activeState.processor = io.reactivex.processors.e_2<Any>()
        serviceEndpoints.manager = activeState

        // These casts read back the handles set at the start of init. The third succeeds only if
        // factoryHandle.source holds a com.amazon.device.ads.u; any other type throws
        // ClassCastException.
        val factoryHandle = serviceEndpoints.factoryHandle as CallbackDispatcher
        val listenerHandle = serviceEndpoints.listenerHandle as CallbackDispatcher
        val adsCall = factoryHandle.source as com.amazon.device.ads.u
        val webSocketListener = com.tinder.scarlet.websocket.okhttp.i(adsCall, listenerHandle)

        // require throws IllegalArgumentException if b is already set, so listenerHandle is
        // attached once here.
        require(webSocketListener.b == null)
        webSocketListener.b = listenerHandle

        val serviceConnector = com.tinder.scarlet.websocket.okhttp.f(webSocketFactory)
        val androidLifecycle = SwitchableHandler(serviceConnector, 6)
        val pingHandler = com.tinder.scarlet.websocket.okhttp.e_2(webSocketFactory)
        val realWebSocketSubscription = MultiRoleHandler(pingHandler, 6)

        val noopLifecycle = NoopLifecycle()

        serviceEndpoints.connection = ImageStore(webSocketListener, webSocketListener, androidLifecycle, realWebSocketSubscription, noopLifecycle)
        // The subscriber must be assigned before the subscription below, because casting a missing
        // subscriber there would throw.
        connectionStrategy.manager = activeState
        connectionStrategy.subscriber = com.tinder.scarlet.internal.coordinator.a_2(connectionStrategy)

        // A lifecycle that already is an EventStream is used directly; any other lifecycle is
        // wrapped first.
        val mainEventChannel = lifecycle as? EventStream
            ?: io.reactivex.internal.operators.flowable.l_2(lifecycle, 2)

        mainEventChannel.observeOn(scheduler).subscribe(connectionStrategy.subscriber as com.tinder.scarlet.internal.coordinator.a_2)
        connectionStrategy.start()

        // !! throws NullPointerException when the configuration holds a null list. The default
        // factory is appended after the caller's own factories.
        val messageAdapterFactories = StateHolder(configuration.messageAdapterFactories!! + DefaultMessageAdapterFactory())
        val streamAdapterFactories = StreamAdapterResolver(configuration.streamAdapterFactories!! + DefaultStreamAdapterFactory())
        val streamParser = StreamParser(19)

        val observeStateTransitions = ServiceRuntime.DEFAULT

        // Eight resolvers in a fixed order. Both MessageResolvers share the
        // messageAdapterFactories holder with the ServiceBinder below.
        val convertersStateTransitions = StateHolder(
            ListFactory.of(
                arrayOf<ArgumentResolver>(
                    SimpleResolver(5),
                    SimpleResolver(0),
                    SimpleResolver(4),
                    SimpleResolver(2),
                    SimpleResolver(streamParser),
                    SimpleResolver(1),
                    MessageResolver(0, messageAdapterFactories),
                    MessageResolver(1, messageAdapterFactories)
                )
            )
        )

        val impl = ServiceBinder(streamAdapterFactories, messageAdapterFactories, convertersStateTransitions, false)

        // Both outputs are built from the same ServiceRuntime.DEFAULT value, and the service also
        // receives activeState and the binder.
        webSocketService = com.amazon.device.ads.c0_2(observeStateTransitions, activeState, impl)
        eventReceiver = CallbackDispatcher(observeStateTransitions)
    }
}
