/*
 * Holds one shared composable lambda, built once from ComposableLambdaHolder kind 12 under a fixed
 * group key, with tracking turned off.
 */
package com.mivalin.meldevel.feature.question.posthistory;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.question.feed.compose.ComposableLambdaHolder;

public abstract class PostHistoryComposables {
    public static final ComposableLambda postHistoryComposable =
            ComposableLambdaKt.composableLambdaInstance(-301618318, false, new ComposableLambdaHolder(12));
}
