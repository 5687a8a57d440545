package com.mivalin.meldevel.feature.login.transfer

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.AdjustLifecycleObserver
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.extension.applyInsetsToDecorView
import dagger.hilt.android.AndroidEntryPoint
import databinding.ToolbarBaseBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.AppUtils

@AndroidEntryPoint
class UserTransferVerifyActivity : UserTransferVerifyActivityBase() {

    @Inject
    lateinit var preferences: ActivityNavigator

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Read on first use. It is null when the activity was started without a data URI.
     */
    private val deepLinkUri by lazy { intent.data }

    private val viewModel: UserTransferVerifyViewModel by viewModels()

    /**
     * The last path segment is used as the token. It is null when there is no URI or no path, and
     * is passed on as null.
     */
    private val transferToken by lazy { deepLinkUri?.lastPathSegment }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)
        lifecycle.addObserver(AdjustLifecycleObserver.instance)

        val toolbarBaseBinding = ToolbarBaseBinding.inflate(layoutInflater)
        setContentView(toolbarBaseBinding.root)

        enableEdgeToEdge()
        window.decorView.applyInsetsToDecorView()

        toolbarBaseBinding.toolbar.apply {
            title = getString(R.string.screen_user_transfer)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // Runs on every onCreate, so recreating the activity verifies again. It is cancelled when
        // the activity is destroyed.
        lifecycleScope.launch { viewModel.verify(transferToken) }
    }
}
