/*
 * Replays one of six composables, each taking two values, a Composer and a change mask, with kind
 * choosing the target. Each branch casts first and second to that composable's parameter types,
 * ignores the Integer passed to invoke and passes the stored mask with bit 0 set. Kinds 0 to 4
 * call BelroTraParentMessage, dateHeader, VelmeNixEmailRequestedRoute, AppTheme and childSexIcon;
 * every other kind calls dailyMessageRelatedArticleTitle.
 */
package circle.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.circle.model.BelroTraParentMessageInfo;
import app.config.ThemeMode;
import app.dailymessage.DailyMessageKt;
import app.tutorial.VelmeNixBackAction;
import com.mivalin.meldevel.domain.model.child.Sex;
import dailymessagemodel.DailyMessage;
import ll.g0_2;
import velmenix.VelmeNixEmailRequestedRouteKt;
import yl.n;
import designsystem.AppThemeKt;

public final class ComposableDelegateLambda implements n {
    /**
     * Must agree with the runtime types of first and second; a mismatch throws ClassCastException
     * only when invoke runs, not at construction.
     */
    public final int kind;
    /**
     * Held as Object so one class serves all kinds; first is a Modifier except in kind 3, where it
     * is a ThemeMode.
     */
    public final Object first;
    public final Object second;
    public final int changedFlags;

    public ComposableDelegateLambda(Object first, Object second, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) i).intValue();
                ChatMessagesKt.BelroTraParentMessage((Modifier) this.first, (BelroTraParentMessageInfo) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) i).intValue();
                ChatDateHeaderKt.dateHeader((Modifier) this.first, (op.f) this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) i).intValue();
                VelmeNixEmailRequestedRouteKt.VelmeNixEmailRequestedRoute((Modifier) this.first, (VelmeNixBackAction) this.second, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) i).intValue();
                // Here second is the n value handed to AppTheme as its second argument.
                AppThemeKt.AppTheme((ThemeMode) this.first, (n) this.second, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) i).intValue();
                DailyMessageKt.childSexIcon((Modifier) this.first, (Sex) this.second, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Reached by kind 5 and by any value outside 0 to 4, including negatives.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) i).intValue();
                DailyMessageKt.dailyMessageRelatedArticleTitle((Modifier) this.first, (DailyMessage) this.second, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return g0_2.a;
    }
}
