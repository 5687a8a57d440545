/*
 * Returns a suspend action that ignores its scope argument and writes byteArray to output, without
 * flushing or closing it.
 */
package com.mivalin.meldevel.infra.local.datastore

import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope

internal fun WriteBytesAction(
    output: OutputStream,
    byteArray: ByteArray,
): suspend (CoroutineScope) -> Unit = { _ ->
    output.write(byteArray)
}
