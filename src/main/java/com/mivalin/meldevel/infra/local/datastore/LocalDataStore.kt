/*
 * Wraps a Jetpack DataStore file, named from the package name plus name, with read and write
 * helpers that tolerate IO failures. Reads take the first value of catchingFlow, which logs errors
 * and swaps an IOException for defaultValue. Writes pass a transform to updateDataSafely, which
 * returns a fresh read when the write fails with an IOException.
 */
package com.mivalin.meldevel.infra.local.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import logging.AppLogger

/**
 * DataStore拡張
 *
 * @param context ファイル名の生成とDataStoreの取得に使うContext
 * @param name ファイル名
 * @param defaultValue デフォルト値
 */
abstract class LocalDataStore<T : Any>(
    context: Context,
    name: String,
    internal val defaultValue: T,
    serializer: StringSerializer<T>,
    corruptionHandler: ReplaceFileCorruptionHandler<T>? = null,
    produceMigrations: (Context) -> List<DataMigration<T>> = { emptyList() },
) {
    private val dataStore: DataStore<T> = androidx.datastore.dataStore(
        fileName = "${context.packageName}.$name",
        serializer = serializer,
        corruptionHandler = corruptionHandler,
        produceMigrations = produceMigrations
    ).getValue(context, ::dataStore)

    private val dataFlow: Flow<T> = dataStore.data
    // Only IOException becomes a defaultValue emission; every other error is logged and rethrown.
    val catchingFlow: Flow<T> =
        dataFlow.catch { exception ->
            AppLogger.d(exception)
            if (exception is IOException) {
                emit(defaultValue)
            } else {
                throw exception
            }
        }

    // 読み込みに失敗した場合はデフォルト値を返す
    suspend fun readData(): T {
        // An IOException here yields defaultValue; other failures and cancellation propagate.
        return catchingFlow.first()
    }

    // 現在のスレッドをブロックして読み込む
    fun readDataBlocking(): T {
        return runBlocking { readData() }
    }

    suspend fun resetData(): T {
        // Uses the same fallback, so a reset that fails with an IOException returns the stored
        // value, not defaultValue.
        return updateDataSafely { defaultValue }
    }

    // IOExceptionの場合は現在の値を読み直して返す
    suspend fun updateDataSafely(transform: suspend (T) -> T): T {
        return try {
            dataStore.updateData { transform(it) }
        } catch (e: Throwable) {
            AppLogger.d(e)
            // The fallback read can itself yield defaultValue if storage is still unreadable;
            // cancellation and non-IO errors propagate.
            if (e is IOException) readData() else throw e
        }
    }
}
