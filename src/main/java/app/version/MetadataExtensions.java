/*
 * Declares twelve static values and passes them all to a registry through registerAllExtensions.
 * Each value comes from p.b or p.c, given a metadata message's default instance, a field number
 * and a value type. Ten of them pair a message type with ProtoAnnotation as a MESSAGE value.
 * packageFqName pairs ProtoPackage with an INT32 Integer value, and compileTimeValue pairs
 * ProtoProperty with ProtoAnnotationValue. All twelve are fixed once the class is initialized.
 */
package app.version;

import kotlin.reflect.jvm.internal.impl.protobuf.i;
import kotlin.reflect.jvm.internal.impl.protobuf.n0_2;
import kotlin.reflect.jvm.internal.impl.protobuf.o;
import kotlin.reflect.jvm.internal.impl.protobuf.p;
import kotlin.reflect.jvm.internal.impl.protobuf.p0_2;

import metadata.ProtoAnnotation;
import metadata.ProtoAnnotationValue;
import metadata.ProtoClass;
import metadata.ProtoConstructor;
import metadata.ProtoEnumEntry;
import metadata.ProtoFunction;
import metadata.ProtoPackage;
import metadata.ProtoProperty;
import metadata.ProtoType;
import metadata.ProtoTypeParameter;
import metadata.ProtoValueParameter;

public abstract class MetadataExtensions {
    public static final o packageFqName = p.c(ProtoPackage.DEFAULT_INSTANCE, 0, null, 151, p0_2.INT32, Integer.class);
    public static final o classAnnotation;
    public static final o constructorAnnotation;
    public static final o functionAnnotation;
    public static final o propertyAnnotation;
    public static final o propertyGetterAnnotation;
    public static final o propertySetterAnnotation;
    public static final o compileTimeValue;
    public static final o enumEntryAnnotation;
    public static final o parameterAnnotation;
    public static final o typeAnnotation;
    public static final o typeParameterAnnotation;

    static {
        // The shared default instances and the MESSAGE type are read into locals once and reused
        // by the calls below.
        ProtoClass classDefault = ProtoClass.DEFAULT_INSTANCE;
        ProtoAnnotation annotationDefault = ProtoAnnotation.DEFAULT_INSTANCE;
        n0_2 messageType = p0_2.MESSAGE;
        classAnnotation = p.b(classDefault, annotationDefault, 150, messageType, ProtoAnnotation.class);
        constructorAnnotation = p.b(ProtoConstructor.DEFAULT_INSTANCE, annotationDefault, 150, messageType, ProtoAnnotation.class);
        functionAnnotation = p.b(ProtoFunction.DEFAULT_INSTANCE, annotationDefault, 150, messageType, ProtoAnnotation.class);
        ProtoProperty propertyDefault = ProtoProperty.DEFAULT_INSTANCE;
        propertyAnnotation = p.b(propertyDefault, annotationDefault, 150, messageType, ProtoAnnotation.class);
        // ProtoProperty takes four entries, so each has its own number: 150 for the property, 151
        // for compileTimeValue, 152 for the getter and 153 for the setter.
        propertyGetterAnnotation = p.b(propertyDefault, annotationDefault, 152, messageType, ProtoAnnotation.class);
        propertySetterAnnotation = p.b(propertyDefault, annotationDefault, 153, messageType, ProtoAnnotation.class);
        ProtoAnnotationValue valueDefault;
        // Unlike the annotation entries, this call passes the ProtoAnnotationValue default
        // instance twice, in the slot where packageFqName passes null.
        compileTimeValue = p.c(propertyDefault, valueDefault = ProtoAnnotationValue.DEFAULT_INSTANCE, valueDefault, 151, messageType, ProtoAnnotationValue.class);
        // Number 150 repeats here only on different message types; within ProtoProperty the
        // numbers stay distinct.
        enumEntryAnnotation = p.b(ProtoEnumEntry.DEFAULT_INSTANCE, annotationDefault, 150, messageType, ProtoAnnotation.class);
        parameterAnnotation = p.b(ProtoValueParameter.DEFAULT_INSTANCE, annotationDefault, 150, messageType, ProtoAnnotation.class);
        typeAnnotation = p.b(ProtoType.DEFAULT_INSTANCE, annotationDefault, 150, messageType, ProtoAnnotation.class);
        typeParameterAnnotation = p.b(ProtoTypeParameter.DEFAULT_INSTANCE, annotationDefault, 150, messageType, ProtoAnnotation.class);
    }

    /**
     * Passes each of the twelve fields to registry.a in declaration order. Class initialization
     * has already built them by the time this static method runs.
     */
    public static void registerAllExtensions(i registry) {
        registry.a(packageFqName);
        registry.a(classAnnotation);
        registry.a(constructorAnnotation);
        registry.a(functionAnnotation);
        registry.a(propertyAnnotation);
        registry.a(propertyGetterAnnotation);
        registry.a(propertySetterAnnotation);
        registry.a(compileTimeValue);
        registry.a(enumEntryAnnotation);
        registry.a(parameterAnnotation);
        registry.a(typeAnnotation);
        registry.a(typeParameterAnnotation);
    }
}
