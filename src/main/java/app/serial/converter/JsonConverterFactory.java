/*
 * Gives the message layer one JsonValueConverter for each requested type, all sharing the single
 * Json instance passed in; annotations are ignored.
 */
package app.serial.converter;

import com.tinder.scarlet.MessageAdapter;

import kotlinx.serialization.json.Json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class JsonConverterFactory implements MessageAdapter.Factory {
    public final Json converterProvider;

    public JsonConverterFactory(Json converterProvider) {
        this.converterProvider = converterProvider;
    }

    @Override
    public final MessageAdapter create(Type type, Annotation[] annotations) {
        // The type must be a plain Class; a parameterized type such as a generic list fails the
        // cast with ClassCastException.
        return new JsonValueConverter(converterProvider, JvmClassMappingKt.getKotlinClass((Class<?>) type));
    }
}
