/*
 * A stateless interest-topics action with one shared INSTANCE. Equality goes by type, with a
 * constant hash code.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

public final class SetResult extends action.InterestTopicsAction {

    public static final SetResult INSTANCE = new SetResult();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetResult)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1435636740;
    }

    @Override
    public String toString() {
        return "SetResult";
    }
}
