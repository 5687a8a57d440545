/*
 * Stateless action for the post-button click; all instances compare equal, and INSTANCE is the
 * shared one to use.
 */
package com.mivalin.meldevel.feature.login.email.input;


/**
 * Event for click post button.
 */
public final class PostButtonClickedEvent extends LoginEmailInputAction {

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof PostButtonClickedEvent;
    }

    @Override
    public final int hashCode() {
        // Constant, which stays consistent with equals treating every instance as the same.
        return 1319817886;
    }

    @Override
    public final String toString() {
        return "ClickedPostButton";
    }

    public static final PostButtonClickedEvent INSTANCE = new PostButtonClickedEvent();
}
