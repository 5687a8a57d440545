/*
 * Turns values observed on the zip code screen into UI updates, and classId chooses the branch.
 * Branch 0 diffs a new item list into the adapter, branch 1 returns a point event to the caller
 * and closes the screen, and any other id shows an error. A null value in branches 0 and 2 throws.
 */
package com.mivalin.meldevel.feature.region

import android.content.Intent
import androidx.recyclerview.widget.DiffUtil
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import network.api.showError
import zipcode.RegionZipcodeAdapter
import zipcode.ZipcodeDiffCallback

// Handles the zipcode screen's results, chosen by classId.
class RegionZipcodeActionHandler(
    @JvmField val activity: RegionSettingByZipcodeActivity,
    @JvmField val classId: Int
) : Function1<Any?, Any> {


    override fun invoke(obj: Any?): Any {
        val instance = Unit
        val activity = this.activity
        when (this.classId) {
            0 -> {
                val data = obj as List<*>?
                val adapter: RegionZipcodeAdapter = activity.adapter
                val newItems = ArrayList<Any?>()
                newItems.addAll(data!!)
                // The old items are copied before submitItems replaces them, so the diff compares
                // the previous list with the new one, with moves detected.
                val diffCallback =
                    ZipcodeDiffCallback(ArrayList(adapter.items), newItems)
                val diffResult = DiffUtil.calculateDiff(diffCallback, true)
                adapter.submitItems(newItems)
                // Updates are dispatched only after the new items are in place, so the adapter's
                // data matches what the callbacks announce.
                diffResult.dispatchUpdatesTo(adapter.updateCallback)
                return instance
            }
            1 -> {
                val mamariPointGotEvent = obj as MamariPointGotEvent
                val intent = Intent()
                intent.putExtra("RESULT_GET_POINT", mamariPointGotEvent)
                // -1 is Activity.RESULT_OK, so the caller receives the event under
                // RESULT_GET_POINT.
                activity.setResult(-1, intent)
                activity.finish()
                return instance
            }
            else -> {
                val it = obj as Throwable?
                showError(it!!, activity, null)
                return instance
            }
        }
    }
}
