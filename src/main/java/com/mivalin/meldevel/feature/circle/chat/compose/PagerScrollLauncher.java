package com.mivalin.meldevel.feature.circle.chat.compose;

/**
 * One class serves two screens, and $r8$classId picks which one: 0 builds a PagerScrollLambda for
 * a ChatTab, and any other value builds a TabScrollEffect for a TopPage.
 */
public final class PagerScrollLauncher implements yl.a_2 {
    public final /* synthetic */ int $r8$classId;
    public final kotlinx.coroutines.a0_2 scope;
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final boolean animated;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final androidx.compose.foundation.lazy.LazyListState secondListState;
    public final /* synthetic */ Enum subject;

    public PagerScrollLauncher(kotlinx.coroutines.a0_2 scope, androidx.compose.foundation.pager.PagerState pagerState, Enum subject, boolean animated, androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.foundation.lazy.LazyListState lazyListState, int classId) {
        this.$r8$classId = classId;
        this.scope = scope;
        this.pagerState = pagerState;
        this.subject = subject;
        this.animated = animated;
        this.listState = listState;
        this.secondListState = lazyListState;
    }

    @Override
    public final Object invoke() {
        com.mivalin.meldevel.feature.circle.top.compose.TabScrollEffect tabScrollEffect;
        switch (this.$r8$classId) {
            case 0:
                Enum subject = this.subject;
                // The subject must be a ChatTab when the id is 0; a mismatched enum only fails
                // here, with a ClassCastException, not at construction.
                ChatTab chatTab = (ChatTab) subject;
                PagerScrollLambda pagerScrollLambda = new PagerScrollLambda(this.pagerState, chatTab, this.animated, this.listState, this.secondListState, null);
                kotlinx.coroutines.c0_2.z(this.scope, null, null, pagerScrollLambda, 3);
                return ll.g0_2.a;
            default:
                // Any id other than 0 lands here, so subject must be a TopPage.
                com.mivalin.meldevel.feature.circle.top.compose.TopPage topPage = (com.mivalin.meldevel.feature.circle.top.compose.TopPage) this.subject;
                tabScrollEffect = new com.mivalin.meldevel.feature.circle.top.compose.TabScrollEffect(this.pagerState, topPage, this.animated, this.listState, this.secondListState, null);
                kotlinx.coroutines.c0_2.z(this.scope, null, null, tabScrollEffect, 3);
                return ll.g0_2.a;
        }
    }
}
