package app.serial.converter;

import app.meldevel.AppHelpers;
import codec.BinaryBody;
import codec.TextBody;
import codec.ValueConverter;

import dp.DeserializationStrategy;
import dp.SerializationStrategy;

import errors.NoWhenBranchException;

import kotlinx.serialization.json.Json;

import reflect.ClassReference;

import serializers.AndroidContextUtils;

import text.CharsetConstants;

public final class JsonValueConverter implements ValueConverter {
    /**
     * There is one converter per value type. The Json instance is the one handed over by the
     * factory.
     */
    public final Json serializerRegistry;
    public final ClassReference valueType;

    public JsonValueConverter(Json serializerRegistry, ClassReference valueType) {
        this.serializerRegistry = serializerRegistry;
        this.valueType = valueType;
    }

    @Override
    public final AppHelpers encode(Object value) {
        SerializationStrategy serializer = (SerializationStrategy) AndroidContextUtils.serializer(valueType);
        return new TextBody(serializerRegistry.b(serializer, value));
    }

    @Override
    public final Object decode(AppHelpers body) {
        // Only TextBody and BinaryBody are accepted, and binary bytes are read as UTF-8 text. Any
        // other body throws NoWhenBranchException.
        if (body instanceof TextBody) {
            DeserializationStrategy serializer = (DeserializationStrategy) AndroidContextUtils.serializer(valueType);
            return serializerRegistry.a(serializer, ((TextBody) body).text);
        } else if (body instanceof BinaryBody) {
            String json = new String(((BinaryBody) body).bytes, CharsetConstants.UTF_8);
            DeserializationStrategy serializer = (DeserializationStrategy) AndroidContextUtils.serializer(valueType);
            return serializerRegistry.a(serializer, json);
        } else {
            throw new NoWhenBranchException();
        }
    }
}
