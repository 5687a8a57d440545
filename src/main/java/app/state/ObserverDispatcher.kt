/*
 * A single lifecycle observer plays four roles chosen by branch, casting target, tag and extra to
 * the types that branch needs. A mismatched combination fails with ClassCastException on the first
 * event. Branch 0 gives the camera contract's photoFile a saved-state round trip: on create it
 * registers a provider under the key once, then restores photoFile from the restored bundle's
 * "output_take_picture" string.
 */
package app.state

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.savedstate.SavedStateRegistryOwner
import java.io.File
import java.io.Serializable
import kotlin.jvm.internal.Ref

internal class ObserverDispatcher(
    private val target: Any,
    private val tag: Serializable,
    private val extra: Any,
    private val branch: Int,
) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (branch) {
            0 -> {
                val owner = target as SavedStateRegistryOwner
                val key = tag as String
                val contract = extra as CameraContract
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        var savedStateRegistry = owner.savedStateRegistry
                        // Registering a provider under a key that is already taken throws, so it
                        // is only added when absent.
                        if (savedStateRegistry.getSavedStateProvider(key) == null) {
                            savedStateRegistry.registerSavedStateProvider(key, SavedStateBundleProvider(contract, 0))
                        }
                        // Returns null when nothing was restored, as on a first launch, leaving
                        // photoFile untouched. A restored bundle can be consumed only once.
                        val data = savedStateRegistry.consumeRestoredStateForKey(key)
                        data?.getString("output_take_picture")?.let {
                            contract.photoFile = File(it)
                        }
                    }

                    else -> Unit
                }
            }

            // Other branches pass source and event unchanged to the handler named by the branch.
            // 1 is MenuHostHelper's observer for a provider added with a lifecycle state: the
            // provider is shown from that state up and removed below it and on destroy.
            1 -> {
                val host = target as MenuHostHelper
                val state = tag as Lifecycle.State
                val provider = extra as MenuProvider
                when (event) {
                    // For example, with state STARTED, upTo gives ON_START and downFrom gives
                    // ON_STOP, so the menu shows from start to stop.
                    Lifecycle.Event.upTo(state) -> host.addMenuProvider(provider)
                    Lifecycle.Event.ON_DESTROY, Lifecycle.Event.downFrom(state) -> host.removeMenuProvider(provider)
                    else -> Unit
                }
            }

            // 2 and else are LifecycleStartEffect's and LifecycleResumeEffect's observers: the
            // effect runs on start (resume) and its result's stop (pause) block on stop (pause).
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val result = tag as Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>
                @Suppress("UNCHECKED_CAST")
                val effects = extra as LifecycleStartStopEffectScope.() -> LifecycleStopOrDisposeEffectResult
                when (event) {
                    // tag is a Ref held by the code that built this observer, so the current
                    // result is visible outside it as well.
                    Lifecycle.Event.ON_START -> result.element = effects(target as LifecycleStartStopEffectScope)
                    Lifecycle.Event.ON_STOP -> {
                        result.element?.runStopOrDisposeEffect()
                        // Clearing it keeps a later stop or disposal from running the same stop
                        // block a second time.
                        result.element = null
                    }
                    else -> Unit
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val result = tag as Ref.ObjectRef<LifecyclePauseOrDisposeEffectResult?>
                @Suppress("UNCHECKED_CAST")
                val effects = extra as LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult
                when (event) {
                    Lifecycle.Event.ON_RESUME -> result.element = effects(target as LifecycleResumePauseEffectScope)
                    Lifecycle.Event.ON_PAUSE -> {
                        result.element?.runPauseOrOnDisposeEffect()
                        // Cleared for the same reason as on stop, so the pause block runs at most
                        // once per resume.
                        result.element = null
                    }
                    else -> Unit
                }
            }
        }
    }
}
