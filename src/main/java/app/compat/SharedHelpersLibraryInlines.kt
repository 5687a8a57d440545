// R8 merged these members into app.compat.SharedHelpers: kotlin-reflect descriptor and javaType helpers, Guava's
// Suppliers.memoize, material's sheet-delegate methods, and app helpers that nothing calls and whose types stand nowhere
// (the chat status one is app.belrotra.status.toChatApiStatus). Kept here, out of the build, as they were.
// sources.txt leaves this file out of the build.
package app.compat

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import chat.CircleChatApiReceivedResponse
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.domain.model.time.Timestamp
import com.mivalin.meldevel.domain.model.topic.Topics
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.circle.chat.websocket.ReceivedStatus
import com.mivalin.meldevel.feature.video.IntentParameter
import com.mivalin.meldevel.feature.video.VideoShowActivity
import com.mivalin.meldevel.infra.TimeFormat
import com.mivalin.meldevel.ui.compose.SwitchLambda
import com.google.android.material.snackbar.SnackbarContentLayout
import datetime.CalendarDate
import datetime.DateConverter
import datetime.EpochMillis
import mapped.MappedRecord
import record.SourceRecord
import timeformat.FormattedDateTime
import video.Video

import io.l0_2
import io.m0_2
import io.o0_2
import io.r0_2
import io.t0_2
import io.w0_2
import io.y0
import io.z0_2

import java.io.Serializable
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * The companion holds extension and plain helpers that keep no fields of their own, so each can be
 * called and changed on its own. The abstract members below are a separate set that the companion
 * never calls.
 */
