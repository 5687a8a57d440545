@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// R8 merged these tags into com.mivalin.meldevel.feature.user.favorite.TaggedLambda: kotlinx.coroutines' flow
// emission-context check over SafeCollector (tag 10) and kotlin.text's findAnyOf step (tag 13). The libraries build
// their own; nothing in the app builds these tags. Kept here, out of the build, as they were.
// sources.txt leaves this file out of the build.
package com.mivalin.meldevel.feature.user.favorite

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext

class TaggedLambdaLibraryInlines(
    val captured: Any?,
    val tag: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        when (tag) {
            // Fold step over the emission context: arg0 is the running count and arg1 the next
            // element, compared against the collector's context under the same key.
            10 -> {
                val collector = captured as SafeCollector<*>
                var countOrElement = arg0 as Int
                val element = arg1 as CoroutineContext.Element
              val key = element.key
              val collectElement = collector.collectContext[key]
              if (key === Job.Key) {
                val collectJob = collectElement as Job?
                // Climbs past scope coroutines to the job the emission really belongs to
                var emissionParentJob: Job? = null
                // Walks up the parent chain and stops at the first job that is either the
                // collector's own job or not a ScopeCoroutine, so scoped builders inside the flow
                // do not count as another coroutine.
                var e: Job? = element as Job
                while (e !== null) {
                  if (e === collectJob || e !is ScopeCoroutine<*>) {
                    emissionParentJob = e
                    break
                  }
                  e = e.parent
                }

                // An emission whose parent job differs from the collector's job throws, because
                // emitting from a different coroutine breaks the flow's sequential contract.
                if (emissionParentJob !== collectJob) {
                  throw IllegalStateException(
                    "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                      emissionParentJob + ", expected child of " + collectJob +
                      ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                  )
                }
                // When the collector has no job, a matching Job element leaves the count unchanged
                // instead of adding one.
                if (collectJob !== null) {
                  countOrElement++
                }
              } else if (element !== collectElement) {
                // A mismatch sets Int.MIN_VALUE, and later elements only add one each, so the
                // result stays far below zero and never looks like a full match.
                countOrElement = Int.MIN_VALUE
              } else {
                countOrElement++
              }
              return countOrElement
            }

            13 -> {
                val vararg = captured as CharArray
                val `$this$findAnyOf` = arg0 as CharSequence
                val startIndex = arg1 as Int
              val index = `$this$findAnyOf`.indexOfAny(vararg, startIndex, false)
              return if (index >= 0) index to 1 else null
            }

            else -> return null
        }
    }
}
