/*
 * Zero-argument callback that, on each call, launches one coroutine in the captured scope, chosen
 * by mode, and hands it the captured MutableState and Function1. EmptyCoroutineContext and
 * CoroutineStart.DEFAULT make the coroutine inherit the scope's context and get scheduled at once.
 * invoke returns Unit without waiting and keeps no Job, so the only way to stop the coroutine is
 * to cancel the scope.
 */
package com.mivalin.meldevel.feature.article.top.compose;

import androidx.compose.runtime.MutableState;
import com.mivalin.meldevel.feature.question.feed.region.compose.ReloadCityAnnouncementSuspend;
import com.mivalin.meldevel.feature.article.top.compose.LoadAdditionalContentsCoroutine;
import com.mivalin.meldevel.feature.setting.feature.compose.SwitchClickCoroutine;

public final class LaunchTopAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 onClick;
    public final MutableState state;
    public final kotlinx.coroutines.CoroutineScope scope;

    public LaunchTopAction(kotlinx.coroutines.CoroutineScope scope, MutableState mutableState, kotlin.jvm.functions.Function1 onClick, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.state = mutableState;
        this.onClick = onClick;
    }

    /**
     * Fills the same fields as the other constructor with the state and callback parameters
     * swapped, so either argument order builds an action that behaves the same.
     */
    public LaunchTopAction(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 onClick, MutableState mutableState, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.onClick = onClick;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Each mode launches a different coroutine in the captured scope.
        switch (this.mode) {
            case 1: {
                // SwitchClickCoroutine is wrapped in a lambda that ignores the coroutine scope and
                // passes only the continuation to its invoke.
                SwitchClickCoroutine block = new SwitchClickCoroutine(this.state, this.onClick);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> block.invoke(continuation));
                break;
            }
            case 2: {
                // Cases 2 and 3 hand their coroutine objects to launch directly as the block.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReloadCityAnnouncementSuspend(this.state, this.onClick));
                break;
            }
            case 3: {
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAdditionalContentsCoroutine(this.state, this.onClick));
                break;
            }
            // Kinds 0 and the old default (RefreshingStateCoroutine, ArticleTopRefreshCoroutine) are in
            // LaunchTopActionOlderScreensLibraryInlines.kt: nothing builds them.
            default:
                // Any mode other than 1, 2 or 3, such as 0, throws IllegalArgumentException naming
                // the mode, for example "LaunchTopAction mode 0".
                throw new IllegalArgumentException("LaunchTopAction mode " + this.mode);
        }
        return kotlin.Unit.INSTANCE;
    }
}
