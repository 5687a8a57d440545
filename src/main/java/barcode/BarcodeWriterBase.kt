/*
 * Renders a one-dimensional bit pattern into a fixed-size module matrix, gives default answers for
 * temporal field and query lookups, and offers static helpers for HTTP requests, file preparation
 * and starting a coroutine block. Most helpers turn protobuf-style metadata records into model
 * objects: loadProperty calls loadTypeParameter, loadValueParameter, loadVersionRequirement and
 * loadType. loadType recurses into type arguments, abbreviated, outer and flexible upper-bound
 * types. Each loader reads names through the context's ProtoNameResolver and looks up types by id
 * in its ProtoTypeTable, so a context carrying other implementations fails with a
 * ClassCastException at the first cast.
 */
@file:Suppress("UNCHECKED_CAST")

package barcode

import bits.BarcodeMatrix
import bundles.BundleUtils
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import continuations.BaseContinuation
import core.AnnouncementContentsSupplier
import core.NoWhenBranchException
import encoding.BarcodeEncoder
import encoding.HintKey
import errors.MetadataFormatException
import extensions.ExtensionLoader
import api.sakura.SakuraTopMixFeedResponse
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.EnumMap
import jvmextensions.JvmExtensions
import jvmextensions.JvmPropertyExtension
import jvmextensions.JvmTypeExtension
import jvmextensions.JvmTypeParameterExtension
import jvmproto.JvmPropertySignatureProto
import jvmproto.JvmProtoExtensions
import jvmsignatures.JvmSignatureReader
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.ui.ListHolder
import app.logging.Logger
import app.question.mapper.QuestionMapper
import model.ClassClassifier
import model.FlexibleUpperBound
import model.MetaProperty
import model.MetaType
import model.MetaTypeProjection
import model.MetaValueParameter
import model.MetaVariance
import model.MetaVersion
import model.MetaVersionKind
import model.MetaVersionLevel
import model.TypeAliasClassifier
import model.TypeParameterClassifier
import names.ProtoFlags
import names.ProtoNameResolver
import names.ProtoVersion
import names.VersionRequirementTable
import network.Response
import proto.AnnotationProto
import proto.ExpressionProto
import proto.PropertyProto
import proto.TypeParameterProto
import proto.TypeProto
import proto.ValueParameterProto
import proto.VersionKindProto
import proto.VersionRequirementProto
import readers.MetadataReaders
import requests.KarteRequest
import scoping.ScopedCoroutine
import shared.DeprecationSeverity
import shared.ResultKt
import shared.TypeTableAccess
import tables.ProtoTypeTable
import temporal.ChronoField
import temporal.FieldRange
import temporal.TemporalReader
import temporal.TimeField
import temporal.TimeQueries
import temporal.TimeQuery
import temporal.UnsupportedFieldException
import app.util3.AppUtils

/**
 * Base for writers that only supply a bit pattern through encodeBits; encode turns that pattern
 * into a matrix, and the TemporalReader members give shared defaults for field and query lookups.
 */
abstract class BarcodeWriterBase() : BarcodeEncoder, TemporalReader {

    /**
     * The Int argument is ignored; this constructor behaves exactly like the no-argument one.
     */
    constructor(unused: Int) : this()

