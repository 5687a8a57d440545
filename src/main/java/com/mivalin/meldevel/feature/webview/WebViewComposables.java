/*
 * Holds one composable instance, created once when the class loads. NotificationListComposeLambda
 * passes it to its top bar as the title instead of rebuilding it each recomposition.
 */
package com.mivalin.meldevel.feature.webview;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.user.profile.compose.ComposeLambda;

public abstract class WebViewComposables {
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(288098882, false, new ComposeLambda(17));
}
