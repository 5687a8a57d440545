/*
 * Applies flow values to the campaign fragment's views, and inputType picks the kind of value.
 * Kind 0 takes the campaign load result and drives the progress dialog, the date range or ended
 * view, and error display. Any other kind takes the attachment image and shows or hides the photo
 * preview. Values are cast unchecked, so a value of the wrong type throws ClassCastException when
 * it is used.
 */
package com.mivalin.meldevel.feature.campaign

import android.view.View
import campaign.model.IxvaRexAttachmentImage
import campaign.model.MamariCampaign
import coil.load
import app.datetime.DateFormats
import errorview.showError
import kotlinx.coroutines.flow.FlowCollector
import java.time.Instant
import java.util.Date

@Suppress("UNCHECKED_CAST")
class CampaignUiCollector(
  val fragment: CampaignFragment,
  val inputType: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (inputType) {
      0 -> {
        val result = value as Result<MamariCampaign>?
        // A null result means the campaign is still loading.
        if (result == null) {
          fragment.getProgressDialog().show()
        } else {
          fragment.getProgressDialog().dismiss()

          result.getOrNull()
            ?.let { campaign ->
              val startDateTime = Date(campaign.startDatetime.epochMillis)

              val endDateTime = Date(campaign.endDatetime.epochMillis)
              // Both round trips through Instant give back the same epoch millis as the campaign's
              // start and end.
              val startHoursTime = Instant.ofEpochMilli(startDateTime.time).toEpochMilli()
              val endHoursTime = Instant.ofEpochMilli(endDateTime.time).toEpochMilli()
              val currentTime = Instant.now().toEpochMilli()

              // Both ends are inclusive: with start 1000 and end 5000, a current time of 5000
              // still shows the date range, and 5001 shows the ended view.
              if (startHoursTime <= currentTime && currentTime <= endHoursTime) {
                val smallDateText =
                  DateFormats.formatInZone(date = startDateTime, pattern = "M月d日(E)", zone = DateFormats.tokyoZone)
                val largeDateText =
                  DateFormats.formatInZone(date = endDateTime, pattern = "M月d日(E) HH:mm", zone = DateFormats.tokyoZone)
                with(fragment.binding) {
                  container.visibility = View.VISIBLE
                  formBinding.dateLayout.visibility = View.VISIBLE
                  ended.root.visibility = View.GONE
                  // The two dates are joined by a wave dash, and only the end date carries a time.
                  formBinding.dateText.text = "${smallDateText}\u301C${largeDateText}"
                }
              } else {
                with(fragment.binding) {
                  container.visibility = View.VISIBLE
                  formBinding.dateLayout.visibility = View.GONE
                  ended.root.visibility = View.VISIBLE
                }
              }
            }
            ?: result.exceptionOrNull()
              ?.apply {
                // A failed load shows the error on the activity and hides the whole container.
                showError(this, fragment.requireActivity(), null)
                fragment.binding.container.visibility = View.GONE
              }
        }
      }

      else -> {
        (value as IxvaRexAttachmentImage?)?.let {
          fragment.binding.formBinding.photoPreview.load(it.url.value)
          fragment.binding.formBinding.photoLayout.visibility = View.VISIBLE
        } ?: run {
          fragment.binding.formBinding.photoPreview.setImageBitmap(null)
          fragment.binding.formBinding.photoLayout.visibility = View.GONE
        }
      }
    }
  }
}
