/*
 * Renders the body of a navigation destination, with the constructor choosing one of two screens
 * through kind. Kind 0 shows the scrollable video route with a referrer type, an item id and two
 * click handlers. Kind 1 shows the circle show route, padded by the window insets. Compose calls
 * invoke with the animated content scope, the back stack entry, the composer and a boxed int. Both
 * branches wrap the screen call in trace events that fire only while tracing is on, and both
 * return Unit.
 */
package navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;

import com.mivalin.meldevel.domain.old.valueobject.ReferrerType;
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction;
import com.mivalin.meldevel.feature.circle.chat.compose.StateSetterLambda;
import com.mivalin.meldevel.feature.circle.show.compose.CircleShowRouteKt;
import com.mivalin.meldevel.feature.video.scrollable.compose.ScrollableVideoRouteKt;
import com.mivalin.meldevel.feature.video.scrollable.compose.VideoClickHandler;

import user.settings.ItemId;

import app.vector.IconPathsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The two kinds share these fields, so route, state and the callbacks hold different types
 * depending on which constructor ran, and invoke casts them back by kind.
 */
public final class NavContentRenderer implements Function4 {
    public final int kind;
    public final Function1 callbackA;
    public final Function1 callbackB;
    public final Function2 innerContent;
    public final Modifier modifier;
    public final Object route;
    public final Object state;
    public final WindowInsets windowInsets;

    /**
     * Kind 0: route holds the referrer type, state the item id, and callbackA and callbackB the
     * two video click handlers in that order.
     */
    public NavContentRenderer(Modifier modifier, WindowInsets windowInsets, ReferrerType referrerType, ItemId itemId, VideoClickHandler videoClickHandler, VideoClickHandler videoClickHandler2, Function2 content) {
        this.kind = 0;
        this.modifier = modifier;
        this.windowInsets = windowInsets;
        this.route = referrerType;
        this.state = itemId;
        this.callbackA = videoClickHandler;
        this.callbackB = videoClickHandler2;
        this.innerContent = content;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ReferrerType referrerType = (ReferrerType) this.route;
                ItemId itemId = (ItemId) this.state;
                VideoClickHandler videoClickHandler = (VideoClickHandler) this.callbackA;
                VideoClickHandler videoClickHandler2 = (VideoClickHandler) this.callbackB;
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // The int derived from the fourth argument, along with the scope, the entry and
                // their parameter names, is used only as the changed value of the trace event.
                int changed = IconPathsKt.checkedIntValue((Integer) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "backStackEntry");
                // Start and end events are each emitted only while a trace is in progress; the key
                // and source string identify this block in traces.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2137845181, changed, -1, "com.mivalin.meldevel.feature.video.scrollable.compose.navigation.scrollableVideo.<anonymous> (ScrollableVideoNavigation.kt:45)");
                }
                // Passes null as the fourth argument and 0 as the changed flags, and hands the raw
                // window insets to the video route.
                ScrollableVideoRouteKt.ScrollableVideoRoute(this.modifier, this.windowInsets, referrerType, null, itemId, videoClickHandler, videoClickHandler2, this.innerContent, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 is treated as the circle show case.
            default:
                TopActionRefAdapter topActionRefAdapter = (TopActionRefAdapter) this.route;
                ArticleTopActionFunction articleTopActionFunction = (ArticleTopActionFunction) this.state;
                StateSetterLambda stateSetterLambda = (StateSetterLambda) this.callbackA;
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                int changed2 = IconPathsKt.checkedIntValue((Integer) obj4, animatedContentScope2, "$this$composable", navBackStackEntry2, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1985198929, changed2, -1, "com.mivalin.meldevel.feature.circle.top.compose.navigation.circleShow.<anonymous> (CircleTopNavigation.kt:92)");
                }
                // Insets are turned into padding values during composition and applied on top of
                // the given modifier, so this screen gets padding where the video screen gets the
                // raw insets.
                PaddingValues paddingValues = WindowInsetsKt.asPaddingValues(this.windowInsets, composer2, 0);
                // The argument order differs from the fields: innerContent comes before callbackB
                // here.
                CircleShowRouteKt.CircleShowRoute(PaddingKt.padding(this.modifier, paddingValues), null, topActionRefAdapter, articleTopActionFunction, stateSetterLambda, this.innerContent, this.callbackB, composer2, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1: route holds the top action adapter, state the article top action function, callbackA
     * the state setter and callbackB the extra callback.
     */
    public NavContentRenderer(Modifier modifier, WindowInsets windowInsets, TopActionRefAdapter topActionRefAdapter, ArticleTopActionFunction articleTopActionFunction, StateSetterLambda stateSetterLambda, Function2 content, Function1 callback) {
        this.kind = 1;
        this.modifier = modifier;
        this.windowInsets = windowInsets;
        this.route = topActionRefAdapter;
        this.state = articleTopActionFunction;
        this.callbackA = stateSetterLambda;
        this.innerContent = content;
        this.callbackB = callback;
    }
}
