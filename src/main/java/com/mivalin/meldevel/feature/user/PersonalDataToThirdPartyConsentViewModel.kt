/*
 * Drives the screen where the user agrees to, declines or puts off sharing personal data with
 * third parties. handleEvent tracks the choice, marks the state as editing and sends an edit
 * request. The success and error results go to PersonalDataConsentCallback with ids 2 and 3 for
 * agreement, or 0 and 1 for refusal, and that callback writes the finishing message back into
 * mutableViewState. Deferring skips the request and only sets navigation to the main screen.
 * Subscriptions are collected so that onCleared can dispose of them.
 */
package com.mivalin.meldevel.feature.user

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import app.binding.ToolbarAgreeBaseBinding
import app.util2.AppUtils
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus
import com.mivalin.meldevel.feature.AdjustLifecycleObserver
import com.mivalin.meldevel.feature.RootActivity
import com.mivalin.meldevel.feature.ServiceAvailabilityController
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildProducer
import com.mivalin.meldevel.util.ActivityNavigator
import app.user.api.UserEditApiRequestBody
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.main.MainScreen
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.extension.NonNullLiveData
import io.reactivex.disposables.CompositeDisposable
import app.repository.ResponseFetcher

internal class PersonalDataToThirdPartyConsentViewModel(
  resources: Resources,
  tracker: AnalyticsTracker,
  userRepository: ResponseFetcher,
) : ViewModel() {
  val tracker: AnalyticsTracker

  val userRepository: ResponseFetcher

  val resources: Resources

  val mutableViewState: NonNullLiveData<PersonalDataToThirdPartyConsentViewState>

  val viewState: NonNullLiveData<PersonalDataToThirdPartyConsentViewState>

  val compositeDisposable: CompositeDisposable

  init {
    this.tracker = tracker
    this.userRepository = userRepository
    this.resources = resources
    this.mutableViewState = NonNullLiveData(PersonalDataToThirdPartyConsentViewState(false, "", null))
    // viewState is the same object as mutableViewState under a second name. The initial state is
    // not editing, with an empty message and no navigation.
    this.viewState = mutableViewState
    this.compositeDisposable = CompositeDisposable()
  }

  fun handleEvent(event: PersonalDataConsentEvent) {
    if (event is ThirdPartyConsentAccepted) {
      tracker.trackPersonalDataPermission(true)
      mutableViewState.value = mutableViewState.value.copy(isEditing = true)
      val request = UserEditApiRequestBody(
        personalDataToThirdParties = User.Configuration.PersonalDataConsent.Agreed.type,
      )
      // The cast requires the repository to be UserRepositoryImpl, otherwise this throws
      // ClassCastException before any request is sent.
      compositeDisposable.add(
        (userRepository as UserRepositoryImpl).apiService.editRx(request).subscribe(
          { PersonalDataConsentCallback(this, 2)(it) },
          { PersonalDataConsentCallback(this, 3)(it) },
        ),
      )
    } else if (event is ThirdPartyConsentDeclined) {
      tracker.trackPersonalDataPermission(false)
      mutableViewState.value = mutableViewState.value.copy(isEditing = true)
      val request = UserEditApiRequestBody(
        personalDataToThirdParties = User.Configuration.PersonalDataConsent.Disagreed.type,
      )
      compositeDisposable.add(
        (userRepository as UserRepositoryImpl).apiService.editRx(request).subscribe(
          { PersonalDataConsentCallback(this, 0)(it) },
          { PersonalDataConsentCallback(this, 1)(it) },
        ),
      )
    } else if (event is ThirdPartyConsentDeferred) {
      // isEditing is left as it was; only the message and the navigation target change.
      mutableViewState.value = mutableViewState.value.copy(
        finishMessage = "",
        navigateState = NavigateState(MainScreen),
      )
    }
  }

  public override fun onCleared() {
    // Disposing ends the pending edit subscriptions, so their callbacks no longer write into this
    // view model's state.
    compositeDisposable.dispose()
  }
}

/**
 * A choice on the consent screen for PersonalDataToThirdPartyConsentViewModel.handleEvent (accepted,
 * declined, deferred).
 */
abstract class PersonalDataConsentEvent
