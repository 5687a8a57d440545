/*
 * Provides a single (Any?) -> Any callback class that writes into a Compose MutableState, with
 * caseIndex choosing how the incoming value is cast and what gets stored. Most cases store the
 * argument itself after a cast. A few store a derived value instead: a thread id, a name's text,
 * an image or layout size, a boolean for an image load outcome, or a field read from an activity
 * result. An argument of the wrong type for the chosen case throws ClassCastException at its cast.
 * The cast to T1 is unchecked because of erasure, so a mismatched T1 is not caught here. invoke
 * returns Unit in every branch that does not throw.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import android.app.Activity.RESULT_OK
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.circle.model.BelroTra
import app.circle.model.BelroTraThreadInfo
import app.circle.model.CircleEntity
import coil.compose.AsyncImagePainter
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.circle.top.compose.TopPage
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionHistoryTab
import com.mivalin.meldevel.feature.user.UserEditResultValue

/** caseIndex で選ばれたコールバックとして、受け取った値から state を更新する */
class StateSetterLambda<T1>(
  private val state: MutableState<T1>,
  private val caseIndex: Int,
) : (Any?) -> Any {
  override fun invoke(p1: Any?): Any {
    when (caseIndex) {
      0 -> {
        val isOverTime = p1 as Boolean
        state.value = isOverTime as T1
      }
      1 -> {
        val chatTab = p1 as ChatTab
        state.value = chatTab as T1
      }
      // Stores only the thread id taken from the thread info, not the whole object.
      2 -> {
        val threadInfo = p1 as BelroTraThreadInfo
        state.value = threadInfo.threadId as T1
      }
      3 -> {
        val circle = p1 as CircleEntity
        state.value = circle as T1
      }
      4 -> {
        val message = p1 as String
        state.value = message as T1
      }
      5 -> {
        val message = p1 as BelroTra
        state.value = message as T1
      }
      6 -> {
        val message = p1 as BelroTra
        state.value = message as T1
      }
      7 -> {
        val message = p1 as String
        state.value = message as T1
      }
      8 -> {
        val circle = p1 as CircleEntity
        state.value = circle as T1
      }
      9 -> {
        val chatTab = p1 as TopPage
        state.value = chatTab as T1
      }
      10 -> {
        val message = p1 as String
        state.value = message as T1
      }
      11 -> {
        val tab = p1 as QuestionHistoryTab
        state.value = tab as T1
      }
      12 -> {
        val message = p1 as String
        state.value = message as T1
      }
      // Unwraps User.Name and stores its plain value.
      13 -> {
        val name = p1 as User.Name
        state.value = name.value as T1
      }
      14 -> {
        val error = p1 as Throwable
        state.value = error as T1
      }
      15 -> {
        val child = p1 as Child
        state.value = child as T1
      }
      16 -> {
        val result = p1 as ActivityResult
        // Any result code other than RESULT_OK leaves the state unchanged, and so does a result
        // with no extras or no RESULT_VALUE entry.
        when (result.resultCode) {
          RESULT_OK -> {
            val value = result.data?.extras?.let { bundle ->
              (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("RESULT_VALUE", Parcelable::class.java)
              } else {
                bundle.getParcelable<Parcelable>("RESULT_VALUE")
              }) as UserEditResultValue?
            }
            if (value != null) {
              state.value = value.mamariPointGotEvent as T1
            }
          }
        }
      }
      17 -> {
        val error = p1 as Throwable
        state.value = error as T1
      }
      18 -> {
        val error = p1 as Throwable
        state.value = error as T1
      }
      19 -> {
        val error = p1 as Throwable
        state.value = error as T1
      }
      20 -> {
        val error = p1 as Throwable
        state.value = error as T1
      }
      21 -> {
        val error = p1 as Throwable
        state.value = error as T1
      }
      // Stores the loaded painter's intrinsic size rather than the painter state.
      22 -> {
        val painterState = p1 as AsyncImagePainter.State.Success
        state.value = painterState.painter.intrinsicSize as T1
      }
      // Cases 23 and 24 work as a pair: a load error stores false and a success stores true,
      // ignoring the state's data.
      23 -> {
        p1 as AsyncImagePainter.State.Error
        state.value = false as T1
      }
      24 -> {
        p1 as AsyncImagePainter.State.Success
        state.value = true as T1
      }
      else -> {
        val size = (p1 as LayoutCoordinates).size
        state.value = size as T1
      }
    }
    return Unit
  }
}
