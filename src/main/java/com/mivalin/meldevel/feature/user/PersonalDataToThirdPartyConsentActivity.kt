/*
 * Hosts the consent page as its own activity. On create it locks the screen to portrait, ties the
 * shared AdjustLifecycleObserver to its lifecycle and switches to edge-to-edge drawing, and only
 * then sets its layout.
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

/** The consent screen started from the profile, the tutorial and deep links; it shows the fragment. */
class PersonalDataToThirdPartyConsentActivity : HiltAppCompatActivity() {
  /**
   * super.onCreate runs first, as the activity lifecycle requires, before any window or view work.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AppUtils.lockPortrait(this)
    // The same AdjustLifecycleObserver instance is shared, so adding it here makes it receive this
    // activity's lifecycle events as well.
    lifecycle.addObserver(AdjustLifecycleObserver.instance)
    // Edge-to-edge is enabled before the layout is set, so the content view is laid out under the
    // system bars from its first layout pass.
    enableEdgeToEdge()
    setContentView(R.layout.activity_personal_data_to_third_party_consent)
  }
}
