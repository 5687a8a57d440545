/*
 * Turns each value of attachmentImageState into the attachment area's views. None empties the
 * group and Error is ignored. Any other state first dismisses an open image preview, then shows
 * one CommentImageView and sets the send button to None. Removing that view sets the button back
 * to InitialState. collect does not return while the flow is active, so observeCampaignState runs
 * this inside repeatOnStarted.
 */
package com.mivalin.meldevel.feature.campaign

internal suspend fun CampaignFragment.collectCampaignState() {
    campaignViewModel.attachmentImageState.collect {
        when (it) {
            // TODO: エラーを表示する
            AttachmentImageState.Error -> Unit
            AttachmentImageState.None -> binding.attachmentGroup.removeAllViews()
            else -> {
                (parentFragmentManager.findFragmentByTag(TAG_IMAGE_PREVIEW_FRAGMENT) as ImagePreviewDialogFragment?)?.dismiss()
                // return@collect skips only this emission, so a null state, a null url or a null
                // asImage leaves the group as it was.
                val image = it?.url?.asImage ?: return@collect
                val view = CommentImageView(requireContext(), image, { view ->
                    binding.attachmentGroup.removeView(view)
                    binding.formBinding.sendButton.setState(
                        SendingButtonState.InitialState
                    )
                }, this::onClickImage)
                binding.attachmentGroup.apply {
                    // Clearing the group first means the group holds at most one attached image
                    // view.
                    removeAllViews()
                    // -2 for both width and height is the ViewGroup.LayoutParams.WRAP_CONTENT
                    // value.
                    addView(
                        view, -2, -2
                    )
                }
                binding.formBinding.sendButton.setState(
                    SendingButtonState.None
                )
            }
        }
    }
}
