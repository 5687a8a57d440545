/*
 * The identity of a topic row, carrying a caller-supplied long. toString prints it as
 * Topic(value=…).
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

public final class TopicSection implements ui.list.ItemIdentity {
    public final long value;

    public TopicSection(long value) {
        this.value = value;
    }

    @Override
    public long getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicSection)) {
            return false;
        }

        // Equal exactly when the values match, and Long.hashCode keeps hashCode consistent with
        // that.
        return this.value == ((TopicSection) obj).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Topic(value=" + this.value + ")";
    }
}
