/*
 * Holds nine ComposableLambda singletons, built once at class initialization and reused by every
 * composition that reads them. Seven wrap ComposableLambdaHolder from the feed package with
 * arguments 23 to 29, one wraps ComposableLambdaSwitch(0) and one wraps
 * QuestionShowComposables(6). The leading int of each call is that instance's group key.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.question.feed.compose.ComposableLambdaHolder;

public abstract class MenuComposables {
    /**
     * Each instance is created with tracking off (false), so it does not record the composition
     * scopes that call it.
     */
    public static final ComposableLambda composableLambda0 = ComposableLambdaKt.composableLambdaInstance(-800623568, false, new ComposableLambdaHolder(23));
    public static final ComposableLambda composableLambda1 = ComposableLambdaKt.composableLambdaInstance(2015039964, false, new ComposableLambdaHolder(24));
    public static final ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-1935363973, false, new ComposableLambdaHolder(25));
    public static final ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(-1294890861, false, new ComposableLambdaHolder(26));
    public static final ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(-881984654, false, new ComposableLambdaHolder(27));
    public static final ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(-1382570101, false, new ComposableLambdaHolder(28));
    public static final ComposableLambda composableLambda6 = ComposableLambdaKt.composableLambdaInstance(1997720375, false, new ComposableLambdaHolder(29));
    public static final ComposableLambda composableLambda7 = ComposableLambdaKt.composableLambdaInstance(-156132722, false, new ComposableLambdaSwitch(0));
    public static final ComposableLambda composableLambda8 = ComposableLambdaKt.composableLambdaInstance(-2027055666, false, new QuestionShowComposables(6));
}
