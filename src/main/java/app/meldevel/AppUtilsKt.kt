package app.meldevel

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.datastore.migrations.SharedPreferencesView
import androidx.fragment.app.FragmentActivity
import annotationproxy.AnnotationProxyHandler
import app.model3.BackEvent
import app.model3.CloseEvent
import app.model3.EmptyResult
import app.model3.EmptyState
import app.model3.IdleState2
import app.model3.IndexedItem
import app.model3.MessageState
import app.model3.PageChanged
import app.model3.ResetEvent
import app.model3.StepChanged
import builtins.BuiltinMembers
import builtintypes.BuiltinTypes
import collectors.OverrideCollector
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.local.datastore.migration.MigrationKey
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
import webaction.CoroutineDebug
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.AbstractCollection
import java.util.concurrent.atomic.AtomicInteger

const val defaultFlagG = 0

/**
 * Reads the int marker written by writeNullableParcelable. Any nonzero value means a parcelable
 * follows, so reads must stay in the same order as the writer's.
 */
inline fun <reified T : Parcelable> Parcel.readNullableParcelable(
    creator: Parcelable.Creator<T>
): T? {
    return if (0 != readInt()) creator.createFromParcel(this) else null
}

/**
 * Writes 1 before the value, or a lone 0 for null, so the reader knows whether to call the
 * creator.
 */
fun Parcel.writeNullableParcelable(value: Parcelable?, flags: Int) {
    if (value != null) {
        writeInt(1)
        value.writeToParcel(this, flags)
    } else {
        writeInt(0)
    }
}

const val defaultFlagC = 0

const val defaultFlagA = 0

const val defaultFlagN = 0

const val defaultFlagH = 0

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

fun hideKeyboard(activity: FragmentActivity, view: View) {
    val imm: InputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Reads a `meldevel://native` URL; each known action or event is tried in turn and the first one that matches wins.
 */
fun parseNativeActionUrl(sourceUrl: String): CoroutineDebug? {
    val uri = Uri.parse(sourceUrl)
    if (uri.scheme == "meldevel" && uri.host == "native") {
        val closeEvent = if (uri.getQueryParameter("action") == "close") ResetEvent() else null
        if (closeEvent != null) {
            return closeEvent
        }

        val addedQuestionId = if (uri.getQueryParameter("event") == "did_concierge_question_add") {
            uri.getQueryParameter("concierge_question_id")?.toIntOrNull()
        } else {
            null
        }
        if (addedQuestionId != null) {
            return StepChanged(addedQuestionId)
        }

        val editedQuestionId = if (uri.getQueryParameter("event") == "did_concierge_question_edit") {
            uri.getQueryParameter("concierge_question_id")?.toIntOrNull()
        } else {
            null
        }
        if (editedQuestionId != null) {
            return BackEvent()
        }

        val deletedQuestionId = if (uri.getQueryParameter("event") == "did_concierge_question_delete") {
            uri.getQueryParameter("concierge_question_id")?.toIntOrNull()
        } else {
            null
        }
        if (deletedQuestionId != null) {
            return CloseEvent()
        }

        val coachMarkFinished = if (uri.getQueryParameter("event") == "concierge_coach_mark_finished") {
            MessageState.Stopped
        } else {
            null
        }
        if (coachMarkFinished != null) {
            return coachMarkFinished
        }

        val addedReviewId = if (uri.getQueryParameter("event") == "did_review_add") {
            uri.getQueryParameter("review_id")?.toIntOrNull()
        } else {
            null
        }
        if (addedReviewId != null) {
            return PageChanged(addedReviewId)
        }

        // Both an integer user_id and a user_name are required; otherwise this falls through to
        // the later checks.
        if (uri.getQueryParameter("action") == "reply_to_review_comment") {
            val userId = uri.getQueryParameter("user_id")?.toIntOrNull()

            if (userId != null) {
                val userName = uri.getQueryParameter("user_name")

                if (userName != null) {
                    return IndexedItem(userId, userName)
                }
            }
        }

        val deletedReviewId = if (uri.getQueryParameter("event") == "did_review_delete") {
            uri.getQueryParameter("review_id")?.toIntOrNull()
        } else {
            null
        }
        if (deletedReviewId != null) {
            return IdleState2()
        }

        val conciergeId = if (uri.getQueryParameter("action") == "show_sample_concierge_questions") {
            uri.getQueryParameter("concierge_id")?.toIntOrNull()
        } else {
            null
        }
        if (conciergeId != null) {
            return EmptyState()
        }

        if (uri.getQueryParameter("action") == "show_birthday_add_dialog") {
            return EmptyResult()
        }
    }
    return null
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
 * Returns the receiver when it is non-null, otherwise that. Throws NullPointerException only when
 * both are null.
 */
fun Any?.firstNonNull(that: Any?): Any {
    if (this != null) {
        return this
    }
    if (that == null) {
        throw NullPointerException("Both parameters are null")
    }
    return that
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
 * A null key returns defValue without reading preferences.
 */
fun getBooleanOrDefault(sharedPreferencesView: SharedPreferencesView, key: MigrationKey?, defValue: Boolean): Boolean {
    return if (key != null) {
        sharedPreferencesView.getBoolean(key.value, defValue)
    } else {
        defValue
    }
}

fun getCurrentUser(): User {
    return User.lazySerializer.value
}

fun getLongOrDefault(sharedPreferencesView: SharedPreferencesView, key: MigrationKey?, defValue: Long): Long {
    return if (key != null) {
        sharedPreferencesView.getLong(key.value, defValue)
    } else {
        defValue
    }
}

fun getStringOrDefault(sharedPreferencesView: SharedPreferencesView, key: MigrationKey?, defValue: String): String {
    // Also falls back to defValue when the stored string is null.
    return (key?.let { sharedPreferencesView.getString(it.value, defValue) }) ?: defValue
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

fun WebView.setMeldevelUserAgent() {
    // This appends to the current agent, so a second call adds the token again.
    settings.userAgentString = settings.userAgentString + " meldeVel/11.9.0"
}

fun CallableMember?.lazySoftProperty(initializer: () -> Any?) = SoftLazyValue(
    this,
    initializer
)

const val defaultFlagK = 0

const val defaultFlagB = 0

const val defaultFlagL = 0

const val defaultFlagI = 0

const val defaultFlagJ = 0

const val defaultFlagF = 0

const val defaultFlagD = 0

const val defaultFlagM = 0

const val defaultFlagE = 0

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
