package app.model3;

import lo.EnumEntriesHelper;

import rl.EnumEntries;

/**
 * Plain constants with no codes; ordinals shift if entries are reordered.
 */
public enum EngagementKind {
    Question,
    Answer,
    ChildAnswer,
    MarkHelpful,
    Like,
    IxvaRex;
    
    private static final EnumEntries<EngagementKind> entries = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries<EngagementKind> getEntries() {
        return entries;
    }
}
