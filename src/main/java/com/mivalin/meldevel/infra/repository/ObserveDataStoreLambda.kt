package com.mivalin.meldevel.infra.repository

public class ObserveDataStoreLambda(
    private final val userRepositoryImpl: UserRepositoryImpl
) {
    /**
     * Reads from uuidDataStore's data flow and returns the result untyped as Any?.
     */
    public suspend operator fun invoke(): Any? {
        return kotlinx.coroutines.flow.k_2.r(this.userRepositoryImpl.uuidDataStore.data);
    }
}
