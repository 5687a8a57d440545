/*
 * Returns the shared CustomContentSerializer instance as the push message serializer.
 */
package com.mivalin.meldevel.feature.push;

import kotlinx.serialization.KSerializer;

public final class PushMessageSerializerProvider {
    public final KSerializer serializer() {
        return CustomContentSerializer.INSTANCE;
    }
}
