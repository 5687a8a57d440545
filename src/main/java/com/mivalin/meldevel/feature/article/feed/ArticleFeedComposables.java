/*
 * Keeps one shared composable lambda instance, created once when the class loads, so composition
 * can reuse it instead of building a new one each time.
 */
package com.mivalin.meldevel.feature.article.feed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ArticleFeedComposables {

    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-1989744680, false,
            new androidx.compose.ui.text.d(5));
}
