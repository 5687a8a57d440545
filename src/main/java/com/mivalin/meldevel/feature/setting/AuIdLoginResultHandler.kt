/*
 * Handles the outcome of the au ID login for the setting view model as a callback whose branch
 * picks success or failure. Branch 1 takes the login response: it saves the user, copies
 * contraception visibility into state, posts an AuIdLoginEvent, sets a success message and records
 * two tracking events. Branch 0 and any other value take a Throwable and store it as apiError.
 */
package com.mivalin.meldevel.feature.setting

import api.AuIdLoginApiResponse
import com.mivalin.meldevel.R
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.AnalyticsTracker
import eventbus.AuIdLoginEvent
import app.counter.EventBusHolder
import kotlinx.coroutines.runBlocking
import app.model3.TrackingToken

class AuIdLoginResultHandler(
    private val owner: SettingViewModel,
    private val branch: Int
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        when (branch) {
            0 -> {
                val error = item as Throwable
                owner.state.value = owner.state.value.copy(apiError = error)
            }
            1 -> {
                // An item of the wrong type throws ClassCastException here, as the casts in the
                // error branches do.
                val result = item as AuIdLoginApiResponse
                (owner.userRepository as UserRepositoryImpl).saveUser(result.user)

                runBlocking {
                    owner.state.value = owner.state.value.copy(isContraceptionVisible = result.user.configuration.isContraceptionVisible)
                }

                EventBusHolder.bus.onNext(AuIdLoginEvent())
                
                val message = owner.resources.getString(R.string.au_id_success)
                owner.state.value = owner.state.value.copy(auIdLoginSuccessMessage = message)
                owner.tracker.trackEvent("AuIdLoginSuccess", emptyMap())
                
                AnalyticsTracker.trackAdjustEvent(TrackingToken.AU_LOGIN)
            }
            else -> {
                val error = item as Throwable
                owner.state.value = owner.state.value.copy(apiError = error)
            }
        }
        return Unit
    }
}
