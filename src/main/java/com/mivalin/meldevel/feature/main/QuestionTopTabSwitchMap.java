/*
 * Maps each QuestionTopTab ordinal to a case number: Discovery 1, Unanswered 2, Region 3 and Chat
 * 4, and any other constant reads 0. A constant absent at runtime is skipped through the
 * NoSuchFieldError catch instead of failing class initialization.
 */
package com.mivalin.meldevel.feature.main;

import com.mivalin.meldevel.domain.entity.QuestionTopTab;

public abstract class QuestionTopTabSwitchMap {
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$entity$QuestionTopTab;

    static {
        int[] ordinals = new int[QuestionTopTab.values().length];
        try {
            ordinals[QuestionTopTab.Discovery.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuestionTopTab.Unanswered.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuestionTopTab.Region.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuestionTopTab.Chat.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$entity$QuestionTopTab = ordinals;
    }
}
