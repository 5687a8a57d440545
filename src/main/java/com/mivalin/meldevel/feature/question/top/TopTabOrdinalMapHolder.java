/*
 * Same table as TopTabOrdinalMap: it gives the case numbers Discovery 1, Unanswered 2, Region 3
 * and Chat 4, indexed by QuestionTopTab ordinal.
 */
package com.mivalin.meldevel.feature.question.top;

import com.mivalin.meldevel.domain.entity.QuestionTopTab;

/**
 * Switch table from {@link QuestionTopTab} ordinals to case numbers.
 */
public abstract class TopTabOrdinalMapHolder {
   public static final int[] $SwitchMap$com$mivalin$meldevel$domain$entity$QuestionTopTab;

   static {
      // One slot per constant present at run time. Unlisted ordinals stay 0 and so fall to a
      // switch's default branch.
      int[] mapping = new int[QuestionTopTab.values().length];
      try {
         // Each lookup is guarded on its own, so one missing constant still lets the others be
         // filled in.
         mapping[QuestionTopTab.Discovery.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[QuestionTopTab.Unanswered.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[QuestionTopTab.Region.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[QuestionTopTab.Chat.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$mivalin$meldevel$domain$entity$QuestionTopTab = mapping;
   }
}
