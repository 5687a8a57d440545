/*
 * Builds eleven composable lambda singletons once, when the class loads, and shares them with
 * every caller. Each wraps a dispatcher or TagContentLambdas object constructed with an integer
 * argument. The four fields with initializers are set first because they come before the static
 * block, and the block assigns the other seven.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.video.scrollable.compose.ComposableLambdaDispatcher;
import com.mivalin.meldevel.ui.compose.ComposeLambdaDispatcher;

public abstract class TagComposableCache {
    public static final ComposableLambda tagDeleteLambda;
    public static final ComposableLambda tagEditLambda;
    public static final ComposableLambda tagHeaderLambda;
    public static final ComposableLambda tagListLambda;
    public static final ComposableLambda tagRowLambda;
    public static final ComposableLambda tagSearchLambda;
    public static final ComposableLambda tagSectionLambda;
    /**
     * These initializers pass ComposeLambdaDispatcher arguments 24 to 26 and
     * ComposableLambdaDispatcher argument 27, each with its own fixed key and tracked set to
     * false.
     */
    public static final ComposableLambda tagChipLambda = ComposableLambdaKt.composableLambdaInstance(1494898139, false, new ComposeLambdaDispatcher(25));
    public static final ComposableLambda tagLabelLambda = ComposableLambdaKt.composableLambdaInstance(1355602391, false, new ComposeLambdaDispatcher(24));
    public static final ComposableLambda scrollableListLambda = ComposableLambdaKt.composableLambdaInstance(934468107, false, new ComposableLambdaDispatcher(27));
    public static final ComposableLambda mutedTagLambda = ComposableLambdaKt.composableLambdaInstance(1529722076, false, new ComposeLambdaDispatcher(26));

    static {
        ComposeLambdaDispatcher tagListContent = new ComposeLambdaDispatcher(27);
        ComposeLambdaDispatcher tagRowContent = new ComposeLambdaDispatcher(28);
        ComposeLambdaDispatcher tagSectionContent = new ComposeLambdaDispatcher(29);
        tagListLambda = ComposableLambdaKt.composableLambdaInstance(-897528245, false, tagListContent);
        tagRowLambda = ComposableLambdaKt.composableLambdaInstance(-106005830, false, tagRowContent);
        tagSectionLambda = ComposableLambdaKt.composableLambdaInstance(-1419688454, false, tagSectionContent);
        // TagContentLambdas argument 0 is used only here. MuteTagComposableCache uses arguments 1
        // to 4.
        tagHeaderLambda = ComposableLambdaKt.composableLambdaInstance(-1395169490, false, new TagContentLambdas(0));
        tagSearchLambda = ComposableLambdaKt.composableLambdaInstance(834362362, false, new ComposeLambdaDispatcher(21));
        tagEditLambda = ComposableLambdaKt.composableLambdaInstance(-854677067, false, new ComposeLambdaDispatcher(22));
        tagDeleteLambda = ComposableLambdaKt.composableLambdaInstance(-1627306310, false, new ComposeLambdaDispatcher(23));
    }
}
