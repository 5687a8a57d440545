/*
 * Builds once, at class load, a table from each ReactionType ordinal to a switch label from 1 to
 * 6, so switches over ReactionType can use an int. Constants not listed keep 0.
 */
package com.mivalin.meldevel.feature.user;

import model.ReactionType;

// Maps ReactionType ordinals to case labels for switches over ReactionType.
public abstract class ReactionTypeSwitchMap {
   public static final int[] $SwitchMap$model$ReactionType;

   static {
      // The table is sized by the enum's current constant count, so every ordinal has a slot and
      // unlisted ones default to 0.
      int[] ordinals = new int[ReactionType.values().length];
      // Each store has its own try so that a constant missing from the loaded enum leaves just its
      // slot at 0 rather than failing class initialization. For example, Like gets label 1 at
      // Like.ordinal().
      try {
         ordinals[ReactionType.Like.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ReactionType.MarkHelpful.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ReactionType.Question.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ReactionType.Answer.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ReactionType.ChildAnswer.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ReactionType.IxvaRex.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$model$ReactionType = ordinals;
   }

   public ReactionTypeSwitchMap() {
   }
}
