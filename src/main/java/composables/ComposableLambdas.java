/*
 * Builds four Compose lambda singletons once, at class load. Each is made from a fixed key, with
 * tracked set to false, and from a dispatcher object given an integer argument.
 */
package composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.video.scrollable.compose.ComposableLambdaDispatcher;
import com.mivalin.meldevel.ui.compose.ComposeLambdaDispatcher;

public abstract class ComposableLambdas {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda fourthLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;

    static {
        // Three lambdas use ComposableLambdaDispatcher with 18, 19 and 20. fourthLambda alone uses
        // ComposeLambdaDispatcher, with 13.
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-1681604133, false, new ComposableLambdaDispatcher(18));
        secondLambda = ComposableLambdaKt.composableLambdaInstance(-115766053, false, new ComposableLambdaDispatcher(19));
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(-970305511, false, new ComposableLambdaDispatcher(20));
        fourthLambda = ComposableLambdaKt.composableLambdaInstance(-1698333357, false, new ComposeLambdaDispatcher(13));
    }
}
