/*
 * Captures one full set of LinkifyText arguments so the call can be run again later as a
 * two-argument function. The constructor only stores each value. invoke forwards them unchanged,
 * along with the composer it is given and the three flag words after updateChangedFlags has
 * processed them. The class keeps no state besides these captured values, so each invoke repeats
 * the same call.
 */
package com.mivalin.meldevel.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.LinkInteractionListener;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Field names follow the call's parameters and may not match the types they hold; go by the order
 * of LinkifyText's arguments.
 */
public final class ComposeContent implements Function2 {
    public final String $text;
    public final Modifier $modifier;
    public final boolean $fillMaxWidth;
    public final long $startX;
    public final long $startY;
    public final long $colorStops;
    public final long $colors;
    public final int $width;
    public final boolean $padding;
    public final int $height;
    public final int $style;
    public final Map $textAlign;
    public final yl.k_2 $onTextLayout;
    public final TextStyle $linkDefaultStyle;
    public final TextLinkStyles $linkFocusedStyle;
    public final LinkInteractionListener $linkPressedStyle;
    public final int $$dirty;
    public final int $$dirty1;
    public final int $$dirty2;
    public final int $$default;

    /**
     * The argument order must match LinkifyText's parameter list exactly, because invoke passes
     * the fields back in the same order with no checks.
     */
    public ComposeContent(String text, Modifier modifier, boolean fillMaxWidth, long startX, long startY,
            long colorStops, long colors, int width, boolean padding, int height, int style,
            Map textAlign, yl.k_2 onTextLayout, TextStyle linkDefaultStyle,
            TextLinkStyles linkFocusedStyle, LinkInteractionListener linkPressedStyle,
            int dirty, int dirty1, int dirty2, int default_) {
        this.$text = text;
        this.$modifier = modifier;
        this.$fillMaxWidth = fillMaxWidth;
        this.$startX = startX;
        this.$startY = startY;
        this.$colorStops = colorStops;
        this.$colors = colors;
        this.$width = width;
        this.$padding = padding;
        this.$height = height;
        this.$style = style;
        this.$textAlign = textAlign;
        this.$onTextLayout = onTextLayout;
        this.$linkDefaultStyle = linkDefaultStyle;
        this.$linkFocusedStyle = linkFocusedStyle;
        this.$linkPressedStyle = linkPressedStyle;
        this.$$dirty = dirty;
        this.$$dirty1 = dirty1;
        this.$$dirty2 = dirty2;
        this.$$default = default_;
    }

    /**
     * The second argument is never read. Only the composer is cast and used, and a non-Composer
     * value would throw ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object intVar) {
        // The first flag word has 1 ORed in before updateChangedFlags runs (for example 0b0110
        // becomes 0b0111). The other two flag words go through updateChangedFlags unchanged, and
        // $$default is passed as it is.
        LinkifyTextKt.LinkifyText(this.$text, this.$modifier, this.$fillMaxWidth, this.$startX, this.$startY,
                this.$colorStops, this.$colors, this.$width, this.$padding, this.$height,
                this.$style, this.$textAlign, this.$onTextLayout, this.$linkDefaultStyle,
                this.$linkFocusedStyle, this.$linkPressedStyle,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1),
                RecomposeScopeImplKt.updateChangedFlags(this.$$dirty2),
                this.$$default);
        // Returns Unit because Function2 needs a result and LinkifyText is only called for its
        // effect.
        return Unit.INSTANCE;
    }
}
