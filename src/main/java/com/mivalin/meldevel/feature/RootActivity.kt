/*
 * Hosts the app's navigation and turns each RootViewState into indicator and error-view changes
 * plus a first destination. onCreate sets things up in a fixed order: content view and error
 * layout, destination logging, the state observer and the collector coroutine, and only then the
 * CreatedScreen event. Later input reaches the view model as events: reload clicks, each resume,
 * and any Screen delivered to onNewIntent under screen_result. Every route goes through the nav
 * host in R.layout.root except the tutorial route, which replaces this activity.
 */
package com.mivalin.meldevel.feature

import com.mivalin.meldevel.feature.navigateToMainCoroutine
import com.mivalin.meldevel.feature.navigateViaRouterCoroutine
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.binding.ErrorIndicatorBaseBinding
import logging.AppLogger
import app.util2.AppUtils
import app.viewutil.toGone
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.tutorial.TutorialActivity
import com.mivalin.meldevel.util.DeeplinkRouter
import com.mivalin.meldevel.util.extension.applyEdgeToEdgeInsets
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * [RootActivity] アプリ全体のルート画面
 */
@StabilityInferred(parameters = 0)
class RootActivity : InjectableActivity(), NavController.OnDestinationChangedListener {

  @Inject lateinit var viewModelFactory: RootViewModelFactory
  @Inject lateinit var logger: DeeplinkRouter
  /**
   * Resolved lazily. The first read in onCreate is the observe call, so viewModelFactory must
   * already be injected there, or the lateinit read throws.
   */
  internal val viewModel: RootViewModel by viewModels { viewModelFactory }
  private lateinit var binding: ErrorIndicatorBaseBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AppUtils.lockPortrait(this)

    // AdjustのライフサイクルObserverを登録する
    lifecycle.addObserver(AdjustLifecycleObserver.instance)

    // setContentView()より先にedge-to-edge表示を有効化
    enableEdgeToEdge()

    window.decorView.applyEdgeToEdgeInsets()

    logMessage("call onCreate().")
    // binding is assigned before the observer and click listener are set up, because both read it.
    binding = DataBindingUtil.setContentView(this, R.layout.root)
    with(binding.errorLayout) {
      root.toGone()
      titleText.text = getString(R.string.view_error_title_initialize_app)
      actionButton.setOnClickListener {
        // The click only reports an event. Any retry outcome comes back as a new state through
        // rootViewStateResult.
        viewModel.onViewEvent(ClickedReloadButton.INSTANCE)
      }
    }

    with(navController) {
      addOnDestinationChangedListener(this@RootActivity)
    }

    // LiveData delivers states only while the activity is at least started, and it hands the
    // latest state to a newly added observer. So a replayed state also goes through the route
    // switch below.
    viewModel.rootViewStateResult.observe(this) { state ->
      when (state) {
        is RootViewState ->
          with(binding.errorLayout) {
            // These view changes are posted to the view's queue, so they apply after the route
            // switch below has already run.
            root.post {
              binding.indicator.visibility = if (state.isShowIndicator) View.VISIBLE else View.GONE
              root.visibility = if (state.isVisibleErrorView) View.VISIBLE else View.GONE
              bodyText.text = state.errorMessage
            }
            // The decided route opens the first screen: the main screen, or the deep link's screen over it.
            when (val route = state.navigateState) {
              is Main -> lifecycleScope.launch { navigateToMainCoroutine(this@RootActivity, route) }
              is DeepLink -> lifecycleScope.launch { navigateViaRouterCoroutine(this@RootActivity, route) }
              // A new user goes through the tutorial's screen (its start, login and diagnosis), which opens the main screen.
              is TutorialStart -> { startActivity(Intent(this@RootActivity, TutorialActivity::class.java)); finish() }
              // The other screen routes open their page of the root graph (xml/root_graph) in the nav host.
              is ForceUpdateAppRoute -> navController.navigate(R.id.force_update)
              is LoginEmailVerifyToken -> navController.navigate(R.id.login_email_verify_token, Bundle().apply { putString("token", route.token) })
              is PersonalDataConsentRoute -> navController.navigate(R.id.personal_data_to_third_party_consent)
              else -> Unit
            }
          }
      }
    }

    lifecycleScope.launch {
      LaunchRootCollectorCoroutine(this@RootActivity).run()
    }

    // Sent last, once the observer and collector are in place to receive what follows from it.
    viewModel.onViewEvent(CreatedScreen.INSTANCE)
  }

  // 遷移先とバックスタックをログ出力する
  override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
    logMessage(
      buildString {
        append("call onDestinationChanged(). ")
        append("graph:[${destination.parent?.label}(${destination.parent?.id})] ")
        append("destination:[${destination.label}] ")
        // visibleEntries.value is read as a snapshot. For two entries this prints, e.g.,
        // backStack:[home, detail], with null for an unlabeled entry.
        append("backStack:${controller.visibleEntries.value.map { it.destination.label }}")
      },
    )
  }

  override fun onDestroy() {
    super.onDestroy()
    logMessage("call onDestroy().")
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    // If there are no extras, or nothing is stored under screen_result, the result is null and no
    // event is sent.
    val result: Screen? = intent.extras?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getParcelable("screen_result", Screen::class.java)
      } else {
        @Suppress("DEPRECATION")
        it.getParcelable("screen_result")
      }
    }
    logMessage("call onNewIntent(). Screen:$result")

    result?.let {
      viewModel.onViewEvent(ReceivedScreenResult(it))
    }
  }

  override fun onPause() {
    super.onPause()
    logMessage("call onPause().")
  }

  override fun onResume() {
    super.onResume()
    logMessage("call onResume().")
    // Runs on every resume, including the first one right after onCreate has sent CreatedScreen.
    viewModel.onViewEvent(ResumedScreen.INSTANCE)
  }

  override fun onStart() {
    super.onStart()
    logMessage("call onStart().")
  }

  override fun onStop() {
    super.onStop()
    logMessage("call onStop().")
  }

  private fun logMessage(message: String) {
    AppLogger.setTag("RootScreen")
    // hashCode() tells apart lines from different RootActivity instances, e.g. an old one being
    // destroyed while a new one is created.
    AppLogger.debug("RootActivity[${hashCode()}] $message")
  }

  /**
   * Looked up on every access. findFragmentById returns null before the layout is set, and the
   * cast then throws, so this is only read after setContentView.
   */
  private val navController: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
}
