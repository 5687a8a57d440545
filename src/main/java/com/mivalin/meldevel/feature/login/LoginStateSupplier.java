/*
 * Reads LoginViewModel state when invoked. Kind 0 returns whether the auth state currently holds
 * an Empty value. Any other kind builds a LoginStartViewState from four current state values.
 */
package com.mivalin.meldevel.feature.login;

import com.mivalin.meldevel.feature.Empty;

import kotlin.jvm.functions.Function0;

public final class LoginStateSupplier implements Function0 {
    public final int kind;
    public final LoginViewModel viewModel;

    public LoginStateSupplier(LoginViewModel loginViewModel, int kind) {
        this.kind = kind;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        LoginViewModel loginViewModel = this.viewModel;
        switch (i) {
            case 0:
                // instanceof is false for null, so an auth state with no value yet gives false.
                return Boolean.valueOf(loginViewModel.getAuthState().getValue() instanceof Empty);
            default:
                Boolean value = (Boolean) loginViewModel.getCombinedState().getValue();
                // A null combined value counts as false; the other three values are only cast, so
                // they may be null.
                boolean combined = value != null ? value.booleanValue() : false;
                return new LoginStartViewState(combined, (DialogState) loginViewModel.getLoginDoneContent().getValue(), (DialogState) loginViewModel.getErrorMessage().getValue(), (LoginUiStateBase) loginViewModel.getNavigationEvent().getValue());
        }
    }
}
