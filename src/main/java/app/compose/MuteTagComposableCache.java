/*
 * Builds ten composable lambda singletons once, when the class loads, and shares them with every
 * caller. Each one wraps a content object constructed with an integer argument. Java runs static
 * initializers in the order they appear in the source, so the six fields with initializers are set
 * first, and the static block then assigns the remaining four.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.video.scrollable.compose.ComposableLambdaDispatcher;

public abstract class MuteTagComposableCache {
    public static final ComposableLambda mutedListLambda;
    public static final ComposableLambda mutedSwitchLambda;
    public static final ComposableLambda videoLambda;
    public static final ComposableLambda videoOverlayLambda;
    /**
     * Every instance here is made by composableLambdaInstance with a fixed integer key and tracked
     * set to false. Changing a key gives Compose a different lambda identity.
     */
    public static final ComposableLambda muteToggleLambda = ComposableLambdaKt.composableLambdaInstance(1402525637, false, new TagContentLambdas(1));
    public static final ComposableLambda muteBadgeLambda = ComposableLambdaKt.composableLambdaInstance(1026692166, false, new TagContentLambdas(2));
    public static final ComposableLambda muteIconLambda = ComposableLambdaKt.composableLambdaInstance(-236986180, false, new TagContentLambdas(3));
    public static final ComposableLambda mutedDialogLambda = ComposableLambdaKt.composableLambdaInstance(-683535619, false, new TagContentLambdas(4));
    public static final ComposableLambda mutedRowLambda = ComposableLambdaKt.composableLambdaInstance(1251922723, false, new ComposeButtonLabels(1));
    public static final ComposableLambda mutedEmptyLambda = ComposableLambdaKt.composableLambdaInstance(-12313447, false, new ComposeButtonLabels(3));

    static {
        // The content objects are created first and then wrapped. These four final fields have no
        // initializer, so this block must assign each of them exactly once.
        ComposeButtonLabels mutedSwitchContent = new ComposeButtonLabels(0);
        ComposeButtonLabels mutedListContent = new ComposeButtonLabels(2);
        // The video content objects use dispatcher arguments 28 and 29. TagComposableCache uses
        // argument 27 of the same dispatcher class.
        ComposableLambdaDispatcher videoContent = new ComposableLambdaDispatcher(28);
        ComposableLambdaDispatcher videoOverlayContent = new ComposableLambdaDispatcher(29);
        mutedSwitchLambda = ComposableLambdaKt.composableLambdaInstance(1132637100, false, mutedSwitchContent);
        mutedListLambda = ComposableLambdaKt.composableLambdaInstance(1318319842, false, mutedListContent);
        videoLambda = ComposableLambdaKt.composableLambdaInstance(2137176442, false, videoContent);
        videoOverlayLambda = ComposableLambdaKt.composableLambdaInstance(40886727, false, videoOverlayContent);
    }
}
