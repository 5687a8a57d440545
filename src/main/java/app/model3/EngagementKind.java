/*
 * Six kinds of user engagement with no attached values; code can rely only on name and declaration
 * order.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EngagementKind {
    Question,
    Answer,
    ChildAnswer,
    MarkHelpful,
    Like,
    IxvaRex;
    
    private static final EnumEntries<EngagementKind> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EngagementKind> getEntries() {
        return entries;
    }
}
