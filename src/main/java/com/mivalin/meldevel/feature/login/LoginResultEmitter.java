/*
 * Two-argument callback that pushes a Pair of (AuthProvider, Boolean) into the view model's
 * stateSubject and returns Unit. Both kinds run the same code, so kind does not change what is
 * emitted.
 */
package com.mivalin.meldevel.feature.login;

import app.model3.AuthProvider;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginResultEmitter implements Function2 {
    public final int kind;
    public final LoginSettingViewModel viewModel;

    public LoginResultEmitter(LoginSettingViewModel loginSettingViewModel, int kind) {
        this.kind = kind;
        this.viewModel = loginSettingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        LoginSettingViewModel loginSettingViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The casts set the contract: the first argument must be an AuthProvider and the
                // second a non-null Boolean, or the call throws before anything is emitted.
                AuthProvider authProvider = (AuthProvider) obj;
                boolean enabled = ((Boolean) obj2).booleanValue();
                loginSettingViewModel.stateSubject.onNext(new Pair(authProvider, Boolean.valueOf(enabled)));
                return Unit.INSTANCE;
            default:
                AuthProvider authProvider2 = (AuthProvider) obj;
                boolean enabled2 = ((Boolean) obj2).booleanValue();
                loginSettingViewModel.stateSubject.onNext(new Pair(authProvider2, Boolean.valueOf(enabled2)));
                return Unit.INSTANCE;
        }
    }
}
