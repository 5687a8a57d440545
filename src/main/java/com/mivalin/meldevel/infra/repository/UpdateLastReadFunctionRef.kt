/*
 * Acts as a suspend (CircleId, DateTime?) function whose invocation forwards both arguments to
 * updateLastRead on the bound receiver.
 */
package com.mivalin.meldevel.infra.repository

import app.circle.model.CircleId
import com.mivalin.meldevel.domain.model.time.DateTime
import kotlin.jvm.internal.FunctionReference

// バインドされた CircleRepository.updateLastRead への関数参照
@Suppress("ClassName")
class UpdateLastReadFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), suspend (CircleId, DateTime?) -> Any? {

    override suspend fun invoke(o1: CircleId, o2: DateTime?): Any? {
        // The receiver must be a CircleRepository, or the cast throws ClassCastException.
        return (receiver as CircleRepository).updateLastRead(o1, o2)
    }

}
