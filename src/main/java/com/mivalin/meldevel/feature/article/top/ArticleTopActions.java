/*
 * Clears the error held by a UserSuspensionState when invoked, then returns Unit. The constructor
 * stores an id, but every id, including unlisted ones, takes the same clearError path. Instances
 * therefore differ only in the state they target.
 */
package com.mivalin.meldevel.feature.article.top;

import com.mivalin.meldevel.ui.compose.UserSuspensionState;

public final class ArticleTopActions implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int $id;
    /**
     * State whose error is cleared on each call.
     */
    public final /* synthetic */ UserSuspensionState target;

    public /* synthetic */ ArticleTopActions(UserSuspensionState userSuspensionState, int i) {
        this.$id = i;
        this.target = userSuspensionState;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                this.target.clearError();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.target.clearError();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.target.clearError();
                return kotlin.Unit.INSTANCE;
            default:
                this.target.clearError();
                return kotlin.Unit.INSTANCE;
        }
    }
}
