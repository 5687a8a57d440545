/*
 * Keeps the arguments of a progressWithinSwitch call so invoke can repeat it with a new Composer.
 * These include the enabled, checked and italic flags, font weight, text, text color and the
 * supportingText value.
 */
package com.mivalin.meldevel.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

public final class TextStyleLambda implements yl.n {
   public final Modifier $modifier;
   public final boolean $enabled;
   public final boolean $checked;
   public final boolean $italic;
   public final FontWeight $fontWeight;
   public final String $text;
   /**
    * Raw long color value, forwarded to the call unchanged.
    */
   public final long $textColor;
   public final yl.a_2 $supportingText;
   public final int $$changed;
   /**
    * Mask of parameters left at their defaults, passed back as is.
    */
   public final int $$default;

   public TextStyleLambda(Modifier modifier, boolean enabled, boolean checked, boolean italic, FontWeight fontWeight, String text, long textColor, yl.a_2 supportingText, int changed, int defaults) {
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$checked = checked;
      this.$italic = italic;
      this.$fontWeight = fontWeight;
      this.$text = text;
      this.$textColor = textColor;
      this.$supportingText = supportingText;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // The saved change mask gets bit 0 set before updateChangedFlags; the incoming int is only
      // unboxed.
      CommonKt.progressWithinSwitch(this.$modifier, this.$enabled, this.$checked, this.$italic, this.$fontWeight, this.$text, this.$textColor, this.$supportingText, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
      return ll.g0_2.a;
   }
}