    override fun encode(
        contents: String,
        format: Int,
        hints: EnumMap<*, *>
    ): BarcodeMatrix {
        // Empty contents are rejected before encodeBits is called, so subclasses never see an
        // empty string.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        val margin = defaultMargin
        // A MARGIN hint is read through toString().toInt(), so any value whose text is an integer
        // works; non-numeric text throws NumberFormatException, and a key mapped to null fails on
        // the non-null assertion.
        val quietZone = if (hints.containsKey(HintKey.MARGIN)) {
            hints[HintKey.MARGIN]!!.toString().toInt()
        } else {
            margin
        }
        val code = encodeBits(contents)
        // The quiet zone is counted once into the width but not placed explicitly; the pattern is
        // centred instead. Example: 95 bits and margin 10 give inputWidth 105, outputWidth 200,
        // multiple 1 and left (200 - 95) / 2 = 52.
        val inputWidth = quietZone + code.size
        val outputWidth = Math.max(200, inputWidth)
        // Math.max(1, 200) is always 200, so the matrix height is fixed whatever the hints say.
        val outputHeight = Math.max(1, 200)
        // Integer division scales each bit to a whole number of columns. With inputWidth 90,
        // multiple is 2 and left is (200 - 2 * code.size) / 2; with inputWidth 310, outputWidth is
        // 310, so multiple is 1.
        val multiple = outputWidth / inputWidth
        var left = (outputWidth - code.size * multiple) / 2
        val output = BarcodeMatrix(outputWidth, outputHeight)
        // Each true bit fills a strip multiple columns wide and the full height tall; a false bit
        // only advances left, leaving those columns empty.
        for (i in code.indices) {
            if (code[i]) {
                output.fillRegion(
                    left, 0,
                    multiple, outputHeight
                )
            }
            left += multiple
        }

        return output
    }

    /**
     * Must return one entry per module, true for a filled module; its size sets the matrix width
     * computation in encode.
     */
    abstract fun encodeBits(contents: String): BooleanArray

    /**
     * Quiet zone used when the hints carry no MARGIN entry; subclasses may override it.
     */
    open val defaultMargin: Int
        get() = 10

    /**
     * The long value from getLong is checked against the range reported by range, so a value
     * outside that range or beyond Int fails there instead of being truncated.
     */
    override fun get(field: TimeField): Int {
        return range(field).checkIntValue(
            getLong(field), field
        )
    }

    /**
     * A ChronoField answers with its own range only when isSupported accepts it, otherwise
     * UnsupportedFieldException is thrown; any other field computes its range itself through
     * rangeRefinedBy with this reader.
     */
    override fun range(field: TimeField): FieldRange {
        return if (field is ChronoField) {
            if (isSupported(field)) {
                field.range()
            } else {
                throw UnsupportedFieldException("Unsupported field: $field")
            }
        } else {
            field.rangeRefinedBy(this)
        }
    }

    /**
     * Zone, chronology and precision queries are answered with null without consulting the query;
     * every other query runs through queryFrom with this reader.
     */
    override fun query(query: TimeQuery): Any? {
        return if (query === TimeQueries.ZONE_ID || query === TimeQueries.CHRONOLOGY || query === TimeQueries.PRECISION) {
            null
        } else query.queryFrom(this)
    }

