/*
 * Turns a pair of string conversion functions into a DataStore Serializer: reading decodes all
 * input bytes as UTF-8 and parses them with reader, and writing formats with writer and encodes
 * the result as UTF-8. A SerializationException or IllegalArgumentException from either direction
 * is logged and rethrown as CorruptionException; other exceptions pass through unchanged.
 */
package com.mivalin.meldevel.infra.local.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import kotlinx.serialization.SerializationException
import logging.AppLogger
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class StringSerializer<T : Any> constructor(
    private val reader: String.() -> T,
    private val writer: T.() -> String,
    final override val defaultValue: T
) : Serializer<T> {
    final override suspend fun readFrom(input: InputStream): T {
        return try {
            // The whole stream is read into memory before parsing, so a partial parse never
            // happens.
            String(input.readBytes(), Charsets.UTF_8).reader()
        } catch (e: SerializationException) {
            AppLogger.d(e)
            throw CorruptionException("Failure read data.", e)
        } catch (e: IllegalArgumentException) {
            AppLogger.d(e)
            throw CorruptionException("Failure read data.", e)
        }
    }

    final override suspend fun writeTo(t: T, output: OutputStream) {
        try {
            val writeValue = t.writer().encodeToByteArray()
            // Only the byte write is moved to the IO dispatcher; formatting to a string runs on
            // the caller's context.
            withContext(Dispatchers.IO) {
                output.write(writeValue)
            }
        } catch (e: SerializationException) {
            AppLogger.d(e)
            throw CorruptionException("Failure write data.", e)
        } catch (e: IllegalArgumentException) {
            AppLogger.d(e)
            throw CorruptionException("Failure write data.", e)
        }
    }
}
