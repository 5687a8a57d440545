/*
 * Holds one composable lambda, built once when the class loads from ComposableLambdaHolder variant
 * 4 and not tracked for recomposition.
 */
package com.mivalin.meldevel.feature.question.feed.favorite;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.question.feed.compose.ComposableLambdaHolder;

public abstract class FavoriteFeedComposables {
    public static final ComposableLambda favoriteFeedContent = ComposableLambdaKt.composableLambdaInstance(-1231054408, false, new ComposableLambdaHolder(4));
}
