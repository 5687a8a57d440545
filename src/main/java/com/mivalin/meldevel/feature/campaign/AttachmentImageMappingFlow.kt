/*
 * Adapts a collector of domain attachment images so it can collect the saved form. Each saved
 * image becomes an IxvaRexAttachmentImage with a wrapped url and name, and null passes through
 * unchanged.
 */
package com.mivalin.meldevel.feature.campaign

import campaign.model.AttachmentName
import campaign.model.AttachmentUrl
import campaign.model.IxvaRexAttachmentImage
import kotlinx.coroutines.flow.FlowCollector

internal class AttachmentImageMappingFlow(
  val delegate: FlowCollector<IxvaRexAttachmentImage?>,
) : FlowCollector<SavableIxvaRexAttachmentImage?> {
  override suspend fun emit(value: SavableIxvaRexAttachmentImage?) {
    delegate.emit(
      value?.let {
        IxvaRexAttachmentImage(
          url = AttachmentUrl(it.url),
          name = AttachmentName(it.name),
        )
      },
    )
  }
}
