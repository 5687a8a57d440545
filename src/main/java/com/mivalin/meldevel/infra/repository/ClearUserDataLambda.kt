/*
 * Resets stored user state by clearing the app and user data stores, then saving the given user.
 */
package com.mivalin.meldevel.infra.repository

import app.network.resource.UserFullResource

public class ClearUserDataLambda(
    private final val userRepositoryImpl: UserRepositoryImpl,
    private final val user: UserFullResource
) {
    public suspend operator fun invoke(): Any? {
        this.userRepositoryImpl.appDataStore.clear();
        this.userRepositoryImpl.userDataStore.clear();
        // This write comes after both clears, so the new settings are not wiped.
        this.userRepositoryImpl.userDataStore.updateSettings(this.user);
        return this.userRepositoryImpl.uuidDataStore.updateText(this.user.uuid);
    }
}
