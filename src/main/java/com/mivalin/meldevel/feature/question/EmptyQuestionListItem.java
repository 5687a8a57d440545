/*
 * A list entry with view type 1 and the fixed id 0 that carries no data. Every instance therefore
 * equals every other, and all of them share the hash of 0L.
 */
package com.mivalin.meldevel.feature.question;

public final class EmptyQuestionListItem extends QuestionListItem {
    @Override
    public final int getViewType() {
        return 1;
    }

    @Override
    public final long getId() {
        return 0L;
    }

    @Override
    public final String toString() {
        return "Empty(id=0)";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyQuestionListItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(0L);
    }
}
