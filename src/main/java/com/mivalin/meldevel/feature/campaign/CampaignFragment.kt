/*
 * Shows the campaign form, with name and description fields and an attached image, and posts it
 * through IxvaRexViewModel when send is pressed. Picking an image runs through the activity-shared
 * UserSharedViewModel: its OpenGallery event starts the picker, the picked URI goes back to it,
 * and its ChangePhoto event sets the image view. The post result returns as postCampaignState,
 * which drives the progress dialog, the error display or the success toast, while clearFormEvent
 * empties the text fields. Every collector and observer here is bound to the view lifecycle.
 */
package com.mivalin.meldevel.feature.campaign

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import android.widget.Toast
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.user.UserSharedViewModel
import com.mivalin.meldevel.util.ActivityNavigator
import app.state.ImagePickerContract
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCampaignBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.api.showError

@AndroidEntryPoint
class CampaignFragment : HiltCampaignFragment() {

    /**
     * Scoped to this fragment, while the user view model below is shared with the hosting activity
     * and its other fragments.
     */
    val campaignViewModel: IxvaRexViewModel by viewModels()
    /** Named apart from WebViewFragment's own binding (the web view layout inside this screen). */
    lateinit var campaignBinding: FragmentCampaignBinding
    private val userViewModel: UserSharedViewModel by activityViewModels()

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_campaign, container, false)
        campaignBinding = FragmentCampaignBinding.bind(view)
        campaignBinding.campaign = this

        campaignBinding.toolbar.apply {
            title = getString(R.string.screen_campaign)
            setNavigationIcon(R.drawable.ic_back)
            // Back navigation closes the whole hosting activity; runCatching swallows any
            // exception from finish, and nothing happens when activity is null.
            setNavigationOnClickListener {
                runCatching {
                    activity?.finish()
                }
            }
        }

        // The send button stays disabled until the name field has text
        campaignBinding.formBinding.sendButton.isEnabled = false
        // Only emptiness is checked, so a name of only spaces, e.g. "  " of length 2, still
        // enables the button.
        campaignBinding.formBinding.accountNameField.addTextChangedListener(afterTextChanged = { editable ->
            campaignBinding.formBinding.sendButton.isEnabled = !editable.isNullOrEmpty()
        })
        // The image view gets the fetched value on success and null when the stored Result failed
        // or is itself null.
        viewLifecycleOwner.lifecycleScope.launch {
            campaignViewModel.attachmentImageState.collect {
                campaignBinding.formBinding.messageImageView.setSourceData(it?.getOrNull())
            }
        }

        // OpenGallery starts the picker registered below; a ChangePhoto without a URI is ignored,
        // and any other event type does nothing.
        userViewModel.userEvent.observe(viewLifecycleOwner) {
            when (it) {
                is UserEvent.OpenGallery -> {
                    activityLauncher.launch(Unit)
                }
                is UserEvent.ChangePhoto -> {
                    val imageUri = it.imageUri
                    if (imageUri != null) {
                        campaignBinding.formBinding.messageImageView.setIconData(imageUri)
                    }
                }
                is UserEvent.TaskException -> {
                    showError(it.e, requireContext(), null)
                }
                else -> Unit
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(campaignBinding.toolbarLayout.root, savedInstanceState)

        campaignBinding.formBinding.sendButton.setOnClickListener {

            val accountName = campaignBinding.formBinding.accountNameField.text.toString()
            val description = campaignBinding.formBinding.descriptionField.text.toString()
            val iconUri = campaignBinding.formBinding.messageImageView.getIconData()
            // The post runs in the view's lifecycle scope and is cancelled with it if the view is
            // destroyed before it finishes.
            viewLifecycleOwner.lifecycleScope.launch {
                campaignViewModel.postCampaign(CommentRequest(accountName, description, iconUri))
            }
        }

        // The view model asks for the name and comment fields to be emptied after a send.
        campaignViewModel.clearFormEvent.observe(viewLifecycleOwner) {
            campaignBinding.formBinding.accountNameField.text.clear()
            campaignBinding.formBinding.descriptionField.text.clear()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every state that is not loading dismisses the dialog; a failed send shows its error,
            // a sent one clears the name and comment text and shows the success toast.
            campaignViewModel.postCampaignState.collect { state ->
                if (state.isLoading) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                    if (state.error != null) {
                        showError(state.error, requireContext(), null)
                        // Ends handling of this state only: the form keeps its text and collection
                        // goes on for later states.
                        return@collect
                    }
                    campaignViewModel.clearNicknameAndCommentText()
                    Toast.makeText(requireContext(), getString(R.string.post_campaign_success), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Built on first show, which needs an attached fragment because of requireContext; the same
     * dialog is reused for every later send.
     */
    internal val progressDialog: ProgressDialog by lazy {
        ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.progress_dialog_posting))
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires; the returned URI goes to the shared user view model.
     */
    private val activityLauncher = registerForActivityResult(
        ImagePickerContract(this),
    ) { uri ->
        userViewModel.setNewImageUri(uri)
    }
}
