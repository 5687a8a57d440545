package com.mivalin.meldevel.feature.article.top.compose;

import androidx.compose.runtime.MutableState;
import com.mivalin.meldevel.feature.question.feed.region.compose.ReloadCityAnnouncementSuspend;
import com.mivalin.meldevel.feature.article.top.compose.LoadAdditionalContentsCoroutine;
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopRefreshCoroutine;

/**
 * Callback that starts one of five coroutines in scope, with mode picking which one. The two
 * constructors differ only in the order of state and onClick, and both fill the same fields.
 */
public final class LaunchTopAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 onClick;
    public final MutableState state;
    public final kotlinx.coroutines.a0_2 scope;

    public LaunchTopAction(kotlinx.coroutines.a0_2 scope, MutableState mutableState, kotlin.jvm.functions.Function1 onClick, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.state = mutableState;
        this.onClick = onClick;
    }

    public LaunchTopAction(kotlinx.coroutines.a0_2 scope, kotlin.jvm.functions.Function1 onClick, MutableState mutableState, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.onClick = onClick;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Each mode launches a different coroutine in the captured scope.
        switch (this.mode) {
            case 0: {
                RefreshingStateCoroutine block = new RefreshingStateCoroutine(this.state, null, this.onClick);
                // invoke returns right after handing the block to the scope. Callers should not
                // expect state to have changed by the time it returns.
                kotlinx.coroutines.c0_2.z(this.scope, null, null, block, 3);
                break;
            }
            case 1: {
                SwitchClickCoroutine block = new SwitchClickCoroutine(this.state, null, this.onClick);
                kotlinx.coroutines.c0_2.z(this.scope, null, null, block, 3);
                break;
            }
            case 2: {
                ReloadCityAnnouncementSuspend block = new ReloadCityAnnouncementSuspend(this.state, null, this.onClick);
                kotlinx.coroutines.c0_2.z(this.scope, null, null, block, 3);
                break;
            }
            case 3: {
                LoadAdditionalContentsCoroutine block = new LoadAdditionalContentsCoroutine(this.state, null, this.onClick);
                kotlinx.coroutines.c0_2.z(this.scope, null, null, block, 3);
                break;
            }
            // Every mode other than 0 to 3 ends up here. A new mode needs its own case placed
            // before default.
            default: {
                ArticleTopRefreshCoroutine block = new ArticleTopRefreshCoroutine(this.state, null, this.onClick);
                kotlinx.coroutines.c0_2.z(this.scope, null, null, block, 3);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
