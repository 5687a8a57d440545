/*
 * Value holder for the start screen's three callbacks: the next button, terms and login. Equality
 * compares all three callbacks with their own equals, and hashCode combines them, so holders built
 * from equal callbacks compare equal. The constructor takes terms before login, unlike the field
 * order.
 */
package com.mivalin.meldevel.feature.tutorial.start;

import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction;

public final class TutorialStartListener {
    public final ArticleTopActionFunction onClickNextButton;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClickLogin;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClickTerm;

    public TutorialStartListener(ArticleTopActionFunction articleTopActionFunction, kotlin.jvm.functions.Function0<kotlin.Unit> onClickTerm, kotlin.jvm.functions.Function0<kotlin.Unit> onClickLogin) {
        this.onClickNextButton = articleTopActionFunction;
        this.onClickTerm = onClickTerm;
        this.onClickLogin = onClickLogin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorialStartListener)) {
            return false;
        }
        TutorialStartListener tutorialStartListener = (TutorialStartListener) obj;
        if (this.onClickNextButton.equals(tutorialStartListener.onClickNextButton) && this.onClickTerm.equals(tutorialStartListener.onClickTerm) && this.onClickLogin.equals(tutorialStartListener.onClickLogin)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual factor-31 fold, (next*31 + term)*31 + login, which is consistent with
        // equals. For example, hashes 1, 2 and 3 give (31 + 2)*31 + 3 = 1026.
        return this.onClickLogin.hashCode() + ((this.onClickTerm.hashCode() + (this.onClickNextButton.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Listener(onClickNextButton=" + this.onClickNextButton + ", onClickTerm=" + this.onClickTerm + ", onClickLogin=" + this.onClickLogin + ")";
    }
}
