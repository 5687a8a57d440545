/*
 * Holds fourteen ComposableLambda singletons, created once at class initialization and reused by
 * every composition that reads them. Eight wrap ComposableLambdaHolder from the feed package with
 * arguments 15 to 22, and six wrap QuestionShowComposables with arguments 0 to 5. The leading int
 * of each call is the group key, and false turns off caller tracking.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.question.feed.compose.ComposableLambdaHolder;

public abstract class ShowComposables {
    /**
     * The ComposableLambdaHolder arguments here stop at 22 and MenuComposables continues from 23,
     * so no argument repeats between those two holders.
     */
    public static final ComposableLambda composableLambda0 = ComposableLambdaKt.composableLambdaInstance(-54994971, false, new ComposableLambdaHolder(15));
    public static final ComposableLambda composableLambda1 = ComposableLambdaKt.composableLambdaInstance(1492190605, false, new ComposableLambdaHolder(21));
    /**
     * Declaration order is textual, so composableLambda10 to 13 initialize before
     * composableLambda2. None of them reads another field, so the order changes nothing.
     */
    public static final ComposableLambda composableLambda10 = ComposableLambdaKt.composableLambdaInstance(-1156264260, false, new ComposableLambdaHolder(18));
    public static final ComposableLambda composableLambda11 = ComposableLambdaKt.composableLambdaInstance(627741154, false, new ComposableLambdaHolder(19));
    public static final ComposableLambda composableLambda12 = ComposableLambdaKt.composableLambdaInstance(939501677, false, new QuestionShowComposables(2));
    public static final ComposableLambda composableLambda13 = ComposableLambdaKt.composableLambdaInstance(1272373493, false, new ComposableLambdaHolder(20));
    public static final ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-139421838, false, new QuestionShowComposables(3));
    public static final ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(616940195, false, new ComposableLambdaHolder(22));
    public static final ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(312547686, false, new QuestionShowComposables(4));
    public static final ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(2140046725, false, new QuestionShowComposables(5));
    public static final ComposableLambda composableLambda6 = ComposableLambdaKt.composableLambdaInstance(-1744619043, false, new QuestionShowComposables(0));
    public static final ComposableLambda composableLambda7 = ComposableLambdaKt.composableLambdaInstance(2135300668, false, new QuestionShowComposables(1));
    public static final ComposableLambda composableLambda8 = ComposableLambdaKt.composableLambdaInstance(423958925, false, new ComposableLambdaHolder(16));
    public static final ComposableLambda composableLambda9 = ComposableLambdaKt.composableLambdaInstance(507596854, false, new ComposableLambdaHolder(17));
}