internal abstract class SharedHelpersLibraryInlines {
  companion object {
      /**
       * Returns a result only when this descriptor's name is in bn.h0_2.j, or the name of
       * xn.d.k(this) is in bn.g_2.d_3. The key passed to xn.d.b then depends on the descriptor's
       * kind: om.k0_2 and om.j0_2 use bn.e_2.f_2, and rm.k0_2 uses bn.e_2.g. Any other kind, or a
       * name in neither set, gives null.
       */
      fun om.c.getJvmMappedDescriptor(): om.c? {
          if (bn.h0_2.j.contains(this.name) || bn.g_2.d_3.contains(xn.d.k(this).name)) {
              if (this is om.k0_2 || this is om.j0_2) {
                  return xn.d.b(this, bn.e_2.f_2)
              }
              if (this is rm.k0_2) {
                  return xn.d.b(this, bn.e_2.g)
              }
          }
          return null
      }

      /**
       * getJvmMappedDescriptor is tried first, so its result always wins. Only when it gives null
       * and bn.f.b accepts the name does the lookup fall back to xn.d.b with bn.e_2.h; a rejected
       * name gives null without that second lookup.
       */
      fun om.c.getNonNullMapping(): om.c? {
          val mapped = getJvmMappedDescriptor()
          if (mapped != null) {
              return mapped
          }
          if (!bn.f.b(this.name)) {
              return null
          }
          return xn.d.b(this, bn.e_2.h)
      }

      /**
       * Follows the chain from tn.e_2.j(this) by repeated tn.e_2.j calls and skips links that are
       * dn.c. For every other link it searches the supertypes of that link's type for one whose
       * constructor equals the constructor of the special descriptor's e_3() type. The first link
       * with a match returns !lm.j.A(link), and later links are not checked. If the chain ends in
       * null without a match, the result is false. The cast of e_3() to om.e_2 throws if it is any
       * other kind.
       */
      fun om.e_2.hasMatchingSupertype(specialCallableDescriptor: om.c): Boolean {
          val builtinType: io.w = (specialCallableDescriptor.e_3() as om.e_2).g()
          var current: om.e_2? = tn.e_2.j(this)
          while (current != null) {
              if (current !is dn.c) {
                  val subtype: io.a0_2 = current.g()
                  // Breadth-first walk over the supertypes of subtype until one has the constructor of builtinType
                  val queue = ArrayDeque<jo.n>()
                  // Stays null when the queue drains without a matching constructor, and the outer
                  // loop then moves on to the next link.
                  var found: y0? = null
                  // Each node pairs a type (a) with the node it was reached from (b). The start
                  // node's b is null, which is what ends the walk back down after a match.
                  queue.add(jo.n(subtype, null))
                  val supertypeConstructor: l0_2 = builtinType.p0()
                  while (!queue.isEmpty()) {
                      // FIFO polling makes the search breadth-first, so the match found is one
                      // reached by the fewest supertype steps.
                      val node = queue.poll()
                      var substituted: io.w = node.a
                      val constructor: l0_2 = substituted.p0()
                      // A type that does not match queues all of its supertypes from
                      // constructor.e(); only a matching type falls through to the substitution
                      // below.
                      if (constructor != supertypeConstructor) {
                          for (supertype in constructor.e() as Collection<io.w>) {
                              queue.add(jo.n(supertype, node))
                          }
                          continue
                      }
                      // Starts from the matched type's own r0() and ORs in each parent's r0() on
                      // the way down. A flag set anywhere on the path therefore carries into the
                      // result.
                      var isNullable = substituted.r0()
                      // Substitute the found supertype back down along the path to subtype
                      var parent = node.b
                      while (parent != null) {
                          val parentType: io.w = parent.a
                          val substitutor = m0_2.b
                          // If any argument of the parent has a projection other than INVARIANT,
                          // the substitution is first passed through mm.f.p and the result is
                          // taken through ll.k_2.b(...).b. With all-invariant arguments, the
                          // substitutor's result is used directly.
                          substituted = if ((parentType.f0() as Iterable<o0_2>).any { it.a() != z0_2.INVARIANT }) {
                              val substitution: r0_2 = mm.f.p(substitutor.g(parentType.p0(), parentType.f0()))
                              ll.k_2.b(t0_2(substitution).g(substituted, z0_2.INVARIANT)).b as io.w
                          } else {
                              val substitution: r0_2 = substitutor.g(parentType.p0(), parentType.f0())
                              t0_2(substitution).g(substituted, z0_2.INVARIANT)
                          }
                          isNullable = isNullable || parentType.r0()
                          parent = parent.b
                      }
                      val substitutedConstructor: l0_2 = substituted.p0()
                      // After substituting all the way down to subtype, the constructor must still
                      // equal supertypeConstructor; a mismatch stops the walk with an
                      // AssertionError that names both constructors.
                      if (substitutedConstructor != supertypeConstructor) {
                          throw AssertionError(
                              "Type constructors should be equals!\nsubstitutedSuperType: " + jo.g_2.n(substitutedConstructor) +
                                  ", \n\nsupertype: " + jo.g_2.n(supertypeConstructor) + " \n" +
                                  (substitutedConstructor == supertypeConstructor)
                          )
                      }
                      // Only whether this value is non-null matters below; the value itself is not
                      // returned.
                      found = w0_2.g(substituted, isNullable)
                      break
                  }
                  if (found != null) {
                      return !lm.j.A(current)
                  }
              }
              current = tn.e_2.j(current)
          }
          return false
      }

      /**
       * Builds an explicit intent for VideoShowActivity. The video's id, title and parentingStatus
       * values go in an IntentParameter under ARG_PARAMS, and the referrer goes under
       * ARG_REFERRER; the receiving side must read the same two keys.
       */
      fun createVideoIntent(context: Context,
                            video: Video,
                            referrerType: ReferrerType
      ): Intent {
          return Intent(context, VideoShowActivity::class.java).apply {
              putExtra(
                  "ARG_PARAMS",
                  IntentParameter(
                      video.id.value,
                      video.title.value,
                      video.parentingStatus.value
                  )
              )
              putExtra("ARG_REFERRER", referrerType)
          }
      }

      /**
       * A delegate that already is a com.google.common.base.o or com.google.common.base.n is
       * returned unchanged, so it is never wrapped twice. Otherwise a Serializable delegate is
       * wrapped in n and any other delegate in o.
       */
      fun <T> memoize(delegate: com.google.common.base.m<T>): com.google.common.base.m<T> {
          if (delegate !is com.google.common.base.o<*>) {
              if (delegate is com.google.common.base.n<*>) {
                  return delegate
              }
              if (delegate is Serializable) {
                  return com.google.common.base.n(delegate)
              }
              return com.google.common.base.o(delegate)
          }
          return delegate
      }

      /**
       * Only checks the value, never casts or returns it. A null value fails isInstance and so
       * also throws the ClassCastException.
       */
      fun KClass<*>.castOrThrow(value: Any?) {
          if (!isInstance(value)) {
              throw ClassCastException("Value cannot be cast to $qualifiedName")
          }
      }

      /**
       * A type parameter becomes fm.f0_2. A class classifier becomes the Class chosen by ll.i0_2.l
       * when mapPrimitiveToPrimitive is true, or by ll.i0_2.k otherwise; that Class is returned as
       * is when the type has no arguments. A generic non-array class goes to
       * createParameterizedType, and arrays are resolved below. Any other classifier, including
       * null, throws UnsupportedOperationException.
       */
      fun javaType(type: KType, mapPrimitiveToPrimitive: Boolean): Type {
          val classifier = type.classifier

          if (classifier is KTypeParameter) {
              return fm.f0_2(classifier)
          }

          if (classifier !is KClass<*>) {
              throw UnsupportedOperationException("Unsupported type classifier: $type")
          }

          val javaClass: Class<*> = if (mapPrimitiveToPrimitive) ll.i0_2.l(classifier) else ll.i0_2.k(classifier)
          val arguments = type.arguments

          if (arguments.isEmpty()) return javaClass

          if (!javaClass.isArray) return createParameterizedType(javaClass, arguments)

          // An array with a primitive component, such as IntArray, has no element type to resolve,
          // so its Class is returned unchanged.
          if (javaClass.componentType.isPrimitive) return javaClass
          // kotlin.Array needs exactly one argument; zero or several arguments throw
          // IllegalArgumentException.
          val (variance, argumentType) = arguments.singleOrNull()
              ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $type")
          // A star projection (null variance) or an in-projection gives the plain array class.
          // Invariant and out resolve the element with mapPrimitiveToPrimitive false. For example,
          // Array<String> gets a Class element and keeps javaClass, while Array<List<String>> gets
          // a parameterized element that fm.a_2 wraps.
          return when (variance) {
              null, KVariance.IN -> javaClass
              KVariance.INVARIANT, KVariance.OUT -> {
                  val elementType = javaType(argumentType!!, false)
                  if (elementType is Class<*>) javaClass else fm.a_2(elementType)
              }
          }
      }

      /**
       * A star projection becomes WildcardTypeImpl.STAR. Otherwise the type is non-null and is
       * mapped with mapPrimitiveToPrimitive true: invariant is returned as is, in passes the
       * mapped type as the second WildcardTypeImpl argument, and out passes it as the first.
       */
      fun toJavaType(projection: KTypeProjection): Type {
          val variance = projection.variance ?: return WildcardTypeImpl.STAR
          val type = projection.type!!
          return when (variance) {
              KVariance.INVARIANT -> javaType(type, true)
              KVariance.IN -> WildcardTypeImpl(null, javaType(type, true))
              KVariance.OUT -> WildcardTypeImpl(javaType(type, true), null)
          }
      }

      /**
       * A class with no declaring class gets a null owner. A static nested class gets its
       * declaring Class as a plain owner plus all args. An inner class takes its own
       * typeParameters.size arguments from the front of args and builds the owner from the rest by
       * recursion. For example, Outer<A>.Inner<B> with args [B, A] gives Inner [B] and an owner
       * built from [A]. Fewer args than type parameters makes subList throw
       * IndexOutOfBoundsException.
       */
      fun createParameterizedType(jClass: Class<*>, args: List<KTypeProjection>): fm.e0_2 {
          val ownerClass = jClass.declaringClass
              ?: return fm.e0_2(jClass, null, args.map { toJavaType(it) })
          if (Modifier.isStatic(jClass.modifiers)) {
              return fm.e0_2(jClass, ownerClass, args.map { toJavaType(it) })
          }
          val parameterCount = jClass.typeParameters.size
          return fm.e0_2(
              jClass,
              createParameterizedType(ownerClass, args.subList(parameterCount, args.size)),
              args.subList(0, parameterCount).map { toJavaType(it) })
      }

      /**
       * Looks up a name only when lm.j.A accepts this descriptor and getJvmMappedDescriptor gives
       * a result. For an om.k0_2 container, it goes through xn.d.b with bn.e_2.d_3 and reads
       * bn.g_2.a at xn.d.g of the hit. For an rm.k0_2 container, it reads bn.h0_2.i at aj.g_2.e. A
       * hit in either branch returns name.b(), and every miss falls through to null.
       */
      fun om.s_2.getJvmName(): String? {
          val mapped = if (lm.j.A(this)) getJvmMappedDescriptor() else null
          if (mapped != null) {
              val containingClass = xn.d.k(mapped)
              if (containingClass is om.k0_2) {
                  lm.j.A(containingClass)
                  val overridden = xn.d.b(xn.d.k(containingClass), bn.e_2.d_3)
                  if (overridden != null) {
                      val name = (bn.g_2.a as Map<*, *>)[xn.d.g(overridden)] as rn.e_2?
                      if (name != null) {
                          return name.b()
                      }
                  }
              } else if (containingClass is rm.k0_2) {
                  val signature = aj.g_2.e(containingClass)
                  val name = if (signature == null) null else bn.h0_2.i[signature] as rn.e_2?
                  if (name != null) {
                      return name.b()
                  }
              }
          }
          return null
      }

      /**
       * Unions the e() collections of all candidates into one HashSet, dropping duplicates. A
       * single candidate whose e() is null makes the whole result null, and the elements gathered
       * so far are discarded. An empty iterable gives an empty set, not null.
       */
      fun collectToSet(iterable: Iterable<ao.p>): HashSet<Any?>? {
          val result = HashSet<Any?>()
          for (candidate in iterable) {
              val elements = (candidate.e() as Iterable<Any?>?) ?: return null
              elements.toCollection(result)
          }
          return result
      }

      /**
       * Reads Topics.defaultInstance.value on every access; nothing is cached here.
       */
      val topics: Topics
          get() = Topics.defaultInstance.value

      /**
       * The result of mi.a_2.l(epoch) is taken by java.util.Date as milliseconds since the epoch.
       */
      fun FormattedDateTime.toJavaDate(): java.util.Date = java.util.Date(mi.a_2.l(epoch))

      /**
       * Arguments follow MappedRecord's order: head, start, end, tail.
       */
      fun SourceRecord.toMappedRecord(): MappedRecord {
          val range = this.range
          return MappedRecord(head.value, range.start, range.end, tail.value)
      }

      /**
       * Only the exact strings "success" and "failed" are mapped. Any other status, including null
       * or a different letter case, throws IllegalArgumentException, and its message holds the
       * whole body.
       */
      fun CircleChatApiReceivedResponse.toReceivedStatus(): ReceivedStatus {
          val body = this.body
          val status = body.status
          if (status == "success") {
              return ReceivedStatus.SUCCESS
          }
          if (status != "failed") {
              throw IllegalArgumentException("CircleChatApiReceivedResponse Unknown status: $body")
          }
          return ReceivedStatus.FAILED
      }

      /**
       * With a base map, returns a mutable copy in which the message key is replaced, not merged,
       * and the base map itself is left unchanged. With a null base, returns a new map holding
       * only the message entry. Null ids are kept as values: (null, "s1", null) gives
       * message={campaign_id=null, shorten_id=s1}.
       */
      fun buildCampaignMessage(
          campaignId: String?,
          shortenId: String?,
          baseMessage: Map<String, Any?>?,
          ): Map<String, Any?> =
              baseMessage?.let {
                  baseMessage.toMutableMap().apply {
                      put(
                          "message",
                          mapOf(
                              "campaign_id" to campaignId,
                              "shorten_id" to shortenId))
                  }
              } ?: mapOf("message" to
                  mapOf("campaign_id" to campaignId,
                      "shorten_id" to shortenId)
                  )

      /**
       * Returns an immutable one-element set; a null o becomes that element.
       */
      fun singletonSet(o: Any?): Set<Any?> = Collections.singleton(o)

      /**
       * Sizes 0 and 1 give immutable empty or singleton lists. Larger lists are copied before
       * wrapping, so later changes to the receiver do not show through.
       */
      fun <T> List<T>.toUnmodifiableView(): List<T> = when (size) {
          0 -> emptyList()
          1 -> Collections.singletonList(first())
          else -> Collections.unmodifiableList(ArrayList(this))
      }

      /**
       * Works as the list form does; the LinkedHashMap copy keeps the receiver's iteration order.
       */
      fun <K, V> Map<K, V>.toUnmodifiableView(): Map<K, V> = when (size) {
          0 -> emptyMap()
          1 -> entries.first().let { Collections.singletonMap(it.key, it.value) }
          else -> Collections.unmodifiableMap(LinkedHashMap(this))
      }
    }

    abstract fun C(coordinatorLayout: CoordinatorLayout): Int

    abstract fun D(): Int

    abstract fun F(value: Float): Boolean

    abstract fun G(view: View): Boolean

    abstract fun H(first: Float, second: Float): Boolean

    abstract fun N(view: View, value: Float): Boolean

    abstract fun W(layoutParams: ViewGroup.MarginLayoutParams, value: Int)

    abstract fun X(layoutParams: ViewGroup.MarginLayoutParams, first: Int, second: Int)

    abstract fun c(layoutParams: ViewGroup.MarginLayoutParams): Int

    abstract fun d(value: Int): Float

    abstract fun p(layoutParams: ViewGroup.MarginLayoutParams): Int

    abstract fun q(target: de.w, first: Float, second: Float)

    abstract fun s(): Int

    abstract fun t(): Int

    abstract fun x(): Int

    abstract fun y(): Int

    abstract fun z(view: View): Int
}
