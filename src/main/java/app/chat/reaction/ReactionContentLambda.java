/*
 * Compose calls invoke with a Composer and an Integer, and invoke then runs
 * BelroTraReactionFilterCard again with the nine stored values. The card's modifier, enabled
 * state, reaction, both CardColors sets, two colour longs and shape function are never changed
 * after construction, so each call draws from identical inputs. Only the stored change flags are
 * adjusted before they are passed on, and the Integer argument is unboxed but not otherwise used.
 */
package app.chat.reaction;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ll.Unit;

import yl.Function0;
import yl.Function2;

/**
 * Captures the arguments of one BelroTraReactionFilterCard call, so the composable can be
 * invoked again later with exactly the same values.
 */
public final class ReactionContentLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Reaction reaction;
    public final CardColors enabledColors;
    public final CardColors disabledColors;
    /**
     * Passed through unchanged as the card's start colour; endColor is paired with it in the same
     * call.
     */
    public final long startColor;
    public final long endColor;
    /**
     * Handed to the card as is; it is never invoked here.
     */
    public final Function0 shape;
    /**
     * The change bitmask of the captured call, reused on every invoke.
     */
    public final int changedFlags;

    public ReactionContentLambda(final Modifier modifier, final boolean enabled, final Reaction reaction, final CardColors enabledColors, final CardColors disabledColors, final long startColor, final long endColor, final Function0 shape, final int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.reaction = reaction;
        this.enabledColors = enabledColors;
        this.disabledColors = disabledColors;
        this.startColor = startColor;
        this.endColor = endColor;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer) o2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them; for example,
        // stored flags of 0x6 are passed in as 0x7.
        BelroTraReactionKt.BelroTraReactionFilterCard(this.modifier, this.enabled, this.reaction, this.enabledColors, this.disabledColors, this.startColor, this.endColor, this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return Unit.a;
    }
}
