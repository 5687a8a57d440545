package app.serial.converter;

import codec.ConverterFactory;
import codec.ValueConverter;

import kotlinx.serialization.json.Json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import ll.ApplicationHelper;

import reflect.ClassReference;

public final class JsonConverterFactory implements ConverterFactory {
    public final Json converterProvider;

    public JsonConverterFactory(Json converterProvider) {
        this.converterProvider = converterProvider;
    }

    @Override
    public final ValueConverter create(Type type, Annotation[] annotations) {
        // type must be a raw Class, because a ParameterizedType or any other Type fails this cast.
        // The annotations are ignored.
        ClassReference type_ = ApplicationHelper.toKotlinClass((Class<?>) type);
        return new JsonValueConverter(converterProvider, type_);
    }
}
