// R8 merged these library functions into ui.color.ColorUtilsKt beside the app's colour helpers: kotlin-reflect's
// class-header reader (createKotlinClass, with its kinds 14/15/19 visitors) and type substitution
// (createTypeSubstitution), an HTML element list filter (filterValid), and a second copy of the API error builder
// (createUrlError; the app's own is app.tracking.MultiRoleHandler.createUrlError). Nothing in the app calls them; the
// libraries build their own. Kept here, out of the build, as they were.
// sources.txt leaves this file out of the build.
package ui.color

import api.error.ApiErrorDescription
import api.error.ApiErrorException
import com.amazon.device.ads.r
import com.mivalin.meldevel.ui.compose.SwitchLambda
import containers.ElementCollection
import decoding.StringArrayDecoder
import descriptors.ClassDescriptor
import elements.Element
import elements.ElementConstants
import grouped.GroupedHandler
import header.HeaderKind
import header.HeaderVisitor
import io.TypeSubstitution
import jvmnames.AnnotationNames
import lookup.ClassIdentifiers
import metadata.ClassHeader
import app.tracking.MultiRoleHandler
import processing.AnnotationProcessor
import projections.TypeProjections
import runtime.RuntimeKotlinClass
import serializers.ElementListSerializer
import fe.SwitchableHandler
import version.MetadataVersion
import visiting.ArgumentVisitor

/**
 * Reads the header annotations of [klass]; returns null when no usable header is found.
 */
fun createKotlinClass(klass: Class<*>): RuntimeKotlinClass? {
    val visitor = HeaderVisitor()
    visitor.versionArray = null
    visitor.extraString = null
    visitor.extraInt = 0
    visitor.data = null
    visitor.strings = null
    visitor.incompatibleData = null
    visitor.kind = null
    visitor.serializedData = null

    val iterator = klass.declaredAnnotations.iterator()
    while (iterator.hasNext()) {
        val annotation = iterator.next()
        val annotationClass = annotation.annotationClass.java
        val classId = ClassIdentifiers.of(annotationClass)
        val name = classId.asQualifiedName()
        // Metadata and serialized-IR annotations are always read; any other annotation can only
        // set the kind.
        val argumentVisitor: ArgumentVisitor? = if (name == AnnotationNames.METADATA) {
            MultiRoleHandler(visitor, 14)
        } else if (name == AnnotationNames.SERIALIZED_IR) {
            SwitchableHandler(visitor, 15)
        } else if (!HeaderVisitor.SKIP_KIND_ANNOTATIONS && visitor.kind == null) {
            // only the first annotation that maps to a kind decides it
            val kind = HeaderVisitor.KIND_BY_ANNOTATION[classId]
            if (kind != null) {
                visitor.kind = kind
                GroupedHandler(visitor, 19)
            } else {
                null
            }
        } else {
            null
        }
        if (argumentVisitor != null) {
            AnnotationProcessor.process(argumentVisitor, annotation, annotationClass)
        }
    }

    val current = MetadataVersion.CURRENT
    val kind = visitor.kind
    val versionArray = visitor.versionArray
    // Without a kind and a version array no header can be built.
    if (kind == null || versionArray == null) {
        return null
    }
    // The flag bit with value 8 of extraInt is passed to the version.
    val version = MetadataVersion((visitor.extraInt and 8) != 0, versionArray)
    if (!version.isCompatible(current)) {
        // Data from an incompatible version is kept as incompatibleData, and the header is still
        // built.
        visitor.incompatibleData = visitor.data
        visitor.data = null
    } else if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART) &&
        visitor.data == null
    ) {
        // A compatible class, file facade or multifile part needs data; without it null is
        // returned.
        return null
    }
    val serializedData = visitor.serializedData
    if (serializedData != null) {
        StringArrayDecoder.decode(serializedData)
    }
    val header = ClassHeader(
        kind,
        version,
        visitor.data,
        visitor.incompatibleData,
        visitor.strings,
        visitor.extraString,
        visitor.extraInt
    )
    return RuntimeKotlinClass(klass, header)
}

/**
 * Maps the type parameters of [from] to the default types of the type parameters of [to].
 */
fun createTypeSubstitution(from: ClassDescriptor, to: ClassDescriptor): TypeSubstitution {
    from.declaredTypeParameters.size
    to.declaredTypeParameters.size
    val fromConstructors = from.declaredTypeParameters.map { it.typeConstructor }
    val toProjections = to.declaredTypeParameters.map { TypeProjections.asProjection(it.defaultType) }
    // zip stops at the shorter list, so extra type parameters on either side stay unmapped.
    val map = fromConstructors.zip(toProjections).toMap()
    return TypeSubstitution(map, 1)
}

fun filterValid(list: ArrayList<Element?>): ElementCollection {
    val newList = ElementCollection()
    for (item in list) {
        // EMPTY is compared by reference, so an equal but distinct element is kept.
        if (item != null && item !== ElementConstants.EMPTY) {
            newList.add(item)
        }
    }
    return newList
}

fun createUrlError(requestedUrl: String, errorBody: String?, cause: Throwable): ApiErrorException {
    val errors = r.a(SwitchLambda(19)).a(
        ElementListSerializer(ApiErrorDescription.serializer(), 0),
        errorBody
    ) as List<ApiErrorDescription>
    return ApiErrorException("url:$requestedUrl", cause, errors)
}
