/*
 * Converts between Scarlet messages and values of one Kotlin class using a kotlinx Json instance.
 * On every call the serializer is looked up afresh from the stored KClass; nothing is cached.
 * Encoding always produces a Text message, while decoding also accepts binary bodies.
 */
package app.serial.converter;

import com.tinder.scarlet.Message;
import com.tinder.scarlet.MessageAdapter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.KClass;
import kotlin.text.Charsets;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

public final class JsonValueConverter implements MessageAdapter {
    public final Json serializerRegistry;
    public final KClass valueType;

    public JsonValueConverter(Json serializerRegistry, KClass valueType) {
        this.serializerRegistry = serializerRegistry;
        this.valueType = valueType;
    }

    @Override
    public final Message toMessage(Object value) {
        // The lookup throws SerializationException when the class has no serializer, so an
        // unserializable type fails at the first send, not at construction.
        SerializationStrategy serializer = (SerializationStrategy) SerializersKt.serializer(valueType);
        // Every outgoing value becomes a Text message, even for a channel that delivered Bytes.
        return new Message.Text(serializerRegistry.encodeToString(serializer, value));
    }

    @Override
    public final Object fromMessage(Message body) {
        // Only Text and Bytes messages are accepted, and binary bytes are read as UTF-8 text. Any
        // other body throws NoWhenBranchMatchedException.
        if (body instanceof Message.Text) {
            DeserializationStrategy serializer = (DeserializationStrategy) SerializersKt.serializer(valueType);
            // Malformed or mismatched JSON makes decodeFromString throw, and the exception reaches
            // the caller unchanged.
            return serializerRegistry.decodeFromString(serializer, ((Message.Text) body).getValue());
        } else if (body instanceof Message.Bytes) {
            // A payload that is not valid UTF-8 is decoded with replacement characters, which then
            // usually fail JSON parsing.
            String json = new String(((Message.Bytes) body).getValue(), Charsets.UTF_8);
            DeserializationStrategy serializer = (DeserializationStrategy) SerializersKt.serializer(valueType);
            return serializerRegistry.decodeFromString(serializer, json);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
