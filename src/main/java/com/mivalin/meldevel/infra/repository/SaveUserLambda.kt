/*
 * Stores the given user's settings, then its uuid, and returns the uuid store's result. Unlike
 * ClearUserDataLambda, nothing is cleared first.
 */
package com.mivalin.meldevel.infra.repository

import app.network.resource.UserFullResource

public class SaveUserLambda(
    private final val userRepositoryImpl: UserRepositoryImpl,
    private final val user: UserFullResource
) {
    public suspend operator fun invoke(): Any? {
        this.userRepositoryImpl.userDataStore.updateSettings(this.user);
        return this.userRepositoryImpl.uuidDataStore.updateText(this.user.uuid);
    }
}
