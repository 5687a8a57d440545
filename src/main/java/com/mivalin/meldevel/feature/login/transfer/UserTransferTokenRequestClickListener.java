/*
 * Click handler for the token-request activity, chosen by a code fixed at construction: 0 runs the
 * activity's back handling, and any other value starts a token request for the email the view
 * model currently holds.
 */
package com.mivalin.meldevel.feature.login.transfer;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.mivalin.meldevel.domain.model.user.Email;

import kotlinx.coroutines.c0_2;

public final class UserTransferTokenRequestClickListener implements View.OnClickListener {

    public final UserTransferTokenRequestActivity activity;
    public final int clickType;

    public UserTransferTokenRequestClickListener(UserTransferTokenRequestActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.clickType) {
            case 0:
                this.activity.onBackPressed();
                break;
            default:
                UserTransferTokenRequestViewModel viewModel = this.activity.getViewModel();
                // Read when the click happens, so it takes whatever value the holder has at that
                // moment; the cast lets a null value pass through to the request.
                Email email = (Email) viewModel.email.getValue();
                // Launches the token request in the view model's scope.
                c0_2.z(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new RequestTokenLambda(viewModel, email, null), 3);
                break;
        }
    }
}
