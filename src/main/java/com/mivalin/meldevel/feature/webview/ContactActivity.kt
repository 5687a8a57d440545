/*
 * Shows the contact form page in a ListenerWebViewFragment under a toolbar that is also set as the
 * action bar. The page address is fixed in code and is not read from the intent. When the intent
 * marks this screen as the top activity, the back key runs the normal back handling and then opens
 * the main screen through the injected ActivityNavigator.
 */
package com.mivalin.meldevel.feature.webview

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.commit
import app.binding.ToolbarContainerBindingBase
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.extension.applyWindowInsets
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactActivity : ContactHiltActivity(), WebViewMarkerNine {

    internal lateinit var binding: ToolbarContainerBindingBase
    @Inject
    lateinit var navigator: ActivityNavigator

    /**
     * super runs first, so the activity is already finishing by the time the main screen is
     * started.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        // A missing extra reads as false, so the main screen is opened only when the caller set
        // this flag.
        val isTopActivity = intent.getBooleanExtra("ARG_IS_TOP_ACTIVITY", false)

        // Nothing is left below this screen, so go back to the main screen
        if (isTopActivity) {
            navigator.openMain(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ToolbarContainerBindingBase.inflate(layoutInflater)
        setContentView(binding.root)

        enableEdgeToEdge()
        binding.root.applyWindowInsets()
        setSupportActionBar(binding.toolbar)

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_back)
            // The toolbar arrow calls finish() directly and does not go through onBackPressed, so
            // it never opens the main screen, even for a top activity.
            setNavigationOnClickListener {
                finish()
            }
        }

        // Added only on a fresh start; after recreation the fragment manager restores the existing
        // fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(
                    R.id.container,
                    ListenerWebViewFragment().apply {
                        arguments = Bundle().apply {
                            putString("url", "https://qa-app-webview.example/contact/add")
                        }
                    },
                )
            }
        }
    }
}
