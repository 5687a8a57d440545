/*
 * Suspends until the uuid data store's catchingFlow emits, then returns that first value.
 */
package com.mivalin.meldevel.infra.repository

import kotlinx.coroutines.flow.first

public class ObserveDataStoreLambda(
    private final val userRepositoryImpl: UserRepositoryImpl
) {
    public suspend operator fun invoke(): Any? {
        return this.userRepositoryImpl.uuidDataStore.catchingFlow.first();
    }
}
