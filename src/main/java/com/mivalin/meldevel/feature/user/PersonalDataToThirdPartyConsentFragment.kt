/*
 * Shows the consent page and turns its state into navigation. Taps and the back key become
 * view-model events. Each state change enables or disables the buttons, and once an answer is
 * finished it leaves the screen. The view model lives in the activity's store, so it outlasts the
 * fragment's view. onCreateView must set the binding before onViewCreated wires the listeners and
 * the observer.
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

/**
 * The consent screen's page: the description (a tap opens the privacy policy, DiagnosisChildProducer kind 7),
 * agree and disagree (ThirdPartyConsentClickListener kinds 0 and 1); back defers the answer (what
 * androidx.compose.material.ripple.CallbackDispatcher kind 22 does). Shown in the root screen's graph
 * (PersonalDataConsentRoute) and in [PersonalDataToThirdPartyConsentActivity].
 */
class PersonalDataToThirdPartyConsentFragment : HiltFragment() {
  lateinit var navigator: ActivityNavigator

  lateinit var serviceAvailabilityController: ServiceAvailabilityController

  /**
   * Scoped to requireActivity().viewModelStore, so every fragment of the same activity that asks
   * for this class gets one shared instance. The two lambdas supply the creation extras and the
   * factory.
   */
  @JvmField
  internal val viewModelLazy: Lazy<PersonalDataToThirdPartyConsentViewModel> = createViewModelLazy(
    PersonalDataToThirdPartyConsentViewModel::class,
    { requireActivity().viewModelStore },
    ActivityExtrasLambda(this),
    ActivityViewModelFactoryLambda(this),
  )

  /**
   * The first read creates the model through requireActivity(), so it must not be read before the
   * fragment is attached to an activity.
   */
  internal val viewModel: PersonalDataToThirdPartyConsentViewModel
    get() = viewModelLazy.value

  private lateinit var binding: ToolbarAgreeBaseBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Inflated with attachToParent false, because the fragment manager adds the returned root to
    // the container itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.user_personal_data_to_third_party_consent, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.description.setOnClickListener { DiagnosisChildProducer(this, 7).invoke() }
    binding.agreeButton.setOnClickListener(ThirdPartyConsentClickListener(this, 0))
    binding.disagreeButton.setOnClickListener(ThirdPartyConsentClickListener(this, 1))
    // Tied to viewLifecycleOwner, so the callback is removed with the view. While it is registered
    // it consumes the back press: the screen stays open and the view model receives a deferred
    // answer instead.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      viewModel.handleEvent(ThirdPartyConsentDeferred())
    }
    viewModel.viewState.observe(viewLifecycleOwner) { state ->
      binding.agreeButton.isEnabled = !state.isEditing
      binding.disagreeButton.isEnabled = !state.isEditing
      val activity = requireActivity()
      // A finish message takes priority over navigateState: when both are set, only the message
      // path runs.
      if (state.finishMessage.isNotEmpty()) {
        Toast.makeText(activity, state.finishMessage, Toast.LENGTH_SHORT).show()
        // The root screen takes the answer as this screen's result and lifts the restriction.
        if (activity is RootActivity) {
          // Starts this fragment's own RootActivity class with SINGLE_TOP. A matching instance on
          // top of the task receives the intent through onNewIntent instead of a new copy being
          // created, and the result extra carries the consent screen singleton.
          startActivity(
            Intent(activity, RootActivity::class.java)
              .putExtra("screen_result", PersonalDataToThirdPartyConsentScreen)
              .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
          )
        } else {
          // Outside the root screen nothing receives a result, so the service is marked available
          // here before the activity closes.
          serviceAvailabilityController.update(ServiceAvailabilityStatus.Available)
          activity.finish()
        }
      } else if (state.navigateState != null) {
        // Without a finish message, any non-null navigation state opens the main screen and closes
        // this activity, whatever the state contains.
        navigator.openMain(activity)
        activity.finish()
      }
    }
  }
}
