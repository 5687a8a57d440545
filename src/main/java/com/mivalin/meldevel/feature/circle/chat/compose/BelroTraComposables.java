/*
 * Holds five composable lambdas as static singletons. Each is built once, when the class loads, by
 * ComposableLambdaKt.composableLambdaInstance around a content object, so every caller shares the
 * same instance instead of allocating a new one per composition.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BelroTraComposables {
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(-581123090, false,
            new androidx.compose.ui.text.d(28));
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(493991077, false,
            new androidx.compose.ui.text.d(29));
    /**
     * bodyLambda, menuLambda and footerLambda differ only in the int given to
     * BelroTraComposableContent.
     */
    public static final ComposableLambda bodyLambda = ComposableLambdaKt.composableLambdaInstance(1647698323, false,
            new BelroTraComposableContent(0));
    public static final ComposableLambda menuLambda = ComposableLambdaKt.composableLambdaInstance(939030853, false,
            new BelroTraComposableContent(1));
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(580257539, false,
            new BelroTraComposableContent(2));

    /**
     * Only menuLambda has a getter; the other lambdas are read through their public fields.
     */
    public static ComposableLambda getMenuLambda() {
        return menuLambda;
    }
}
