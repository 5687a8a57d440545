/*
 * Wraps an upstream Flow so that each collection passes through one of three collector adapters.
 * Each adapter is given the downstream collector and the shared BelroTraWebSocketManager. The kind
 * fixed at construction picks the adapter: 0 uses ChatCacheLoader, 1 uses ChatErrorCollector, and
 * any other value uses WebSocketMessageFilter. The constructor only stores its arguments. Each
 * collect call starts a new collection of upstream with a new adapter instance.
 */
package com.mivalin.meldevel.feature.circle.chat.websocket;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChatSocketHandler implements Flow {

    /**
     * Any value other than 0 or 1, negatives included, falls to the WebSocketMessageFilter branch.
     */
    public final int kind;
    public final Flow upstream;
    public final BelroTraWebSocketManager webSocketManager;

    public ChatSocketHandler(Flow flow, BelroTraWebSocketManager belroTraWebSocketManager, int kind) {
        this.kind = kind;
        this.upstream = flow;
        this.webSocketManager = belroTraWebSocketManager;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        BelroTraWebSocketManager belroTraWebSocketManager = this.webSocketManager;
        Flow flow = this.upstream;
        switch (this.kind) {
            case 0:
                Object collect = flow.collect(new ChatCacheLoader(collector, belroTraWebSocketManager), continuation);
                // The suspension marker must be returned unchanged so the caller suspends too; any
                // other result is replaced by Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return collect;
            case 1:
                // The same suspension-marker rule as in case 0 applies here and in the default
                // branch.
                Object collect2 = flow.collect(new ChatErrorCollector(collector, belroTraWebSocketManager), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return collect2;
            default:
                Object collect3 = flow.collect(new WebSocketMessageFilter(collector, belroTraWebSocketManager), continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return collect3;
        }
    }
}
