/*
 * Lists the question menu's actions. MenuActionHandler dispatches on their ordinals, so the order
 * of the constants decides which callback runs.
 */
package com.mivalin.meldevel.feature.question.show.compose;

public enum MenuAction {
    POST_ADDITIONAL_CONTENTS,
    CLOSE_ANSWER,
    REMOVE_QUESTION,
    REPOST_QUESTION;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
