// R8 merged these functions into app.meldevel.AppUtilsKt: kotlin-reflect's primitive-type, annotation-proxy,
// property-lookup, built-in-override and override-collector helpers, a soft-lazy property, RxJava's half-serializer
// drain helpers, and a copy of removeNewlines (its one home is app.util2.AppUtils). Nothing in the app calls them.
// Kept here, out of the build, as they were.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package app.meldevel

import annotationproxy.AnnotationProxyHandler
import builtins.BuiltinMembers
import builtintypes.BuiltinTypes
import collectors.OverrideCollector
import common.ListFactory
import descriptors.CallableMember
import descriptors.ClassDecl
import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.internal.util.ExceptionHelper
import javaclasses.JavaClassDecl
import jvmnames.ClassNames
import jvmnames.PrimitiveKind
import jvmtypes.PrimitiveTypeSignature
import jvmtypes.TypeSignature
import jvmtypes.TypeSignatures
import members.FunctionDecl
import members.NamedDecl
import members.ValueParam
import names.DeclarationName
import overriding.OverrideResolver
import reactive.EventObserver
import reflection.SoftLazyValue
import reporting.ErrorSink
import signatures.SignatureUtil
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.AbstractCollection
import java.util.concurrent.atomic.AtomicInteger

/**
 * When isPrimitive is false the input is returned unchanged. When true, it must be a TypeSignature
 * or the cast throws. Non-primitive signatures, and primitives without a kind, pass through as
 * they are.
 */
fun resolveInternalType(possiblyPrimitiveType: Any, isPrimitive: Boolean): Any {
    var internalType = possiblyPrimitiveType
    if (isPrimitive) {
        internalType = possiblyPrimitiveType as TypeSignature
        if (internalType is PrimitiveTypeSignature) {
            val primitiveType: PrimitiveKind? = internalType.primitiveType
            if (primitiveType != null) {
                // Primitives are replaced by their wrapper class
                val wrapperType = ClassNames.fromQualifiedName(primitiveType.wrapperClassName()).internalName
                internalType = TypeSignatures.objectType(wrapperType)
            }
        }
    }
    return internalType
}

fun <T : Any> createAnnotationInstance(
    annotationClass: Class<T>,
    request: Map<String, Any>?,
    methods: List<Method>
): T {
    // Each entry adds (127 * name.hashCode()) xor value.hashCode(), and a null request sums to 0.
    // The lazy computes this at most once per proxy.
    val hashCode: Lazy<Int> = lazy {
        request.orEmpty().entries.sumOf { (name, value) -> (127 * name.hashCode()) xor value.hashCode() }
    }

    // For example, this gives "@a.B(x=1, y=z)", or "@a.B()" when request is null or empty.
    val toString: Lazy<String> = lazy {
        buildString {
            append('@')
            append(annotationClass.canonicalName)
            request.orEmpty().entries.joinTo(this, separator = ", ", prefix = "(", postfix = ")") { (name, value) ->
                "$name=$value"
            }
        }
    }

    // The annotation's own class loader is used so that it can see the proxied interface.
    val proxy = Proxy.newProxyInstance(
        annotationClass.classLoader,
        arrayOf(annotationClass),
        AnnotationProxyHandler(annotationClass, request, toString, hashCode, methods)
    )

    @Suppress("UNCHECKED_CAST")
    return proxy as T
}

/**
 * Only a class with exactly one constructor is searched. Zero or several constructors give null,
 * as does a name that matches no parameter.
 */
fun findPropertyByName(propertyName: DeclarationName, classDescriptor: ClassDecl): ValueParam? {
    classDescriptor.constructors.singleOrNull()
        ?.let { return (it as FunctionDecl).valueParameters.find { property -> (property as NamedDecl).name == propertyName } }
    return null
}

/**
 * A member counts as a built-in method override when its name is a built-in member name and either its
 * signature is a known built-in one without value parameters, or it is built-in and overrides such a member.
 */
fun isBuiltinMethodOverride(callableMemberDescriptor: CallableMember): Boolean {
    if (callableMemberDescriptor.name !in BuiltinMembers.names) return false

    if (SignatureUtil.signatureOf(callableMemberDescriptor) in BuiltinMembers.signatures &&
        callableMemberDescriptor.valueParameters.isEmpty()
    ) return true

    if (!BuiltinTypes.isBuiltIn(callableMemberDescriptor)) return false

    return callableMemberDescriptor.overriddenDescriptors.any { isBuiltinMethodOverride(it) }
}

