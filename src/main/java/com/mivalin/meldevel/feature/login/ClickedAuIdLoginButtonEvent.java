/*
 * Login event holding one FragmentActivity. Equality and hash code depend only on that activity,
 * so two events built from the same activity compare equal.
 */
package com.mivalin.meldevel.feature.login;

import androidx.fragment.app.FragmentActivity;

public final class ClickedAuIdLoginButtonEvent implements app.event.LoginEvent {

    /**
     * Must not be null: equals and hashCode call methods on it directly.
     */
    public final FragmentActivity activity;

    public ClickedAuIdLoginButtonEvent(FragmentActivity activity) {
        this.activity = activity;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ClickedAuIdLoginButtonEvent)) {
                return false;
            }
            // Compares activities with their own equals, never with the event's identity.
            if (!this.activity.equals(((ClickedAuIdLoginButtonEvent) obj).activity)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.activity.hashCode();
    }

    public final String toString() {
        return "ClickedAuIdLoginButton(activity=" + this.activity + ')';
    }
}
