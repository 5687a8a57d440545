/*
 * Captures an enabled flag, two objects, a Modifier and two ints so a composable call can be
 * replayed as a (Composer, Int) function. Kinds 0 and 1 hand everything, including the incoming
 * int, to BasicTooltipKt.b or ExposedDropdownMenu_androidKt.f and return their result. The
 * remaining kinds call an app composable and return Unit. The two int fields change role by kind.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import circle.CircleChatReaction;
import app.circle.model.CircleListItem;

import app.chat.reaction.BelroTraReactionKt;

import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopContentKt;
import com.mivalin.meldevel.feature.video.compose.VideoThumbnailPageKt;

import app.designsystem.ComponentKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import user.settings.SettingItem;

public final class k_2 implements Function2 {
    /**
     * For kinds 2 and 4, $changed0 is an ordinary int argument and $changed1 becomes the change
     * mask; for kind 3 and the default, $changed0 is the mask and $changed1 is passed through raw.
     */
    public final int $changed0;
    public final int $changed1;
    public final boolean $enabled;
    public final Object arg1;
    public final Object arg2;
    public final Modifier arg3;
    public final int kind;

    /**
     * Fixed to kind 2: the int between the item and the flag is CircleJoinedListItem's own
     * argument, and the last int is its change mask.
     */
    public k_2(Modifier modifier, CircleListItem circleListItem, int i, boolean z, TopActionRefAdapter topActionRefAdapter, int i2) {
        this.kind = 2;
        this.arg3 = modifier;
        this.arg1 = circleListItem;
        this.$changed0 = i;
        this.$enabled = z;
        this.arg2 = topActionRefAdapter;
        this.$changed1 = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BasicTooltipState basicTooltipState = (BasicTooltipState) this.arg1;
                Function2 function2 = (Function2) this.arg2;
                // Here the incoming int is forwarded rather than discarded, and both captured ints
                // reach the target unchanged.
                return BasicTooltipKt.b(this.$enabled, basicTooltipState, (Modifier) this.arg3, function2, this.$changed0, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                Function1 function1 = (Function1) this.arg1;
                Function3 function3 = (Function3) this.arg2;
                return ExposedDropdownMenu_androidKt.f(this.$enabled, function1, (Modifier) this.arg3, function3, this.$changed0, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                CircleListItem circleListItem = (CircleListItem) this.arg1;
                TopActionRefAdapter topActionRefAdapter = (TopActionRefAdapter) this.arg2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // With $changed1 = 0 the composable receives updateChangedFlags(1), while
                // $changed0 goes in as its third argument.
                CircleTopContentKt.CircleJoinedListItem((Modifier) this.arg3, circleListItem, this.$changed0, this.$enabled, topActionRefAdapter, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1));
                return Unit.INSTANCE;
            case 3:
                PaddingValues paddingValues = (PaddingValues) this.arg1;
                SettingItem settingItem = (SettingItem) this.arg2;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The mask is built from $changed0 here, and $changed1 follows the composer
                // untouched as a trailing argument.
                VideoThumbnailPageKt.VideoThumbnailPage((Modifier) this.arg3, this.$enabled, paddingValues, settingItem, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed0 | 1), this.$changed1);
                return Unit.INSTANCE;
            case 4:
                CircleChatReaction belroTraReaction = (CircleChatReaction) this.arg1;
                Function0 function0 = (Function0) this.arg2;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                BelroTraReactionKt.BelroTraReactionFilterChip((Modifier) this.arg3, this.$enabled, belroTraReaction, this.$changed0, function0, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1));
                return Unit.INSTANCE;
            // Kind 5 and any other unmatched value land here; like kind 3 it reads PaddingValues
            // from arg1 and treats $changed0 as the mask.
            default:
                PaddingValues paddingValues2 = (PaddingValues) this.arg1;
                Function0 function02 = (Function0) this.arg2;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComponentKt.AppErrorScreen((Modifier) this.arg3, this.$enabled, paddingValues2, function02, composer4, RecomposeScopeImplKt.updateChangedFlags(this.$changed0 | 1), this.$changed1);
                return Unit.INSTANCE;
        }
    }

    /**
     * Its PaddingValues parameter matches what kind 3 and the default branch read from arg1, while
     * the untyped arg2 can carry either a SettingItem or a Function0.
     */
    public k_2(Modifier modifier, boolean z, PaddingValues paddingValues, Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.arg3 = modifier;
        this.$enabled = z;
        this.arg1 = paddingValues;
        this.arg2 = obj;
        this.$changed0 = i;
        this.$changed1 = i2;
    }

    /**
     * Fixed to kind 4; the int after the reaction is the chip's own argument and the last int its
     * change mask.
     */
    public k_2(Modifier modifier, boolean z, CircleChatReaction belroTraReaction, int i, Function0 function0, int i2) {
        this.kind = 4;
        this.arg3 = modifier;
        this.$enabled = z;
        this.arg1 = belroTraReaction;
        this.$changed0 = i;
        this.arg2 = function0;
        this.$changed1 = i2;
    }

    /**
     * Suits kinds 0 and 1, where arg1 holds a BasicTooltipState or a Function1 and arg2 the
     * content function.
     */
    public k_2(boolean z, Object obj, Modifier modifier, Function function, int i, int i2, int i3) {
        this.kind = i3;
        this.$enabled = z;
        this.arg1 = obj;
        this.arg3 = modifier;
        this.arg2 = function;
        this.$changed0 = i;
        this.$changed1 = i2;
    }
}
