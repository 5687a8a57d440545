// R8 merged this kotlinx-serialization internal (a serializer lookup) into
// com.mivalin.meldevel.feature.question.DefaultValueProvider as its kind 26; nothing in the app
// builds DefaultValueProvider(26). Kept here, out of the build, as it was.
// sources.txt leaves this file out of the build.
package com.mivalin.meldevel.feature.question

import app.circle.dto.ChatContentSerializer

internal object DefaultValueProviderLibraryInlines {
    fun kind26(): Any? =
        hp.d(
            ChatContentSerializer,
            0,
        )
}
