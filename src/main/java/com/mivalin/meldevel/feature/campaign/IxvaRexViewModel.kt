package com.mivalin.meldevel.feature.campaign

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import campaign.model.IxvaRexAttachmentImage
import campaign.model.MamariCampaign
import com.mivalin.meldevel.infra.repository.CampaignRepository
import com.mivalin.meldevel.infra.repository.ImageUploadRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.repository.ImageRepository
import app.repository.ResponseFetcher

class IxvaRexViewModel(
  val campaignRepository: CampaignRepository,
  val imageRepository: ImageRepository,
  val userRepository: ResponseFetcher,
  val savedStateHandle: SavedStateHandle,
) : ViewModel() {

  val campaignId = lazy { androidx.compose.foundation.text.modifiers.d(this, 27).invoke() as com.mivalin.meldevel.domain.model.campaign.MamariCampaign.Id }

  val attachmentImageState =
    MutableStateFlow<Result<MamariCampaign>?>(null)
  val attachmentImageStateReadOnly = attachmentImageState.asStateFlow()
  val attachmentImageFlow: StateFlow<IxvaRexAttachmentImage?>

  init {
    // Backed by SavedStateHandle, so the attached image survives process recreation; null means no
    // attachment.
    val stateFlow = savedStateHandle.getStateFlow<SavableIxvaRexAttachmentImage?>(key = STATE_KEY_ATTACHMENT_IMAGE, initialValue = null)
    // Maps the saved image to the domain model.
    attachmentImageFlow = object : Flow<IxvaRexAttachmentImage?> {
      // The flow is shared eagerly in viewModelScope, so mapping starts at construction and the
      // state begins at null.
      override suspend fun collect(collector: FlowCollector<IxvaRexAttachmentImage?>) {
        stateFlow.collect(AttachmentImageMappingFlow(collector))
      }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    // The campaign loads once per ViewModel instance, not on every screen attach.
    viewModelScope.launch {
      fetchCampaign()
    }
  }

  /**
   * If the upload throws, the assignment is never reached and the saved image stays unchanged.
   */
  suspend fun saveAttachmentImage(uri: Uri) {
    // This cast throws if imageRepository is not an ImageUploadRepository.
    with((imageRepository as ImageUploadRepository).uploadIxvaRexImage(uri)) {
      // Writing this key feeds the state flow read in init, which updates attachmentImageFlow.
      savedStateHandle[STATE_KEY_ATTACHMENT_IMAGE] = SavableIxvaRexAttachmentImage(url.value, name.value)
    }
  }

  companion object {
    private const val STATE_KEY_ATTACHMENT_IMAGE = "state_key_attachment_image"
  }
}
