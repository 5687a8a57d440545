/*
 * One function object performs one of two actions chosen by kind, casting target, argument and the
 * invocation argument to the types that action needs. Both branches return Unit. A mismatched type
 * fails at the cast instead of later in the action.
 */
package feature.tutorial.region

import com.mivalin.meldevel.domain.model.region.ZipCode
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DiagnosisSearchRegionFragment
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.RegionSearchFinishListener
import coroutine.HandlerHolder
import task.ChatMessageSender

// kind 0 prepares the region search fragment with a finish listener and zip code;
// any other kind removes a pending callback from the holder's handler.
class RegionSearchCallback(
    val kind: Int,
    val target: Any,
    val argument: Any
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
      0 -> {
          // This is an unchecked cast to a function type: the check covers only the erased
          // function type, so a function with a different parameter type would fail only when it
          // is called.
          val onFinish:(Any?) -> Unit= target as (Any?) -> Unit
          val zipCode:ZipCode= argument as ZipCode
          val fragment:DiagnosisSearchRegionFragment= p1 as DiagnosisSearchRegionFragment
          fragment.regionSearchFinishListener = RegionSearchFinishListener(onFinish)
          // A zip code equal to ZipCode.lazyDefault's value is treated as no input, and the field
          // stays as it is; any other code is written into the input field.
          if (zipCode != ZipCode.lazyDefault.value) {
              fragment.binding.inputField.setText(zipCode.value)
          }
          Unit
      }
      else -> {
          var holder:HandlerHolder= target as HandlerHolder
          var sender:ChatMessageSender= argument as ChatMessageSender
          // The cast here is nullable, so a null p1 passes, unlike the non-null fragment cast in
          // kind 0.
          var throwable:Throwable?= p1 as Throwable?
          holder.handler.removeCallbacks(sender)
          Unit
      }
    }
    }
}
