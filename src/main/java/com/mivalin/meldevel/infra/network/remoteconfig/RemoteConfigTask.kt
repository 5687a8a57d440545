/*
 * Runs one of several Rx actions chosen by taskType, casting payload to the type each branch
 * expects. 0 logs every Remote Config key and value. 1 registers a realtime update listener. 2
 * invokes a function. Any other value resolves pending A/B tests and reports their variants to
 * analytics. A payload of the wrong type throws ClassCastException when run executes.
 */
package com.mivalin.meldevel.infra.network.remoteconfig

import app.abtest.AbTestGroupDecider
import app.abtest.AbTestRegistry
import abtest.AbTestVariant
import com.mivalin.meldevel.feature.video.compose.ComposeCallbackDispatcher
import com.mivalin.meldevel.infra.usecase.app.AppDependencies
import com.mivalin.meldevel.util.AnalyticsDestination
import logging.AppLogger
import org.json.JSONObject

class RemoteConfigTask(
    private val payload: Any,
    private val taskType: Int,
) : io.reactivex.functions.Action {
    override fun run() {
        when (taskType) {
            0 -> {
                payload as RemoteConfigRepository
                AppLogger.setTag("RemoteConfig")
                AppLogger.debug("========== Fetched RemoteConfig params ==========")
                // getAll returns every parameter key with its value; asString renders each one for
                // the log.
                payload.remoteConfig.remoteConfig.all.entries.forEach { (key, value) ->
                    AppLogger.setTag("RemoteConfig")
                    AppLogger.debug("  key:$key value:${value.asString()}")
                }
                AppLogger.setTag("RemoteConfig")
                AppLogger.debug("=================================================")
            }

            1 -> {
                payload as AppDependencies

                val repository = payload.remoteConfig
                // onActivated forwards the activated repository to a newly built
                // ComposeCallbackDispatcher each time it fires.
                val listener = RemoteConfigUpdateListener(
                    holder = repository,
                    onActivated = { ComposeCallbackDispatcher(13)(it) }
                )
                // registers the update listener with the realtime update handler
                repository.remoteConfig.remoteConfig.addOnConfigUpdateListener(listener)
            }

            // Only the Function0 type is checked at runtime, and the function's result is
            // discarded.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (payload as () -> Any?).invoke()
            }

            else -> {
                // Each unresolved single test is resolved once; resolved is set before
                // resolveVariant runs, so a throwing provider leaves the test marked resolved with
                // its previous variant.
                payload as AbTestGroupDecider
                payload.abTest.group.singleTests
                    .also { abTests ->
                        abTests.filter { tests -> !tests.resolved }.forEach { singleAbTest ->
                            singleAbTest.resolved = true
                            singleAbTest.variant = singleAbTest.provider.resolveVariant()
                        }
                    }.also { abTests ->
                        payload.tracker.also { tracker ->
                            tracker.mixpanel
                                .also { wrapper ->
                                    val experiments = JSONObject()
                                    // Tests still at Unknown are not reported; both when branches
                                    // yield test.name, so type does not change the key.
                                    abTests
                                        .filter { it.variant != AbTestVariant.Unknown }
                                        .forEach { test ->
                                            val key =
                                                when (test.type) {
                                                    0,
                                                    1,
                                                    2,
                                                    3,
                                                    -> {
                                                        test.name
                                                    }
                                                    else -> test.name
                                                }
                                            val value = test.variant.variantName
                                            // Each variant is sent as a string property to both
                                            // listed analytics destinations and is also collected
                                            // into experiments.
                                            tracker.sendStringProperty(
                                                key,
                                                setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.KARTE),
                                                value
                                            )
                                            experiments.put(key, value)
                                            AppLogger.setTag("ABTest")
                                            AppLogger.debug("$key:$value")
                                        }
                                    // All collected variants are registered as Mixpanel super
                                    // properties in one call after the loop.
                                    wrapper.mixpanel.registerSuperProperties(experiments)

                                    // Each name in AbTestRegistry.abTestNames is then passed to
                                    // wrapper.unregisterSuperProperty after the registration
                                    // above, so the order of these two steps decides what the
                                    // final super properties hold.
                                    val keys = AbTestRegistry.abTestNames

                                    keys.forEach {
                                        wrapper.unregisterSuperProperty(it)
                                    }

                                    // Logs the resulting super properties for debugging.
                                    AppLogger.setTag("MixPanel")
                                    AppLogger.debug("super properties:${wrapper.mixpanel.superProperties}")
                                }
                        }
                    }
            }
        }
    }
}
