/*
 * A stateless interest-topics action with one shared INSTANCE. TopicButtonClickListener dispatches
 * it for kind 0, and equality goes by type.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

public final class ClickedNextButton extends action.InterestTopicsAction {

    public static final ClickedNextButton INSTANCE = new ClickedNextButton();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickedNextButton)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 252748649;
    }

    @Override
    public String toString() {
        return "ClickedNextButton";
    }
}
