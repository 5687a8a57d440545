package app.flow;

import app.meldevel.CallAdapter;
import app.meldevel.CallAdapterFactory;

import app.util3.AppUtils;

import de.FlowCallAdapter;

import java.lang.reflect.ParameterizedType;

import kotlinx.coroutines.flow.Flow;

public final class FlowCallAdapterFactory implements CallAdapterFactory {
    @Override
    public final CallAdapter adaptFlow(ParameterizedType parameterizedType) {
        // Only a raw Flow type is accepted; any other return type throws IllegalArgumentException
        // with no message.
        if (!AppUtils.getRawClass(parameterizedType).equals(Flow.class)) {
            throw new IllegalArgumentException();
        }
        return new FlowCallAdapter(17);
    }
}
