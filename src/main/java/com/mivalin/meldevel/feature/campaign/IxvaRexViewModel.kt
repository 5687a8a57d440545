/*
 * Holds a campaign screen's state: the campaign load result, an attachment image kept in
 * SavedStateHandle, and the progress of sending a comment. Uploading an image writes its url and
 * name under one saved-state key. That key's flow is mapped to the domain image and exposed as
 * attachmentImageFlow. Loading starts in init, and postCampaign reports a loading state before
 * each send and a finished state after it.
 */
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.repository.ImageRepository
import app.repository.ResponseFetcher
import livedata.SingleLiveEvent

class IxvaRexViewModel(
  val campaignRepository: CampaignRepository,
  val imageRepository: ImageRepository,
  val userRepository: ResponseFetcher,
  val savedStateHandle: SavedStateHandle,
) : ViewModel() {

  /**
   * Computed on the first read of value and then cached; the cast throws if the result is not a
   * campaign Id.
   */
  val campaignId = lazy { androidx.compose.foundation.text.modifiers.d(this, 27).invoke() as com.mivalin.meldevel.domain.model.campaign.MamariCampaign.Id }

  /**
   * Stays null until a load result arrives, and CampaignUiCollector shows the progress dialog
   * while it is null.
   */
  val attachmentImageState =
    MutableStateFlow<Result<MamariCampaign>?>(null)
  val attachmentImageStateReadOnly = attachmentImageState.asStateFlow()
  val attachmentImageFlow: StateFlow<IxvaRexAttachmentImage?>

  init {
    val stateFlow = savedStateHandle.getStateFlow<SavableIxvaRexAttachmentImage?>(key = STATE_KEY_ATTACHMENT_IMAGE, initialValue = null)
    // Maps the saved image to the domain model.
    attachmentImageFlow = object : Flow<IxvaRexAttachmentImage?> {
      override suspend fun collect(collector: FlowCollector<IxvaRexAttachmentImage?>) {
        stateFlow.collect(AttachmentImageMappingFlow(collector))
      }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    viewModelScope.launch {
      fetchCampaign()
    }
  }

  suspend fun saveAttachmentImage(uri: Uri) {
    // The cast throws if imageRepository is not an ImageUploadRepository. Storing the plain
    // strings makes the saved-state flow emit, and attachmentImageFlow then emits the new image.
    with((imageRepository as ImageUploadRepository).uploadIxvaRexImage(uri)) {
      savedStateHandle[STATE_KEY_ATTACHMENT_IMAGE] = SavableIxvaRexAttachmentImage(url.value, name.value)
    }
  }

  /** One send of the form: loading while it runs, then done with the failure (null when it was sent). */
  data class PostCampaignState(val isLoading: Boolean, val error: Throwable? = null)

  /**
   * With no replay or buffer, emit suspends until the current subscribers take each state, and
   * states emitted while nobody collects are lost.
   */
  private val mutablePostCampaignState = MutableSharedFlow<PostCampaignState>()
  val postCampaignState: SharedFlow<PostCampaignState> = mutablePostCampaignState.asSharedFlow()

  /** Asks the form to empty its name and comment fields. */
  val clearFormEvent = SingleLiveEvent<Unit>()

  /**
   * Sends the comment: the picked image is uploaded first, then the description goes out as the comment with the
   * uploaded image's name. The API takes no account name.
   */
  suspend fun postCampaign(request: CommentRequest) {
    mutablePostCampaignState.emit(PostCampaignState(isLoading = true))
    val result = runCatching {
      // Without an icon no upload runs, and the comment goes out with a null image name. A failure
      // in either call becomes the error of the finished state.
      val image = request.iconUri?.let { (imageRepository as ImageUploadRepository).uploadIxvaRexImage(it) }
      campaignRepository.addComment(request.description, campaignId.value, image?.name)
    }
    mutablePostCampaignState.emit(PostCampaignState(isLoading = false, error = result.exceptionOrNull()))
  }

  fun clearNicknameAndCommentText() {
    clearFormEvent.value = Unit
  }

  companion object {
    private const val STATE_KEY_ATTACHMENT_IMAGE = "state_key_attachment_image"
  }
}
