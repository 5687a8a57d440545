/*
 * Reads the current value of a MutableLongState each time it is invoked and returns it boxed as a
 * Long, so callers get the latest value rather than one captured at creation. All three kind
 * branches return the same value, so kind does not change the result.
 */
package com.mivalin.meldevel.feature.video.compose;

import androidx.compose.runtime.MutableLongState;

import kotlin.jvm.functions.Function0;

public final class PositionStateLambda implements Function0 {

    public final int $kind;
    public final MutableLongState $position$delegate;

    public PositionStateLambda(MutableLongState mutableLongState, int kind) {
        this.$kind = kind;
        this.$position$delegate = mutableLongState;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                return this.$position$delegate.getLongValue();
            }
            case 1: {
                return this.$position$delegate.getLongValue();
            }
            default: {
                return this.$position$delegate.getLongValue();
            }
        }
    }
}