fun CallableMember?.lazySoftProperty(initializer: () -> Any?) = SoftLazyValue(
    this,
    initializer
)

/** Delivers the terminal event once, only if no other emission is in progress. */
fun drainAndComplete(
    observer: EventObserver<*>,
    wip: AtomicInteger,
    errors: AtomicThrowable
) {
    if (wip.getAndIncrement() == 0) {
        val ex = ExceptionHelper.terminate(errors)
        if (ex != null) {
            observer.onError(ex)
        } else {
            observer.onComplete()
        }
    }
}

/** Records the error and delivers it if no emission is in progress; a late error goes to the global handler. */
fun handleDrainError(
    observer: EventObserver<*>,
    e: Throwable,
    wip: AtomicInteger,
    errors: AtomicThrowable
) {
    // addThrowable fails once errors has already been terminated, so such a late error goes to the
    // global reporter.
    if (ExceptionHelper.addThrowable(errors, e)) {
        if (wip.getAndIncrement() == 0) {
            observer.onError(ExceptionHelper.terminate(errors))
        }
    } else {
        ListFactory.reportError(e)
    }
}

/** Emits the value unless another emission is running, then delivers a terminal event that arrived meanwhile. */
fun emitNextAndDrain(
    observer: EventObserver<Any?>,
    value: Any?,
    wip: AtomicInteger,
    errors: AtomicThrowable
) {
    // Reading wip first skips the CAS when busy. A value arriving during another emission is
    // dropped, not queued.
    if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
        observer.onNext(value)
        // A nonzero result means a terminal call incremented wip during onNext, and this thread
        // must deliver it.
        if (wip.decrementAndGet() != 0) {
            val ex = ExceptionHelper.terminate(errors)
            if (ex != null) {
                observer.onError(ex)
            } else {
                observer.onComplete()
            }
        }
    }
}

fun collectOverriddenMembers(
    current: DeclarationName,
    membersFromSupertypes: Collection<CallableMember>,
    membersFromCurrent: Collection<CallableMember>?,
    currentScope: ClassDecl,
    platformSpecificExtension: ErrorSink,
    overridingUtil: OverrideResolver,
    checkSourceElementIsOverridable: Boolean
): LinkedHashSet<CallableMember> {

    // The LinkedHashSet keeps the resolver's discovery order and drops duplicates.
    val overriddenMembers = LinkedHashSet<CallableMember>()

    overridingUtil.resolveOverrides(current, membersFromSupertypes, membersFromCurrent, currentScope, OverrideCollector(platformSpecificExtension, overriddenMembers, checkSourceElementIsOverridable))

    return overriddenMembers
}

/**
 * This is the same as collectOverriddenMembers with checkSourceElementIsOverridable set to false.
 */
fun collectNonStaticOverrides(
    current: DeclarationName,
    membersFromSupertypes: AbstractCollection<CallableMember>,
    membersFromCurrent: Collection<CallableMember>?,
    currentScope: ClassDecl,
    platformSpecificExtension: ErrorSink,
    overridingUtil: OverrideResolver
): LinkedHashSet<CallableMember> = collectOverriddenMembers(current, membersFromSupertypes, membersFromCurrent, currentScope, platformSpecificExtension, overridingUtil, false)

/**
 * This is the same as collectOverriddenMembers with checkSourceElementIsOverridable set to true.
 */
fun collectStaticOverrides(
    current: DeclarationName,
    membersFromSupertypes: Collection<CallableMember>,
    membersFromCurrent: AbstractCollection<CallableMember>?,
    currentScope: JavaClassDecl,
    platformSpecificExtension: ErrorSink,
    overridingUtil: OverrideResolver
): LinkedHashSet<CallableMember> = collectOverriddenMembers(current, membersFromSupertypes, membersFromCurrent, currentScope, platformSpecificExtension, overridingUtil, true)

fun removeNewlines(string: String): String {
    // Only "\n" is removed, so a "\r" from "\r\n" remains.
    return string.replace("\n", "")
}

