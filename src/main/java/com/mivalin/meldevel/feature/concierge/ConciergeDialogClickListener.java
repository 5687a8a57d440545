/*
 * A dialog button listener whose behavior is picked by the action given at construction. Actions 0
 * and 2 cancel the dialog; every other action returns without calling anything on the dialog.
 */
package com.mivalin.meldevel.feature.concierge;

import android.content.DialogInterface;

import com.mivalin.meldevel.feature.question.QuestionAddActivity;
import com.mivalin.meldevel.feature.question.QuestionAddIntentFactory;
import com.mivalin.meldevel.feature.user.UserEditActivity;

public final class ConciergeDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * This is fixed at construction; onClick does not consult the clicked button index it
     * receives.
     */
    public final int action;

    public ConciergeDialogClickListener(int i) {
        this.action = i;
    }

    private final void goToQuestion(DialogInterface dialogInterface, int i) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                dialogInterface.cancel();
                return;
            case 1: {
                QuestionAddIntentFactory companion = QuestionAddIntentFactory.INSTANCE;
                return;
            }
            case 2:
                dialogInterface.cancel();
                return;
            case 3:
                return;
            default:
                return;
        }
    }
}
