/*
 * Captures the arguments of one of two composable calls so the call can be replayed later. invoke
 * receives a Composer and calls either QuestionShowHistoryScreen or belroTraMessageBodyCard again
 * with the stored values. Each constructor fixes variant and fills the shared Object fields with
 * its own types, and invoke casts them back according to variant. The fields and variant must
 * therefore come from the same constructor, or a cast fails with ClassCastException.
 */
package app.question.showhistory;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import circle.compose.content.BelroTraMessageBodyKt;

import app.circle.model.BelroTra;

import com.mivalin.meldevel.domain.model.question.Questions;

import kotlinx.coroutines.a0_2;

import ll.f;
import ll.g0_2;

import yl.a_2;
import yl.k_2;
import yl.n;

public final class ComposeLambdaAdapter implements n {
    // 0: question history screen, 1: circle chat message body card
    public final int variant;

    public final Modifier modifier;

    /**
     * Variant 1 stores the BelroTra here. The other Object fields are reused the same way:
     * colors holds CardColors, listState the alignment and questions the long-press callback.
     */
    public final Object contentPadding;

    public final Object colors;

    public final Object listState;

    public final Object questions;

    public final boolean expanded;

    public final boolean selected;

    /**
     * onSelect and onDismiss are passed unchanged to both composables, in the same argument
     * positions.
     */
    public final k_2 onSelect;

    public final k_2 onDismiss;

    /**
     * Holds a k_2 in variant 0 and an n in variant 1; invoke casts it to the type that matches
     * variant.
     */
    public final f content;

    /**
     * The change mask of the captured call; invoke derives the replayed call's mask from it
     * instead of passing it straight through.
     */
    public final int changedFlags;

    /**
     * Builds variant 0: colors receives the a0_2 argument and content the k_2 argument, matching
     * the casts in the first case of invoke.
     */
    public ComposeLambdaAdapter(
            final Modifier modifier, final PaddingValues contentPadding, final a0_2 colors, final LazyListState listState, final Questions questions, final boolean expanded, final boolean selected, final k_2 onSelect, final k_2 onDismiss, final k_2 content, final int changedFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.listState = listState;
        this.questions = questions;
        this.expanded = expanded;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Treats the first argument as the Composer and replays the stored call for the current
     * variant.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (variant){
            case 0:
                final Composer composer = (Composer)o;
                // Sets bit 0 of the stored mask and normalises it with updateChangedFlags, so
                // stored flags of 6 become 7 before normalising.
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final Modifier modifierOnStackBottom = this.modifier;
                final PaddingValues padding = (PaddingValues) this.contentPadding;
                // The a0_2 value was stored in colors by the variant 0 constructor, hence the cast
                // from that field.
                final a0_2 scope = (a0_2) this.colors;
                final LazyListState state = (LazyListState) this.listState;
                final Questions questionList = (Questions) this.questions;
                final k_2 onContent = (k_2) this.content;
                QuestionShowHistoryScreenKt.QuestionShowHistoryScreen(modifierOnStackBottom,
                        padding,
                        scope,
                        state,
                        questionList,
                        this.expanded,
                        this.selected,
                        this.onSelect,
                        this.onDismiss,
                        onContent,
                        composer,
                        $changed);
                return g0_2.a;
            // Any variant other than 0 lands here; only the second constructor sets variant, to 1,
            // so every cast below assumes that constructor's field layout.
            default:
                final Composer it = (Composer)o;
                final int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final Modifier modifier = this.modifier;
                final BelroTra belroTra = (BelroTra)this.contentPadding;
                final CardColors colors = (CardColors) this.colors;
                final Alignment.Horizontal horizontal = (Alignment.Horizontal)this.listState;
                // In this variant questions holds the a_2 callback and content holds the n
                // function, both given to the card as its last two lambdas.
                final a_2 function3 = (a_2) this.questions;
                final n function4 = (n) this.content;
                BelroTraMessageBodyKt.belroTraMessageBodyCard(
                        modifier,
                        belroTra,
                        colors,
                        horizontal,
                        this.expanded,
                        this.selected,
                        this.onSelect,
                        this.onDismiss,
                        function3,
                        function4,
                        it,
                        $changed2);
                return g0_2.a;
        }
    }

    /**
     * Builds variant 1, storing the BelroTra, CardColors and alignment in the fields named after
     * the arguments of variant 0.
     */
    public ComposeLambdaAdapter(final Modifier modifier, final BelroTra item, final CardColors cardColors, final Alignment.Horizontal alignment, final boolean expanded, final boolean selected, final k_2 onSelect, final k_2 onDismiss, final a_2 onLongPressHappened, final n function2, final int changedFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.contentPadding = item;
        this.colors = cardColors;
        this.listState = alignment;
        this.expanded = expanded;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.questions = onLongPressHappened;
        this.content = function2;
        this.changedFlags = changedFlags;
    }
}
