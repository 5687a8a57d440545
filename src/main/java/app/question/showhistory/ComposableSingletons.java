/*
 * Builds two composable lambdas once, when the class is first loaded, and keeps them in static
 * fields so every use shares the same instances. Each one wraps a dispatcher object created with a
 * fixed number, and both are created untracked through the false argument.
 */
package app.question.showhistory;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.video.scrollable.compose.ComposableLambdaDispatcher;
import com.mivalin.meldevel.ui.compose.ComposeLambdaDispatcher;

public abstract class ComposableSingletons {
    public static final ComposableLambda contentLambda;
    public static final ComposableLambda videoScrollLambda;

    static {
        ComposeLambdaDispatcher composeLambdaDispatcher = new ComposeLambdaDispatcher(4);
        contentLambda = ComposableLambdaKt.composableLambdaInstance(1061753044, false, composeLambdaDispatcher);
        videoScrollLambda = ComposableLambdaKt.composableLambdaInstance(-1631075022, false, new ComposableLambdaDispatcher(14));
    }
}
