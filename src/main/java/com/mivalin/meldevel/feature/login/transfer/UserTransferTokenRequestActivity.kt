/*
 * Screen where the user enters an email address to request an account transfer token. onCreate
 * checks each required view in the inflated layout in a fixed order. It then binds the email field
 * to the view model in both directions, sends the request from the post button, and reacts to the
 * view model's loading, success and error LiveData. Success opens the finish screen and closes
 * this one. An error shows a toast and leaves the form open for another try.
 */
package com.mivalin.meldevel.feature.login.transfer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.insets.ProtectionLayout
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.domain.model.user.Email
import kotlinx.coroutines.launch
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBindings
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.extension.applyInsetsTo
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LayoutBinding
import api.error.ApiErrorException
import javax.inject.Inject

@AndroidEntryPoint
class UserTransferTokenRequestActivity : UserTransferTokenRequestActivityBase() {

    @Inject
    lateinit var preferences: ActivityNavigator

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Assigned only once every required view is found; before that, or when onCreate throws, it
     * stays uninitialized.
     */
    private lateinit var binding: LayoutBinding

    val viewModel: UserTransferTokenRequestViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets RESULT_OK on each lifecycle event, so the caller gets RESULT_OK however this screen
        // closes, including by a back press.
        lifecycle.addObserver(LifecycleEventObserver { _, _ ->
            setResult(RESULT_OK)
        })

        // Inflated without a parent; the root itself becomes the content view once all checks
        // pass.
        val view = layoutInflater.inflate(R.layout.activity_user_transfer_token_request, null, false)
        // missingId always names the view being looked up, so when a lookup fails and the nesting
        // falls through, the exception below reports that id. If the email field is missing, for
        // example, the message names R.id.email.
        var missingId = R.id.appbar
        val appbar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar)
        if (appbar != null) {
            missingId = R.id.background
            val background = ViewBindings.findChildViewById<View>(view, R.id.background)
            if (background != null) {
                missingId = R.id.description
                // The description, email layout, spacer and title are only checked for presence;
                // they are not kept.
                if (ViewBindings.findChildViewById<TextView>(view, R.id.description) != null) {
                    missingId = R.id.email
                    val email = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.email)
                    if (email != null) {
                        missingId = R.id.email_layout
                        if (ViewBindings.findChildViewById<TextInputLayout>(view, R.id.email_layout) != null) {
                            missingId = R.id.negative
                            if (ViewBindings.findChildViewById<Space>(view, R.id.negative) != null) {
                                missingId = R.id.post_button
                                val postButton = ViewBindings.findChildViewById<Button>(view, R.id.post_button)
                                if (postButton != null) {
                                    // The layout root must be a ProtectionLayout; it fills both
                                    // root slots of the binding.
                                    val root = view as ProtectionLayout
                                    missingId = R.id.scroll
                                    val scroll = ViewBindings.findChildViewById<ScrollView>(view, R.id.scroll)
                                    if (scroll != null) {
                                        missingId = R.id.title
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                                            missingId = R.id.toolbar
                                            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                                            if (toolbar != null) {
                                                binding = LayoutBinding(root, appbar, background, email, postButton, root, scroll, toolbar)

                                                setContentView(root)

                                                enableEdgeToEdge()
                                                // The app bar and scroll view are the two views
                                                // handed the window insets after edge-to-edge is
                                                // enabled.
                                                root.applyInsetsTo(appbar, scroll)

                                                toolbar.apply {
                                                    title = getString(R.string.screen_user_transfer)
                                                    setNavigationIcon(R.drawable.ic_back)
                                                    setNavigationOnClickListener {
                                                        // Routes the toolbar arrow through the back
                                                        // dispatcher, so it behaves like the system back
                                                        // action.
                                                        onBackPressedDispatcher.onBackPressed()
                                                    }
                                                }

                                                email.addTextChangedListener {
                                                    // Every edit replaces the view model's email with a
                                                    // new Email built from the field text.
                                                    viewModel.email.value = Email(it.toString())
                                                }

                                                postButton.setOnClickListener {
                                                    // Launched in the view model's scope, so a send in
                                                    // progress continues through activity recreation;
                                                    // the email is read at tap time.
                                                    viewModel.viewModelScope.launch {
                                                        SendTransferTokenCoroutine(viewModel, viewModel.email.value).invoke()
                                                    }
                                                }

                                                viewModel.emailText.observe(this) { text ->
                                                    email.apply {
                                                        // Only differing text is written back, because
                                                        // setText would fire the text listener above, write
                                                        // the email again and move the cursor.
                                                        if (!text.contentEquals(this.text)) {
                                                            this.setText(text)
                                                        }
                                                    }
                                                }
                                                viewModel.loadingSource.observe(this) { loading ->
                                                    postButton.isEnabled = !loading
                                                }
                                                viewModel.successEventSource.observe(this) {
                                                    // The result is set again right before finish, which
                                                    // removes the form so that back from the finish
                                                    // screen does not return to it.
                                                    setResult(RESULT_OK)
                                                    startActivity(Intent(this, UserTransferTokenRequestFinishActivity::class.java))
                                                    finish()
                                                }
                                                viewModel.errorEventSource.observe(this) { error ->
                                                    // The server's reason (an address no account has, ...), else the network error.
                                                    val message = (error as? ApiErrorException)?.joinedMessage?.takeIf { it.isNotEmpty() }
                                                    // An ApiErrorException whose joined message is empty
                                                    // also falls back to the network error text.
                                                    Toast.makeText(this, message ?: getString(R.string.network_error), Toast.LENGTH_SHORT).show()
                                                }
                                                // Returning here is the only way past the
                                                // missing-view exception below.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when a lookup returned null; the message carries the resource name of
        // missingId.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
