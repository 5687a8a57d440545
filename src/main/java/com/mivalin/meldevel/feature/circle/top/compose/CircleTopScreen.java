/*
 * Captures every argument of a CircleTopRoute call, including two change-flag words, so the route
 * can run again with the same inputs when invoked with a Composer. invoke passes the stored values
 * in their original order. Only the first flag word gets 1 ORed in; both words are normalised with
 * updateChangedFlags.
 */
package com.mivalin.meldevel.feature.circle.top.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.circle.chat.compose.StateSetterLambda;
import com.mivalin.meldevel.feature.circle.top.CircleTopViewModel;

public final class CircleTopScreen implements yl.n {
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final TopPage topPage;
    public final CircleTopViewModel viewModel;
    public final boolean enabled;
    public final kotlinx.coroutines.a0_2 coroutineScope;
    /**
     * The two list states are passed to CircleTopRoute in the positions they arrived in. The
     * seventh and eighth constructor arguments must therefore keep that order.
     */
    public final LazyListState joinedListState;
    public final LazyListState allListState;
    public final androidx.compose.foundation.contextmenu.c menuState;
    public final TopActionRefAdapter topActionRefAdapter;
    public final StateSetterLambda messageListStateSetter;
    public final TopActionRefAdapter secondActionRefAdapter;
    public final yl.n content;
    /**
     * CircleTopRoute takes two flag words. changed1 is replayed without the extra bit that changed
     * receives.
     */
    public final int changed;
    public final int changed1;

    /**
     * The first thirteen parameters follow CircleTopRoute's leading parameters one to one. The two
     * ints are the flag words.
     */
    public CircleTopScreen(Modifier modifier, PaddingValues paddingValues, TopPage topPage, CircleTopViewModel circleTopViewModel, boolean z, kotlinx.coroutines.a0_2 coroutineScope, LazyListState lazyListState, LazyListState lazyListState2, androidx.compose.foundation.contextmenu.c menuState, TopActionRefAdapter topActionRefAdapter, StateSetterLambda messageListStateSetter, TopActionRefAdapter topActionRefAdapter2, yl.n function2, int i, int i2) {
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.topPage = topPage;
        this.viewModel = circleTopViewModel;
        this.enabled = z;
        this.coroutineScope = coroutineScope;
        this.joinedListState = lazyListState;
        this.allListState = lazyListState2;
        this.menuState = menuState;
        this.topActionRefAdapter = topActionRefAdapter;
        this.messageListStateSetter = messageListStateSetter;
        this.secondActionRefAdapter = topActionRefAdapter2;
        this.content = function2;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed. The stored flag words are what reach
        // CircleTopRoute.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        CircleTopRouteKt.CircleTopRoute(this.modifier, this.contentPadding, this.topPage, this.viewModel, this.enabled, this.coroutineScope, this.joinedListState, this.allListState, this.menuState, this.topActionRefAdapter, this.messageListStateSetter, this.secondActionRefAdapter, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return ll.g0_2.a;
    }
}
