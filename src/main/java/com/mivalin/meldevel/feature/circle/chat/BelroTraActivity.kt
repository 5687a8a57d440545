package com.mivalin.meldevel.feature.circle.chat

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import norrelia.AdLifecycleObserver
import norrelia.loadWithTargeting
import norrelia.setAdListener
import com.mivalin.meldevel.ChatWebSocketFactory
import app.model3.LoadingState
import app.model3.UiState
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.DeeplinkRouter
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import dagger.hilt.android.AndroidEntryPoint
import dorratia.AdUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.circle.model.CircleId
import app.util2.AppUtils
import viewutil.gone

@AndroidEntryPoint
class BelroTraActivity : BelroTraBaseActivity() {

    /**
     * If the intent has no circle id extra, the id is -1.
     */
    private val circleId by lazy {
        CircleId(intent.getIntExtra(KEY_CIRCLE_ID, -1))
    }

    /**
     * Null when the intent lacks this extra. The same holds for the thread id below.
     */
    private val initMessageId by lazy {
        intent.getStringExtra(KEY_MESSAGE_ID)
    }

    private val initThreadId by lazy {
        intent.getStringExtra(KEY_THREAD_ID)
    }

    val viewModel by viewModels<BelroTraStateViewModel>()
    @Inject lateinit var webSocketManagerFactory : ChatWebSocketFactory
    @Inject lateinit var analyticsTracker: AnalyticsTracker
    @Inject lateinit var deeplinkRouter: DeeplinkRouter

    /**
     * Created on first access, with this activity passed to the factory.
     */
    private val webSocketManager by lazy {
        webSocketManagerFactory.create(circleId, this)
    }
    private val uiState = MutableStateFlow<UiState>(LoadingState())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)
        val user = viewModel.userRepository.currentUser
        // Ads are only shown to users whose free period is over
        val adUser = user.let {
            if(it.isFreePeriodOver) it else null
        }
        
        // Null while the user's free period is running, so no ad is requested and the layout and
        // observer get null.
        val adView = adUser?.let {
            AdManagerAdView(this).apply {
                setAdSize(AdSize.BANNER)
                adUnitId = AdUnit.CIRCLE_CHAT_TOP_BANNER.unitId
                setAdListener(
                    {
                        // The first callback shows the banner and the error callback hides it.
                        visibility = View.VISIBLE
                    },
                    { error ->
                        gone()
                        error.message
                    },
                    {},
                    {},
                    {}
                )
                loadWithTargeting(
                    it,
                    null,
                    AdManagerAdRequest.Builder()
                )
            }
        }
        
        // Registered even when the ad view is null.
        lifecycle.addObserver(AdLifecycleObserver(listOfNotNull(adView)))
        
        setContent {
            BelroTraLayout(
                circleId, user, adView = adView
            )
        }
    }

    /**
     * Intent extra keys read by the lazy properties above.
     */
    companion object {
        const val KEY_CIRCLE_ID = "circleId"
        const val KEY_MESSAGE_ID = "initMessageId"
        const val KEY_THREAD_ID = "initThreadId"
    }
}
