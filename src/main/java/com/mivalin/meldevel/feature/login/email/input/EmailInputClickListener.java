/*
 * Click handler for the email-input fragment that picks its action from a click-type code fixed at
 * construction: 0 runs the back action, and any other value runs the post-button action.
 */
package com.mivalin.meldevel.feature.login.email.input;

import android.view.View;

public final class EmailInputClickListener implements View.OnClickListener {

    public final LoginEmailInputFragment fragment;
    public final int clickType;

    public EmailInputClickListener(LoginEmailInputFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.clickType) {
            case 0: {
                // The listener is read at click time rather than captured, so a click while none
                // is set does nothing.
                Listener actions = this.fragment.getListener();
                if (actions != null) {
                    actions.getOnBack().invoke();
                }
                break;
            }
            default: {
                Listener actions = this.fragment.getListener();
                if (actions != null) {
                    actions.getOnClickedPostButton().invoke();
                }
                break;
            }
        }
    }
}