    companion object {
        const val ZERO = 0

        @JvmStatic
        fun loadTypeParameter(typeParameter: TypeParameterProto, context: AnnouncementContentsSupplier): ListHolder {
            val nameResolver = context.nameResolver as ProtoNameResolver
            val variance = requireNotNull(typeParameter.variance())
            // The mapped variance, the reified flag and the name are read but not stored
            val mappedVariance = when (variance.ordinal) {
                0 -> MetaVariance.IN
                1 -> MetaVariance.OUT
                2 -> MetaVariance.INVARIANT
                else -> throw NoWhenBranchException()
            }
            typeParameter.isReified()
            nameResolver.getString(typeParameter.nameId())

            // first collects the loaded upper-bound types; second holds one
            // JvmTypeParameterExtension per globally loaded extension.
            val holder = ListHolder()
            holder.first = ArrayList(1)
            val allExtensions = ExtensionLoader.all() as Iterable<*>
            // The list is presized to the extension count when the loader returns a Collection,
            // otherwise to 10.
            val extensionList = ArrayList<JvmTypeParameterExtension>(
                if (allExtensions is Collection<*>) allExtensions.size else 10
            )
            for (extension in allExtensions) {
                extension as JvmExtensions
                extensionList.add(JvmTypeParameterExtension())
            }
            holder.second = extensionList

            // Upper bounds come through the type table, so bounds stored by id and inline bounds
            // are both resolved before each is loaded recursively.
            for (upperBound in TypeTableAccess.upperBounds(typeParameter, context.typeTable as ProtoTypeTable)) {
                holder.first.add(loadType(upperBound, context))
            }

            // The annotation loop runs once per context extension, so with two entries the same
            // annotations are added twice to the one extension found in holder.second.
            for (extension in context.extensions as List<*>) {
                extension as JvmExtensions
                val typeParameterExtension = MetadataReaders.extensionOfType(
                    holder.second, JvmTypeParameterExtension.TYPE
                ) as JvmTypeParameterExtension
                for (annotation in typeParameter.extension(JvmProtoExtensions.typeParameterAnnotation) as List<AnnotationProto>) {
                    typeParameterExtension.annotations.add(MetadataReaders.readAnnotation(annotation, nameResolver))
                }
            }
            return holder
        }

        @JvmStatic
        fun loadValueParameter(valueParameter: ValueParameterProto, context: AnnouncementContentsSupplier): MetaValueParameter {
            val flags = valueParameter.flags()
            val nameId = valueParameter.nameId()
            val nameResolver = context.nameResolver as ProtoNameResolver
            val name = nameResolver.getString(nameId)
            val parameter = MetaValueParameter(flags, name)

            val table = context.typeTable as ProtoTypeTable
            loadType(TypeTableAccess.parameterType(valueParameter, table), context)
            val varargElementType = TypeTableAccess.varargElementType(valueParameter, table)
            if (varargElementType != null) {
                loadType(varargElementType, context)
            }

            if (valueParameter.hasAnnotationParameterDefaultValue()) {
                MetadataReaders.readAnnotationArgument(valueParameter.annotationParameterDefaultValue, nameResolver)
            }

            // Annotations are appended once per context extension; an empty extension list leaves
            // the parameter without annotations.
            for (extension in context.extensions as List<*>) {
                extension as JvmExtensions
                for (annotation in valueParameter.annotationList) {
                    parameter.annotations.add(MetadataReaders.readAnnotation(annotation, nameResolver))
                }
            }

            return parameter
        }

        @JvmStatic
        fun containsLetterOrNonAscii(s: String): Boolean {
            for (i in s.indices) {
                val c = s[i]
                if (c.code >= 128 || Character.isLetter(c)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun fillAlternatingRuns(array: BooleanArray, currentRunStart: Int, widths: IntArray, currentIsBlack: Boolean): Int {
            var currentIsBlack = currentIsBlack
            var currentRunStart = currentRunStart
            var width = 0
            for (runWidth: Int in widths) {
                for (j in 0 until runWidth) {
                    array[currentRunStart++] = currentIsBlack
                }
                width += runWidth
                currentIsBlack = !currentIsBlack
            }
            return width
        }

        @JvmStatic
        fun sendRequest(request: KarteRequest): Response {
            val timeout = request.timeout
            try {
                // The connection passes through the Firebase Performance instrumentation wrapper
                // before the cast; a URL whose connection is not an HttpURLConnection fails with a
                // ClassCastException, and a malformed URL reaches the outer catch as an
                // IOException.
                val connection = FirebasePerfUrlConnection.instrument(URL(request.url).openConnection()) as HttpURLConnection
                try {
                    // The one timeout value applies to both connecting and reading, and every
                    // request header is set before any output is opened.
                    connection.readTimeout = timeout
                    connection.connectTimeout = timeout
                    for ((key, value) in request.headers) {
                        connection.setRequestProperty(key, value)
                    }
                    connection.doInput = true
                    connection.useCaches = false
                    connection.requestMethod = request.method

                    // A body counts as present when body().toString() returns without throwing; an
                    // exception there is treated like no body, so no output stream is opened.
                    if (runCatching { request.body().toString() }.getOrNull() != null) {
                        // Only requests with a body write output
                        connection.doOutput = true

                        // For gzip the request is first serialized into memory, read back as UTF-8
                        // text and compressed. When compression returns null, the uncompressed
                        // form is written and no Content-Encoding header is sent.
                        if (request.gzip) {
                            val stream = ByteArrayOutputStream()
                            request.writeTo(stream)
                            val compressed = BundleUtils.gzip(stream.toString("UTF-8"))
                            if (compressed != null) {
                                connection.setRequestProperty("Content-Encoding", "gzip")
                                connection.outputStream.write(compressed)
                            } else {
                                request.writeTo(connection.outputStream)
                            }
                        } else {
                            request.writeTo(connection.outputStream)
                        }
                    }

                    // After writing output the connection is already open; HttpURLConnection
                    // ignores connect on an open connection, so this call only matters for
                    // requests without a body.
                    connection.connect()

                    // Any status above 299 is logged and its body is read from the error stream
                    // instead of the input stream.
                    if (connection.responseCode > 299) {
                        Logger.error("Karte.HttpClient", "Error response!", null)
                        return connection.errorStream.use {
                            Response(
                                connection.responseCode,
                                io.karte.android.utilities.g_2.b(it),
                                connection.headerFields
                            )
                        }
                    }

                    // The success body is read through a buffer, and use closes the stream even if
                    // building the Response fails.
                    return BufferedInputStream(connection.inputStream).use {
                        Response(
                            connection.responseCode,
                            io.karte.android.utilities.g_2.b(it),
                            connection.headerFields
                        )
                    }
                } catch (e: FileNotFoundException) {
                    return connection.errorStream.use {
                        Response(
                            connection.responseCode,
                            io.karte.android.utilities.g_2.b(it),
                            connection.headerFields
                        )
                    }
                } catch (e: IOException) {
                    // Other I/O failures are logged and rethrown; the outer catch then logs them a
                    // second time under its own message.
                    Logger.error("Karte.HttpClient", "Failed to send request.", e)
                    throw e
                } finally {
                    // Runs on every path, after the response body has been fully read into the
                    // Response, so the returned value does not depend on the open connection.
                    connection.disconnect()
                }
            } catch (e: IOException) {
                Logger.error("Karte.HttpClient", "Can't construct track url.", e)
                throw e
            }
        }

        @JvmStatic
        fun getFlags(flags: Int): Int {
            return ProtoFlags.accessorFlags(
                ProtoFlags.HAS_ANNOTATIONS.read(flags),
                ProtoFlags.VISIBILITY.read(flags),
                ProtoFlags.MODALITY.read(flags)
            )
        }

        @JvmStatic
        fun prepareFile(directory: String, name: String): File {
            val dir = File(directory)
            if (dir.isFile) {
                dir.delete()
            }
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return File(dir, name)
        }

        @JvmStatic
        fun prepareTempFile(directory: String, name: String): File {
            val dir = File(directory)
            if (dir.isFile) {
                dir.delete()
            }
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return File(dir, "$name.temp")
        }

        @JvmStatic
        fun loadVersionRequirement(id: Int, context: AnnouncementContentsSupplier): coil.b_2 {
            val result = coil.b_2(12)
            val nameResolver = context.nameResolver as ProtoNameResolver
            val table = context.versionRequirementTable as VersionRequirementTable
            // getOrNull turns an id outside the table into null, which ends in
            // MetadataFormatException below instead of an index error.
            val proto = table.requirements.getOrNull(id) as VersionRequirementProto?
            var version = ProtoVersion.DEFAULT
            val requirement = if (proto == null) {
                null
            } else {
                val versionValue = if (proto.hasVersion()) proto.version() else null
                val versionFull = if (proto.hasVersionFull()) proto.versionFull() else null
                // The full form packs major, minor and patch into bytes; the short form into 3, 4 and 7 bits
                val number = if (versionFull != null) {
                    // The full form wins when both are present. Example: full value 0x030201 gives
                    // major 1, minor 2, patch 3; short value 138 gives major 138 and 7 = 2, minor
                    // (138 shr 3) and 15 = 1, patch 138 shr 7 = 1. With neither form,
                    // ProtoVersion.DEFAULT is used.
                    ProtoVersion(versionFull and 0xff, versionFull shr 8 and 0xff, versionFull shr 16 and 0xff)
                } else if (versionValue != null) {
                    ProtoVersion(versionValue and 7, versionValue shr 3 and 0xf, versionValue shr 7 and 0x7f)
                } else {
                    version
                }
                // level() must be non-null; the non-null assertion throws NullPointerException
                // otherwise, and ordinals 0 to 2 map to warning, error and hidden.
                val severity = when (proto.level()!!.ordinal) {
                    0 -> DeprecationSeverity.WARNING
                    1 -> DeprecationSeverity.ERROR
                    2 -> DeprecationSeverity.HIDDEN
                    else -> throw NoWhenBranchException()
                }
                val errorCode = if (proto.hasErrorCode()) proto.errorCode() else null
                // The message is stored as a string-table id and resolved through the name
                // resolver; a record without one yields null.
                val message = if (proto.hasMessage()) nameResolver.getString(proto.message()) else null
                coil.b_2(number, proto.versionKind, severity, errorCode, message, 9)
            }
            if (requirement == null) {
                throw MetadataFormatException("No VersionRequirement with the given id in the table", 2)
            }

            // A missing version kind maps to UNKNOWN instead of failing.
            val kind = when (requirement.c_3 as VersionKindProto?) {
                null -> MetaVersionKind.UNKNOWN
                VersionKindProto.LANGUAGE_VERSION -> MetaVersionKind.LANGUAGE_VERSION
                VersionKindProto.COMPILER_VERSION -> MetaVersionKind.COMPILER_VERSION
                VersionKindProto.API_VERSION -> MetaVersionKind.API_VERSION
                else -> throw NoWhenBranchException()
            }
            // A missing severity maps to HIDDEN.
            val level = when (requirement.d as DeprecationSeverity?) {
                null -> MetaVersionLevel.HIDDEN
                DeprecationSeverity.WARNING -> MetaVersionLevel.WARNING
                DeprecationSeverity.ERROR -> MetaVersionLevel.ERROR
                DeprecationSeverity.HIDDEN -> MetaVersionLevel.HIDDEN
                else -> throw NoWhenBranchException()
            }
            result.b = kind
            result.c_3 = level
            result.d = requirement.e as Int?
            result.e = requirement.f_2 as String?
            version = requirement.b as ProtoVersion
            // The proto version is copied field by field into the model version, so major, minor
            // and patch keep their decoded values.
            result.f_2 = MetaVersion(version.major, version.minor, version.patch)
            return result
        }

        @JvmStatic
        fun runCoroutine(
            coroutine: ScopedCoroutine,
            alwaysThrow: Boolean,
            receiver: ScopedCoroutine,
            block: Function2<Any?, Any?, Any?>
        ): Any? {
            val result: Any? = try {
                // BaseContinuation blocks are invoked directly with the receiver and coroutine;
                // any other block is started through AppUtils.startWrapped.
                if (block !is BaseContinuation) {
                    AppUtils.startWrapped(block, receiver, coroutine)
                } else {
                    block.invoke(receiver, coroutine)
                }
            } catch (e: kotlinx.coroutines.j0_2) {
                // For this exception type the coroutine is completed first, and then the cause,
                // not the wrapper, is rethrown; a missing cause fails on the non-null assertion.
                coroutine.complete(kotlinx.coroutines.u(e.cause, false))
                throw e.cause!!
            } catch (e: Throwable) {
                // Every other throwable becomes the block's result instead of escaping, so it
                // takes the completion path below.
                kotlinx.coroutines.u(e, false)
            }
            // COROUTINE_SUSPENDED means the block suspended; nothing is completed here and the
            // marker goes back to the caller, as it also does when completeOnce returns the state
            // compared on the next line.
            if (result !== COROUTINE_SUSPENDED) {
                val state = coroutine.completeOnce(result)
                if (state !== kotlinx.coroutines.c0_2.e) {
                    // Runs before the completion state is examined, so it happens whether the
                    // method then returns a value or throws.
                    coroutine.afterUndispatchedCompletion()
                    if (state is kotlinx.coroutines.u) {
                        // With alwaysThrow set, an exceptional state is always rethrown without
                        // the exception check below.
                        if (!alwaysThrow) {
                            // A timeout of this very coroutine is not rethrown
                            val cause = state.a
                            if (cause is kotlinx.coroutines.c2_2 && cause.a === coroutine) {
                                if (result is kotlinx.coroutines.u) {
                                    throw result.a
                                }
                                return result
                            }
                        }
                        throw state.a
                    }
                    // A normal completion returns the state after it passes through I.
                    return kotlinx.coroutines.c0_2.I(state)
                }
            }
            return COROUTINE_SUSPENDED
        }

        @JvmStatic
        fun loadLogicalArguments(expression: ExpressionProto, context: AnnouncementContentsSupplier): ListHolder {
            // first collects the AND sub-expressions and second the OR sub-expressions, each
            // loaded by a recursive call, so nesting depth sets recursion depth.
            val logicalArguments = ListHolder()
            logicalArguments.first = ArrayList(0)
            logicalArguments.second = ArrayList(0)

            if (expression.hasConstantValue()) {
                val constantValue = requireNotNull(expression.constantValue())
                // Only constant ordinals 0 to 2 are accepted; any other value throws
                // NoWhenBranchException, although the constant itself is not kept.
                when (constantValue.ordinal) {
                    0, 1, 2 -> Unit
                    else -> throw NoWhenBranchException()
                }
            }

            val table = context.typeTable as ProtoTypeTable
            // An inline instance type takes precedence over one referenced by id in the type
            // table; the loaded type is not attached to the result.
            val type = when {
                expression.hasInstanceType() -> expression.instanceType()
                expression.hasInstanceTypeId() -> table.typeAt(expression.instanceTypeId())
                else -> null
            }

            if (type != null) {
                loadType(type, context)
            }

            for (argument in expression.andArgumentList) {
                logicalArguments.first.add(loadLogicalArguments(argument, context))
            }

            for (argument in expression.orArgumentList) {
                logicalArguments.second.add(loadLogicalArguments(argument, context))
            }

            return logicalArguments
        }

        @JvmStatic
        fun loadProperty(proto: PropertyProto, context: AnnouncementContentsSupplier): MetaProperty {
            val flags = proto.flags()
            val nameId = proto.nameId()
            val name = (context.nameResolver as ProtoNameResolver).getString(nameId)
            // A missing getter or setter flag field falls back to defaults derived from the
            // property's own flags through getFlags.
            val getterFlags = if (proto.hasGetterFlags()) proto.getterFlags() else getFlags(proto.flags())
            val setterFlags = if (proto.hasSetterFlags()) proto.setterFlags() else getFlags(proto.flags())

            val property = MetaProperty(flags, name, getterFlags, setterFlags)
            // The local context adds this property's type parameters, and every load below uses
            // it, so type references by parameter name resolve inside loadType.
            val local = context.withTypeParameters(proto.typeParameterList)
            val table = local.typeTable as ProtoTypeTable

            // Type parameters are loaded in declaration order through the same local context.
            for (typeParameter in proto.typeParameterList) {
                property.typeParameters.add(loadTypeParameter(typeParameter, local))
            }

            // The receiver type, setter parameter and return type are loaded for their checks and
            // recursive reads; only context receiver types and version requirements are stored.
            val receiverType = TypeTableAccess.receiverType(proto, table)
            if (receiverType != null) {
                loadType(receiverType, local)
            }

            for (contextReceiverType in TypeTableAccess.contextReceiverTypes(proto, table)) {
                property.contextReceiverTypes.add(loadType(contextReceiverType, local))
            }

            if (proto.hasSetterValueParameter()) {
                loadValueParameter(proto.setterValueParameter, local)
            }

            loadType(TypeTableAccess.returnType(proto, table), local)

            // Each id is looked up in the version requirement table; an unknown id throws
            // MetadataFormatException and aborts the whole property.
            for (id in proto.versionRequirementList) {
                property.versionRequirements.add(loadVersionRequirement(id, local))
            }

            // The annotation lists below are appended once per context extension, and with no
            // extensions the property gets none of them.
            for (extension in local.extensions as List<*>) {
                extension as JvmExtensions
                val nameResolver = local.nameResolver as ProtoNameResolver
                // The looked-up JvmPropertyExtension is discarded; the call only performs the
                // lookup and cast.
                MetadataReaders.extensionOfType(property.extensions, JvmPropertyExtension.TYPE) as JvmPropertyExtension

                for (annotation in proto.annotationList) {
                    property.annotations.add(MetadataReaders.readAnnotation(annotation, nameResolver))
                }
                for (annotation in proto.getterAnnotationList) {
                    property.getter.annotations.add(MetadataReaders.readAnnotation(annotation, nameResolver))
                }
                val setter = property.setter
                // Setter annotations are read only when the model property has a setter; otherwise
                // they are skipped.
                if (setter != null) {
                    for (annotation in proto.setterAnnotationList) {
                        setter.annotations.add(MetadataReaders.readAnnotation(annotation, nameResolver))
                    }
                }
                for (annotation in proto.extensionReceiverAnnotationList) {
                    property.receiverParameterAnnotations.add(MetadataReaders.readAnnotation(annotation, nameResolver))
                }
                for (annotation in proto.backingFieldAnnotationList) {
                    property.backingFieldAnnotations.add(MetadataReaders.readAnnotation(annotation, nameResolver))
                }
                for (annotation in proto.delegateFieldAnnotationList) {
                    property.delegateFieldAnnotations.add(MetadataReaders.readAnnotation(annotation, nameResolver))
                }

                // JVM signatures are resolved but not stored
                val fieldSignature = JvmSignatureReader.fieldSignature(proto, nameResolver, table, true)
                val signature = ResultKt.extensionOrNull(
                    proto, JvmProtoExtensions.propertySignature
                ) as JvmPropertySignatureProto?
                val getterSignature = if (signature != null && signature.hasGetter()) {
                    signature.getterSignature()
                } else {
                    null
                }
                val setterSignature = if (signature != null && signature.hasSetter()) {
                    signature.setterSignature()
                } else {
                    null
                }
                (proto.extension(JvmProtoExtensions.flags) as Number).toInt()
                if (fieldSignature != null) {
                    val fieldName = fieldSignature.name
                    val fieldDescriptor = fieldSignature.descriptor
                }
                if (getterSignature != null) {
                    nameResolver.getString(getterSignature.nameId())
                    nameResolver.getString(getterSignature.descId())
                }
                if (setterSignature != null) {
                    nameResolver.getString(setterSignature.nameId())
                    nameResolver.getString(setterSignature.descId())
                }
                val syntheticMethod = if (signature != null && signature.hasSyntheticMethod()) {
                    signature.syntheticMethodSignature()
                } else {
                    null
                }
                if (syntheticMethod != null) {
                    nameResolver.getString(syntheticMethod.nameId())
                    nameResolver.getString(syntheticMethod.descId())
                }
                val delegateMethod = if (signature != null && signature.hasDelegateMethod()) {
                    signature.delegateMethodSignature()
                } else {
                    null
                }
                if (delegateMethod != null) {
                    nameResolver.getString(delegateMethod.nameId())
                    nameResolver.getString(delegateMethod.descId())
                }
            }

            return property
        }

        @JvmStatic
        fun loadType(proto: TypeProto, context: AnnouncementContentsSupplier): MetaType {
            val table = context.typeTable as ProtoTypeTable
            val nameResolver = context.nameResolver as ProtoNameResolver

            // Bit 0 holds nullability and the record's flags move up one bit. Example: nullable
            // with flags 2 gives 1 + (2 shl 1) = 5.
            val flags = (if (proto.isNullable()) 1 else 0) + (proto.flags() shl 1)
            val type = MetaType(flags)

            // The classifier is chosen in the order class name, type alias, type parameter id,
            // type parameter name; a name is mapped to an id through the context, and a record
            // with none of these throws.
            type.classifier = if (proto.hasClassName()) {
                ClassClassifier(MetadataReaders.className(nameResolver, proto.className()))
            } else if (proto.hasTypeAliasName()) {
                TypeAliasClassifier(MetadataReaders.className(nameResolver, proto.typeAliasName()))
            } else if (proto.hasTypeParameter()) {
                TypeParameterClassifier(proto.typeParameter())
            } else {
                if (!proto.hasTypeParameterName()) {
                    throw MetadataFormatException("No classifier (class, type alias or type parameter) recorded for Type", 2)
                }
                val id = context.typeParameterId(proto.typeParameterName())
                    ?: throw MetadataFormatException(
                        "No type parameter id for " + nameResolver.getString(proto.typeParameterName()), 2
                    )
                TypeParameterClassifier(id)
            }

            for (argument in proto.argumentList()) {
                val projection = requireNotNull(argument.projection())
                // A null variance stands for a star projection
                val variance = when (projection.ordinal) {
                    0 -> MetaVariance.IN
                    1 -> MetaVariance.OUT
                    2 -> MetaVariance.INVARIANT
                    3 -> null
                    else -> throw NoWhenBranchException()
                }
                if (variance != null) {
                    val argumentType = TypeTableAccess.argumentType(argument, table)
                        ?: throw MetadataFormatException("No type argument for non-STAR projection in Type", 2)
                    type.arguments.add(MetaTypeProjection(variance, loadType(argumentType, context)))
                } else {
                    type.arguments.add(MetaTypeProjection.STAR)
                }
            }

            // Abbreviated, outer and flexible upper-bound types are each loaded recursively when
            // present and set to null otherwise.
            val abbreviatedType = TypeTableAccess.abbreviatedType(proto, table)
            type.abbreviatedType = if (abbreviatedType != null) loadType(abbreviatedType, context) else null
            val outerType = TypeTableAccess.outerType(proto, table)
            type.outerType = if (outerType != null) loadType(outerType, context) else null

            val upperBound = TypeTableAccess.flexibleUpperBound(proto, table)
            var flexibleUpperBound: FlexibleUpperBound? = null
            if (upperBound != null) {
                val boundType = loadType(upperBound, context)
                // The capabilities id is optional and resolved as a string only when present; the
                // bound is recorded even without it.
                val flexibilityId = if (proto.hasFlexibleTypeCapabilitiesId()) {
                    nameResolver.getString(proto.flexibleTypeCapabilitiesId())
                } else {
                    null
                }
                flexibleUpperBound = FlexibleUpperBound()
                flexibleUpperBound.type = boundType
                flexibleUpperBound.flexibilityId = flexibilityId
            }
            type.flexibleTypeUpperBound = flexibleUpperBound

            for (extension in context.extensions as List<*>) {
                extension as JvmExtensions
                // isRaw is reassigned and the type annotations are appended again for each context
                // extension, all on the single JvmTypeExtension found in the type's extensions.
                val typeExtension = MetadataReaders.extensionOfType(type.extensions, JvmTypeExtension.TYPE) as JvmTypeExtension
                typeExtension.isRaw = proto.extension(JvmProtoExtensions.isRaw) as Boolean
                for (annotation in proto.extension(JvmProtoExtensions.typeAnnotation) as List<AnnotationProto>) {
                    typeExtension.annotations.add(MetadataReaders.readAnnotation(annotation, nameResolver))
                }
            }

            return type
        }
    }
}
