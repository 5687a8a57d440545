/*
 * No-argument function that does nothing and returns null; share the single INSTANCE.
 */
package com.mivalin.meldevel.feature.video.compose;

import kotlin.jvm.functions.Function0;

public final class EmptyLambda implements Function0 {

    public static final EmptyLambda INSTANCE = new EmptyLambda();

    @Override
    public final Object invoke() {
        return null;
    }
}
