package com.mivalin.meldevel.feature.campaign

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.user.UserSharedViewModel
import com.mivalin.meldevel.util.ActivityNavigator
import app.state.ImagePickerContract
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCampaignBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.AppUtils

/**
 * Screen for posting a campaign comment with an account name, a description and an optional image.
 */
@AndroidEntryPoint
class CampaignFragment : HiltCampaignFragment() {

    val campaignViewModel: IxvaRexViewModel by viewModels()
    lateinit var binding: FragmentCampaignBinding
    private val userViewModel: UserSharedViewModel by activityViewModels()

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_campaign, container, false)
        binding = FragmentCampaignBinding.bind(view)
        binding.campaign = this

        binding.toolbar.apply {
            title = getString(R.string.screen_campaign)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                runCatching {
                    activity?.finish()
                }
            }
        }

        // The send button stays disabled until the name field has text
        binding.formBinding.sendButton.isEnabled = false
        // Runs after every edit, so clearing the field disables sending again.
        binding.formBinding.accountNameField.addTextChangedListener(afterTextChanged = { editable ->
            binding.formBinding.sendButton.isEnabled = !editable.isNullOrEmpty()
        })
        // The attachment state holds a Result, and a failed fetch passes null to the image view.
        AppUtils.getViewLifecycleScope(this).launch {
            campaignViewModel.attachmentImageState.collect {
                binding.formBinding.messageImageView.setSourceData(it.getOrNull())
            }
        }

        // The events come from an activity-scoped view model, so other screens in the same
        // activity share them.
        userViewModel.actionEvent.observe(viewLifecycleOwner) {
            when (it) {
                is UserEvent.OpenGallery -> {
                    activityLauncher.launch(ImagePickerParams())
                }
                is UserEvent.ChangePhoto -> {
                    val imageUri = it.imageUri
                    // A null uri leaves the current image in place.
                    if (imageUri != null) {
                        binding.formBinding.messageImageView.setIconData(imageUri)
                    }
                }
                is UserEvent.TaskException -> {
                    AppUtils.showExceptionDialog(requireContext(), it.e)
                }
                else -> Unit
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(binding.toolbarLayout.root, savedInstanceState)

        binding.formBinding.sendButton.setOnClickListener {

            // The fields are read at click time, so the request carries what is on screen at that
            // moment.
            val accountName = binding.formBinding.accountNameField.text.toString()
            val description = binding.formBinding.descriptionField.text.toString()
            val iconUri = binding.formBinding.messageImageView.getIconData()
            AppUtils.getViewLifecycleScope(this@CampaignFragment).launch {
                campaignViewModel.postCampaign(AppUtils.toCommentRequest(accountName, description, iconUri))
            }
        }

        AppUtils.getViewLifecycleScope(this).launch {
            // Every state that is not loading dismisses the dialog, clears the name and comment
            // text, and shows the success toast.
            campaignViewModel.postCampaignState.collect { state ->
                if (state.isLoading) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                    campaignViewModel.clearNicknameAndCommentText()
                    AppUtils.showToast(requireContext(), getString(R.string.post_campaign_success))
                }
            }
        }
    }

    /**
     * Lazy, so requireContext() is called on first use, when the fragment is attached, not at
     * construction.
     */
    private val progressDialog: ProgressDialog by lazy {
        AppUtils.buildProgressDialog(requireContext()) {
            getString(R.string.progress_dialog_posting)
        }
    }

    /**
     * Registered during construction because activity result launchers must be registered before
     * the fragment is created. The picked uri goes to the shared view model.
     */
    private val activityLauncher = registerForActivityResult(
        ImagePickerContract(this),
    ) { uri ->
        userViewModel.setNewImageUri(uri)
    }
}
