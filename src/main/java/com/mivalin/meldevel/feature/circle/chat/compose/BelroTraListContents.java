/*
 * Holds five static composable lambdas built once during class initialisation. Each pairs its own
 * runtime key with false for tracking and a body chosen by an int argument.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BelroTraListContents {
    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(669844282, false,
            new androidx.compose.ui.text.d(19));
    /**
     * The value 19 here selects a body of the a_2 kind. It is a separate choice from d(19) in
     * content1, because the two constructors belong to different classes.
     */
    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(-1432352024, false,
            new androidx.compose.runtime.changelist.a_2(19));
    public static final ComposableLambda content3 = ComposableLambdaKt.composableLambdaInstance(-282060626, false,
            new androidx.compose.runtime.changelist.a_2(20));
    public static final ComposableLambda content4 = ComposableLambdaKt.composableLambdaInstance(470481966, false,
            new androidx.compose.runtime.changelist.a_2(21));
    public static final ComposableLambda content5 = ComposableLambdaKt.composableLambdaInstance(1855508310, false,
            new androidx.compose.ui.text.d(20));
}
