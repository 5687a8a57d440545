/*
 * Shows the fixed completion screen after a transfer token has been requested. onCreate verifies
 * that every required view exists in the inflated layout, then shows it edge to edge with a
 * toolbar whose arrow acts as back, and records a page view. Unlike the request screen, it keeps
 * no binding and has no view model, so nothing here reacts to later data.
 */
package com.mivalin.meldevel.feature.login.transfer

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.insets.ProtectionLayout
import androidx.viewbinding.ViewBindings
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.AdjustLifecycleObserver
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.extension.applyInsetsTo
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import util.AppUtils

@AndroidEntryPoint
class UserTransferTokenRequestFinishActivity : UserTransferTokenRequestFinishActivityBase() {

    @Inject
    lateinit var tracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)
        lifecycle.addObserver(AdjustLifecycleObserver.instance)

        val view = layoutInflater.inflate(R.layout.activity_user_transfer_token_request_finish, null, false)
        // As on the request screen, missingId tracks the view being looked up, so the exception
        // below names the first one that is absent.
        var missingId = R.id.appbar
        val appbar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar)
        if (appbar != null) {
            missingId = R.id.background
            if (ViewBindings.findChildViewById<View>(view, R.id.background) != null) {
                missingId = R.id.description
                if (ViewBindings.findChildViewById<TextView>(view, R.id.description) != null) {
                    missingId = R.id.negative
                    if (ViewBindings.findChildViewById<Space>(view, R.id.negative) != null) {
                        // The root must be a ProtectionLayout; it becomes the content view.
                        val root = view as ProtectionLayout
                        missingId = R.id.scroll_view
                        val scrollView = ViewBindings.findChildViewById<ScrollView>(view, R.id.scroll_view)
                        if (scrollView != null) {
                            missingId = R.id.title
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                                if (toolbar != null) {
                                    setContentView(root)

                                    enableEdgeToEdge()
                                    // Only the app bar and scroll view get insets; the other
                                    // checked views are not used after the checks.
                                    root.applyInsetsTo(appbar, scrollView)

                                    toolbar.apply {
                                        title = getString(R.string.screen_user_transfer)
                                        setNavigationIcon(R.drawable.ic_back)
                                        setNavigationOnClickListener {
                                            onBackPressedDispatcher.onBackPressed()
                                        }
                                    }

                                    // Recorded at the end of each successful onCreate, so a
                                    // recreated activity records the page view again; the second
                                    // argument is an empty string.
                                    tracker.trackPageView("/settings/account_transfer_token_request_complete", "")
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Thrown only when a required view is absent, naming it by resource name.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
