/*
 * Draws the search bar's input field. Unless Compose skips the body, it creates a remembered
 * expanded-change handler and three remembered slot lambdas for placeholder, leading icon and
 * trailing icon. It then hands the query and both text callbacks to SearchBarDefaults.InputField.
 * The query text lives with the caller; this object only carries the text, the callbacks, the
 * clear action and three strings.
 */
package com.mivalin.meldevel.feature.circle.top.compose;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.article.feed.FeedTextComposable;
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopTransformFunction;

public final class CircleTopSearchBarContent implements yl.n {
    public final String query;
    public final yl.k_2 onQueryChange;
    public final yl.k_2 onSearch;
    public final yl.a_2 onClear;
    public final String placeholderText;
    public final String leadingText;
    public final String clearText;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the low two bits of changed equal 2, the body may be skipped: 2 can skip, while 0
        // or 1 always runs. A skip goes through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing starts only when a trace is active, and it is paired with the
                // traceEventEnd check after the call.
                ComposerKt.traceEventStart(-582953032, changed, -1, "com.mivalin.meldevel.feature.circle.top.compose.CircleTopSearchBar.<anonymous> (CircleTopContent.kt:486)");
            }
            SearchBarDefaults searchBarDefaults = SearchBarDefaults.INSTANCE;
            Object rememberedValue = composer.rememberedValue();
            // The handler is created only when the slot is empty. Later recompositions reuse the
            // same stored instance.
            if (rememberedValue == Composer.Companion_2.getEmpty()) {
                rememberedValue = new ArticleTopTransformFunction(24);
                composer.updateRememberedValue(rememberedValue);
            }
            yl.k_2 onExpandedChange = (yl.k_2) rememberedValue;
            // Each slot lambda is remembered under its own key. The placeholder and leading slots
            // each show one of the stored strings.
            ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(-1943352932, true, new FeedTextComposable(this.placeholderText, 6), composer, 54);
            ComposableLambda lambda2 = ComposableLambdaKt.rememberComposableLambda(-1774101347, true, new FeedTextComposable(this.leadingText, 7), composer, 54);
            // The trailing slot gets the query, the clear action and the clear text, so its
            // content can depend on the current query.
            ComposableLambda lambda3 = ComposableLambdaKt.rememberComposableLambda(-1604849762, true, new SwitchableComposeContent(this.query, this.onClear, this.clearText), composer, 54);
            int i = SearchBarDefaults.$stable << 6;
            // expanded is always false here. The fixed handler is passed as onExpandedChange.
            searchBarDefaults.InputField(this.query, this.onQueryChange, this.onSearch, false, onExpandedChange, null, false, lambda, lambda2, lambda3, null, null, composer, 918580224, i, 3168);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ll.g0_2.a;
    }

    public CircleTopSearchBarContent(String str, yl.k_2 onQueryChange, yl.k_2 onSearch, String str2, String str3, yl.a_2 function0, String str4) {
        this.query = str;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.placeholderText = str2;
        this.leadingText = str3;
        this.onClear = function0;
        this.clearText = str4;
    }
}
