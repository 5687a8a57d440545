package app.state

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.savedstate.SavedStateRegistryOwner
import java.io.File
import java.io.Serializable
import kotlin.jvm.internal.j0_2
import yl.k_2

/**
 * Relays lifecycle events to one handler picked by branch; the casts throw ClassCastException if
 * the arguments don't match that branch.
 */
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
                        // Registering a key twice throws, and a recreated owner runs ON_CREATE
                        // again, so register only when absent.
                        if (savedStateRegistry.getSavedStateProvider(key) == null) {
                            savedStateRegistry.registerSavedStateProvider(key, SavedStateBundleProvider(contract, 0))
                        }
                        // Null on a fresh start; after recreation it holds the path saved before,
                        // so a pending camera result can still find its file.
                        val data = savedStateRegistry.consumeRestoredStateForKey(key)
                        data?.getString("output_take_picture")?.let {
                            contract.photoFile = File(it)
                        }
                    }

                    else -> Unit
                }
            }

            // Other branches pass source and event unchanged to the handler named by the branch.
            1 -> {
                MenuHostHelper.a(target as MenuHostHelper, tag as Lifecycle.State, extra as MenuProvider, source, event)
            }

            2 -> {
                LifecycleEffectKt.p(target as LifecycleStartStopEffectScope, tag as j0_2, extra as k_2, source, event)
            }

            else -> {
                LifecycleEffectKt.g(target as LifecycleResumePauseEffectScope, tag as j0_2, extra as k_2, source, event)
            }
        }
    }
}
