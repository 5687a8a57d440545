/*
 * Replays one call of a checkable control when its recompose scope restarts. The stored kind picks
 * the target: 0 calls QuestionShowCommonKt.CheckableChip and any other value calls
 * CheckableIconTextButton. Both receive the same modifier, enabled and selected state, content,
 * two slot lambdas, click handler and rebuilt flags. The slots are stored as ll.f and are cast to
 * the callee's function type only inside invoke.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

// Restarts either the checkable chip (kind 0) or the checkable icon text button.
public final class SectionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 is singled out; 1 or any other int selects the button branch.
     */
    public final int kind;
    public final Modifier modifier;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final kotlin.jvm.functions.Function2 content;
    public final ll.f first;
    public final ll.f second;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Holds the caller's change bits. invoke sets bit 0 on a copy so the replay always recomposes,
     * and this field itself is never altered.
     */
    public final int changedFlags;

    public SectionLambda(Modifier modifier, boolean isEnabled, boolean isSelected, kotlin.jvm.functions.Function2 content, ll.f first, ll.f second, kotlin.jvm.functions.Function0 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.content = content;
        this.first = first;
        this.second = second;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // For the chip, both slots must be kotlin.jvm.functions.Function3. Any other type fails with
                // ClassCastException when the scope restarts, not at construction.
                kotlin.jvm.functions.Function3 first = (kotlin.jvm.functions.Function3) this.first;
                kotlin.jvm.functions.Function3 second = (kotlin.jvm.functions.Function3) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming int on the line above is discarded. OR-ing in 1 forces the
                // restarted call to run instead of skipping; for example, stored flags of 0 become
                // 1 before updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = this.modifier;
                // this.content is passed as a Function2 in both branches; only the two slot
                // lambdas change type.
                QuestionShowCommonKt.CheckableChip(modifier, this.isEnabled, this.isSelected, this.content, first, second, this.onClick, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // For the icon text button, both slots are kotlin.jvm.functions.Function2, and the same late cast applies.
                kotlin.jvm.functions.Function2 first = (kotlin.jvm.functions.Function2) this.first;
                kotlin.jvm.functions.Function2 second = (kotlin.jvm.functions.Function2) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = this.modifier;
                QuestionShowCommonKt.CheckableIconTextButton(modifier, this.isEnabled, this.isSelected, this.content, first, second, this.onClick, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
