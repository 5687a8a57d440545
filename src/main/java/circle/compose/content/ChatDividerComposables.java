/*
 * Provides one shared composable lambda, created once at class initialisation with a fixed group
 * key and a dispatcher built with 20.
 */
package circle.compose.content;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.ui.compose.ComposeLambdaDispatcher;

public abstract class ChatDividerComposables {
    public static final ComposableLambda timelineDividerLambda = ComposableLambdaKt.composableLambdaInstance(-1703304272, false, new ComposeLambdaDispatcher(20));

}
