/*
 * A stateless interest-topics action with one shared INSTANCE. Any ShowedErrorMessage equals any
 * other, and all of them share one hash code.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

public final class ShowedErrorMessage extends action.InterestTopicsAction {

    public static final ShowedErrorMessage INSTANCE = new ShowedErrorMessage();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowedErrorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 2081623838;
    }

    @Override
    public String toString() {
        return "ShowedErrorMessage";
    }
}
