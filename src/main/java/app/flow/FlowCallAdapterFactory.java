package app.flow;

import com.tinder.scarlet.StreamAdapter;
import com.tinder.scarlet.utils.TypeUtils;

import java.lang.reflect.Type;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.reactive.ReactiveFlowKt;

/** Scarlet stream adapter: a web-socket service method declared to return Flow gets its stream as a Flow. */
public final class FlowCallAdapterFactory implements StreamAdapter.Factory {
    @Override
    public final StreamAdapter<Object, Object> create(Type type) {
        // Only a Flow return type is accepted; any other return type throws IllegalArgumentException
        // with no message.
        if (!TypeUtils.getRawType(type).equals(Flow.class)) {
            throw new IllegalArgumentException();
        }
        return stream -> ReactiveFlowKt.asFlow(stream);
    }
}
