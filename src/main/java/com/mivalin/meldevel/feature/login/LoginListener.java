/*
 * Groups four callback objects, named for going back, email login and two post-login targets, into
 * one value. equals compares all four fields in declaration order, and hashCode folds their hashes
 * in that same order. Two listeners built from equal callbacks are therefore equal and hash alike.
 */
package com.mivalin.meldevel.feature.login;

import app.tutorial.OpenQuestionHandler;
import app.tutorial.VelmeNixBackAction;
import app.tutorial.TutorialNavigationAction;
import com.mivalin.meldevel.feature.user.profile.compose.ProfileNavigationAction;

public final class LoginListener {

    public final VelmeNixBackAction onBack;

    public final TutorialNavigationAction onClickedEmailLogin;

    public final OpenQuestionHandler onLoginSucceededToHome;

    public final ProfileNavigationAction onLoginSucceededToThirdPartyConsent;

    public LoginListener(VelmeNixBackAction onBack, TutorialNavigationAction onClickedEmailLogin, OpenQuestionHandler onLoginSucceededToHome, ProfileNavigationAction onLoginSucceededToThirdPartyConsent) {
        this.onBack = onBack;
        this.onClickedEmailLogin = onClickedEmailLogin;
        this.onLoginSucceededToHome = onLoginSucceededToHome;
        this.onLoginSucceededToThirdPartyConsent = onLoginSucceededToThirdPartyConsent;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LoginListener)) {
                return false;
            }
            LoginListener loginListener = (LoginListener) obj;
            // A mismatch in any one field returns false; this instance's fields must be non-null,
            // since equals is called on each of them.
            if (!this.onBack.equals(loginListener.onBack) || !this.onClickedEmailLogin.equals(loginListener.onClickedEmailLogin) || !this.onLoginSucceededToHome.equals(loginListener.onLoginSucceededToHome) || !this.onLoginSucceededToThirdPartyConsent.equals(loginListener.onLoginSucceededToThirdPartyConsent)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // A 31-multiplier fold in declaration order: with hashes 1, 2, 3 and 4 the result is
        // ((1*31+2)*31+3)*31+4 = 31810. Larger hashes wrap around silently in int arithmetic.
        return this.onLoginSucceededToThirdPartyConsent.hashCode() + ((this.onLoginSucceededToHome.hashCode() + ((this.onClickedEmailLogin.hashCode() + (this.onBack.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Listener(onBack=" + this.onBack + ", onClickedEmailLogin=" + this.onClickedEmailLogin + ", onLoginSucceededToHome=" + this.onLoginSucceededToHome + ", onLoginSucceededToThirdPartyConsent=" + this.onLoginSucceededToThirdPartyConsent + ')';
    }
}
