package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

// Restarts either the checkable chip (kind 0) or the checkable icon text button.
public final class SectionLambda implements yl.n {
    public final int kind;
    public final Modifier modifier;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final yl.n content;
    public final ll.f first;
    public final ll.f second;
    public final yl.a_2 onClick;
    public final int changedFlags;

    /**
     * kind comes last in the parameter list but selects the branch. first and second are stored as
     * ll.f and cast on use, so their types must fit the chosen kind.
     */
    public SectionLambda(Modifier modifier, boolean isEnabled, boolean isSelected, yl.n content, ll.f first, ll.f second, yl.a_2 onClick, int changedFlags, int kind) {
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
                // For the chip, both slots must be yl.o. Any other type fails with
                // ClassCastException when the scope restarts, not at construction.
                yl.o first = (yl.o) this.first;
                yl.o second = (yl.o) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 forces the restarted chip to run rather than skip.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = this.modifier;
                QuestionShowCommonKt.CheckableChip(modifier, this.isEnabled, this.isSelected, this.content, first, second, this.onClick, composer, updatedFlags);
                return ll.g0_2.a;
            }
            default: {
                // For the icon text button, both slots are yl.n, and the same late cast applies.
                yl.n first = (yl.n) this.first;
                yl.n second = (yl.n) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = this.modifier;
                QuestionShowCommonKt.CheckableIconTextButton(modifier, this.isEnabled, this.isSelected, this.content, first, second, this.onClick, composer, updatedFlags);
                return ll.g0_2.a;
            }
        }
    }
}
