/*
 * Looks up a TopicSectionType by its integer value with a linear scan over the enum entries. For
 * example, 3 matches GenreTitle on the third step.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

import java.util.Iterator;

public final class ItemTypeCompanion {

    public static TopicSectionType fromValue(int type) {
        Object obj;
        Iterator it = TopicSectionType.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((TopicSectionType) obj).getValue() == type) {
                break;
            }
        }
        TopicSectionType topicSectionType = (TopicSectionType) obj;
        if (topicSectionType != null) {
            return topicSectionType;
        }
        // An unmatched value such as 0 or 5 throws a plain checked Exception through sneakyThrow,
        // without a throws clause, so this line never returns normally.
        throw sneakyThrow(new Exception());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
