// R8 merged these kinds into com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction: Karte's
// event scheduling/handling, its JSON extension and dispatcher connectivity task (kinds 8-12, 14), a type-node
// converter (kind 15) and kotlinx.coroutines' internal completion handler (the old last branch). The libraries build
// their own; nothing in the app builds these kinds. Kept here, out of the build, as they were.
// sources.txt leaves this file out of the build.
package com.mivalin.meldevel.feature.user.profile.compose

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.question.feed.matching.UnansweredMatchingViewModel
import com.mivalin.meldevel.feature.user.UserEditActivity
import com.mivalin.meldevel.feature.user.favorite.FavoriteKind
import com.mivalin.meldevel.feature.user.profile.UserProfileViewModel
import event.EventModel
import events.AppEvent
import ext.JSONIntExtension
import helper.AppHelpers
import io.karte.android.tracking.queue.Dispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.k1_2
import logging.Logger
import nodes.TypeNode
import subscribers.EventHandler
import subscribers.ScheduledEventHandler
import tasks.QueuedTask
import types.TypeContext
import types.TypeNodeConverter

/**
 * A one-argument function dispatched on kind, with owner and p0 cast per branch. Kinds 8-11 and 15
 * return what owner's call returns, kind 12 returns a new ScheduledEventHandler, and kind 14 and
 * the last branch return Unit.
 */
internal class UserProfileDelegateFunctionLibraryInlines(
    private val kind: Int,
    private val owner: Any
) : Function1<Any?, Any?> {
    /**
     * Holds the delayed task posted by kind 14 so that a later disconnect can cancel it. It is
     * kept per instance, so only tasks posted through this same object are tracked.
     */
    private var pendingQueuedTask: QueuedTask? = null

    override operator fun invoke(p0: kotlin.Any?): kotlin.Any? {
        return when (kind) {
            // Kinds 8 and 9 both cast owner to AppEvent; they differ only in calling
            // onEventScheduled or onEventExecuted.
            8 -> (owner as AppEvent).onEventScheduled(
                p0 as EventModel,
            )
            9 -> (owner as AppEvent).onEventExecuted(
                p0 as EventModel,
            )
            10 -> (owner as JSONIntExtension).watchOrElse(p0 as kotlin.String)
            11 -> {
                val eventModel = p0 as EventModel

                (owner as EventHandler).handle(eventModel)
            }
            12 -> {
                val typeContext = p0 as TypeContext

                // A new ScheduledEventHandler is built on every call, wrapping owner with the
                // given TypeContext.
                ScheduledEventHandler(owner as EventHandler, typeContext)
            }
            // Every connectivity change is logged. Losing the connection removes the pending task
            // from the handler and clears the field. Regaining it posts a new
            // QueuedTask(dispatcher, 7) to run after 100 ms.
            14 -> {
                val isConnected = p0 as Boolean
                val dispatcher = owner as Dispatcher

                Logger.log("Karte.Dispatcher", "connectivity changed: $isConnected", null)
                val handler = dispatcher.a
                if (!isConnected) {
                    // With nothing pending, a disconnect does nothing beyond clearing the field.
                    pendingQueuedTask?.let { handler.removeCallbacks(it) }
                    pendingQueuedTask = null
                } else {
                    val task = QueuedTask(dispatcher, 7)
                    pendingQueuedTask = task
                    handler.postDelayed(task, 100L)
                }
                Unit
            }
            15 -> {
                val typeNode = p0 as TypeNode

                (owner as TypeNodeConverter).convert(typeNode)
            }
            else -> {
                // p0 may be null, and the nullable throwable is passed to owner's j as it is.
                val throwable = p0 as Throwable?

                (owner as k1_2).j(throwable)
                Unit
            }
        }
    }
}
