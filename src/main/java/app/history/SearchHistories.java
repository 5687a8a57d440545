/*
 * Value wrapper around a raw list of search histories: equals and hashCode delegate to that list,
 * so two wrappers match when their lists hold equal elements in the same order.
 */
package app.history;

import java.util.ArrayList;

public final class SearchHistories {
    public final ArrayList histories;

    public SearchHistories(ArrayList arrayList) {
        this.histories = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SearchHistories) && this.histories.equals(((SearchHistories) obj).histories);
        }
        return true;
    }

    public final int hashCode() {
        return this.histories.hashCode();
    }

    public final String toString() {
        return "SearchHistories(histories=" + this.histories + ')';
    }
}
