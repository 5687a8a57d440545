package com.mivalin.meldevel.feature.login.transfer

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.AdjustLifecycleObserver
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.extension.applyWindowInsets
import dagger.hilt.android.AndroidEntryPoint
import android.app.ProgressDialog
import app.binding.ToolbarBaseBinding
import app.binding.ToolbarOnlyBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.AppUtils

@AndroidEntryPoint
class UserTransferVerifyActivity : UserTransferVerifyActivityBase() {

    @Inject
    lateinit var navigator: ActivityNavigator

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Read on first use. It is null when the activity was started without a data URI.
     */
    private val deepLinkUri by lazy { intent.data }

    val viewModel: UserTransferVerifyViewModel by viewModels()

    /**
     * The router's "token" extra, else the last path segment. It is null when there is neither; the
     * verification then sends an empty token, which the server refuses.
     */
    val token by lazy { intent.getStringExtra("token") ?: deepLinkUri?.lastPathSegment }

    val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this).apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setCancelable(false)
            setMessage(getString(R.string.sending))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)
        lifecycle.addObserver(AdjustLifecycleObserver.instance)

        val root = layoutInflater.inflate(R.layout.user_transfer_verify_toolbar, null)
        val toolbarBaseBinding: ToolbarBaseBinding = ToolbarOnlyBinding(null, root, root.findViewById(R.id.toolbar))
        setContentView(toolbarBaseBinding.root)

        enableEdgeToEdge()
        window.decorView.applyWindowInsets()

        toolbarBaseBinding.toolbar.apply {
            title = getString(R.string.screen_user_transfer)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // Runs only on first creation, so a recreated activity does not send the token again. It
        // is cancelled when the activity is destroyed.
        if (savedInstanceState == null) {
            lifecycleScope.launch { UserTransferVerifyCoroutine(this@UserTransferVerifyActivity)() }
        }
    }
}
