/*
 * A stateless interest-topics action with one shared INSTANCE. TopicButtonClickListener dispatches
 * it for every kind other than 0, and equality goes by type.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

public final class ClickedSkipButton extends action.InterestTopicsAction {

    public static final ClickedSkipButton INSTANCE = new ClickedSkipButton();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickedSkipButton)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1682957557;
    }

    @Override
    public String toString() {
        return "ClickedSkipButton";
    }
}
