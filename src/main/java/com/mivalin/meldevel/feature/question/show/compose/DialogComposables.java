/*
 * Holds nine ComposableLambda singletons, created once when the class is initialized, so every
 * composition that reads a field reuses the same instance instead of allocating a new lambda. Each
 * one wraps a QuestionShowComposables or a ComposableLambdaSwitch built with its own integer
 * argument. The leading int of each call is that instance's group key, and false switches off its
 * tracking of callers.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogComposables {
    /**
     * The arguments used here are 7 to 11 for QuestionShowComposables and 1 to 4 for
     * ComposableLambdaSwitch. None of them recurs in MenuComposables, SheetComposables or
     * ShowComposables.
     */
    public static final ComposableLambda composableLambda0 = ComposableLambdaKt.composableLambdaInstance(1263103832, false, new QuestionShowComposables(7));
    public static final ComposableLambda composableLambda1 = ComposableLambdaKt.composableLambdaInstance(1735287864, false, new QuestionShowComposables(8));
    public static final ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(385031911, false, new QuestionShowComposables(9));
    public static final ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(1868501038, false, new ComposableLambdaSwitch(1));
    public static final ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(-1847700113, false, new ComposableLambdaSwitch(2));
    public static final ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(-425283484, false, new QuestionShowComposables(10));
    public static final ComposableLambda composableLambda6 = ComposableLambdaKt.composableLambdaInstance(102110566, false, new QuestionShowComposables(11));
    public static final ComposableLambda composableLambda7 = ComposableLambdaKt.composableLambdaInstance(-2035597717, false, new ComposableLambdaSwitch(3));
    public static final ComposableLambda composableLambda8 = ComposableLambdaKt.composableLambdaInstance(-1771900692, false, new ComposableLambdaSwitch(4));
}
