/*
 * Four ComposableLambda singletons created at class load under fixed keys with tracking off. The
 * first three wrap ComposableLambda2 instances built with the consecutive arguments 27, 28 and 29,
 * and the last wraps a ComposableLambdaHolder built with 0.
 */
package com.mivalin.meldevel.feature.question.feed.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.circle.chat.compose.ComposableLambda2;

public abstract class FeedPreviewLambdas {
    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(1965270377, false, new ComposableLambda2(27));
    public static final ComposableLambda loadingLambda = ComposableLambdaKt.composableLambdaInstance(1072104741, false, new ComposableLambda2(28));
    public static final ComposableLambda errorLambda = ComposableLambdaKt.composableLambdaInstance(-420213700, false, new ComposableLambda2(29));
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(-1834498816, false, new ComposableLambdaHolder(0));
}
