package com.mivalin.meldevel.infra.local.datastore

// Ignores the current data and yields the store's default value.
fun <T : Any> LocalDataStore<T>.ReadStoredValueLambda(): suspend (T) -> T = {
    defaultValue
}
