@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 merged this kotlinx.serialization internal into DiagnosisChildProducer: for kinds from 29 on, the target is a
// PolymorphicSerializer and the call builds its lazy descriptor ("kotlinx.serialization.Polymorphic", OPEN kind, with
// the builder DiagnosisRegionSearchProducer kind 27, which stands nowhere) bound to its base class. The library builds
// its own; nothing in the app builds these kinds. Kept here, out of the build, as it was.
// sources.txt leaves this file out of the build.
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DiagnosisRegionSearchProducer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext

class DiagnosisChildProducerLibraryInlines(val target: Any?, val kind: Int) : () -> Any? {
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(): Any? {
        return when (kind) {
            else -> {
                // Every kind outside 0 through 28, including negatives, lands here, so target must
                // be a PolymorphicSerializer.
                val serializer = target as PolymorphicSerializer<*>
                // withContext is internal to kotlinx.serialization, hence the file-level suppression
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builder = DiagnosisRegionSearchProducer(serializer, 27),
                ).withContext(serializer.baseClass)
            }
        }
    }
}
