/*
 * Gathers static helpers in a companion object: horizontal slide-plus-fade Compose transitions, a
 * readable name for reflection types, conversions that turn year/month/day, epoch millis, a
 * timestamp or the current clock into the domain Date, and snackbars tinted with app colors. Every
 * date path runs through DateTimeResourceConverter to a LocalDate and copies its year, month and
 * day into Date, with rejected input giving defaultDate. Snackbar helpers build the bar, pass it
 * to applySnackbarStyle, then show it.
 */
package app.compat

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.core.content.ContextCompat

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.domain.model.time.Timestamp
import com.mivalin.meldevel.infra.TimeFormat
import com.mivalin.meldevel.ui.compose.SwitchLambda
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import dateconvert.toJavaDate as toJavaDateInZone
import datetime.DateTimeResourceConverter
import datetime.EpochMillis
import datetime.LocalDateResource
import org.threeten.bp.DateTimeException

import java.lang.reflect.Type

abstract class SharedHelpers {
  companion object {
      const val MODE_NONE = 0

      const val MODE_STRICT = 0

      const val MODE_LENIENT = 0

      const val MODE_ALWAYS = 0

      const val MODE_NEVER = 0

      const val MODE_AUTO = 0

      const val MODE_MANUAL = 0

      const val MODE_HIDDEN = 0

      const val MODE_VISIBLE = 0

      /**
       * Each transition pairs a 300 ms FastOutSlowInEasing slide with a fade of the same spec, so
       * movement and opacity finish together; only the SwitchLambda argument differs among the
       * four.
       */
      fun enterFromStart(): EnterTransition {
          return slideInHorizontally(
              animationSpec = tween (300, easing = FastOutSlowInEasing),
              initialOffsetX = SwitchLambda(0)
          ) + fadeIn(tween(300, easing = FastOutSlowInEasing))
      }

      fun enterFromEnd(): EnterTransition {
          return slideInHorizontally(
              animationSpec = tween (300, easing = FastOutSlowInEasing),
              initialOffsetX = SwitchLambda(2)
          ) + fadeIn(tween(300, easing = FastOutSlowInEasing))
      }

      fun exitToEnd(): ExitTransition {
          return slideOutHorizontally(
              animationSpec = tween (300, easing = FastOutSlowInEasing),
              targetOffsetX = SwitchLambda(1)
          ) + fadeOut(tween(300, easing = FastOutSlowInEasing))
      }

      fun exitToStart(): ExitTransition {
          return slideOutHorizontally(
              animationSpec = tween (300, easing = FastOutSlowInEasing),
              targetOffsetX = SwitchLambda(0)
          ) + fadeOut(tween(300, easing = FastOutSlowInEasing))
      }

      /**
       * Arrays get source-style names: for int[][] the componentType sequence is int[][], int[],
       * int (it ends when componentType is null), so the result is int followed by two bracket
       * pairs. Other classes use Class.name, and non-class types such as wildcards use their own
       * toString.
       */
      fun typeToString(type: Type): String {
          if (type is Class<*>) {
              if (type.isArray) {
                  val unwrap = generateSequence<Type>(type) { (it as Class<*>).componentType }
                  return (unwrap.last() as Class<*>).name + "[]".repeat(unwrap.count() - 1)
              }
              return type.name
          }
          return type.toString()
      }

      /**
       * If the date cannot be built (DateTimeException is thrown), the result falls back to defaultDate
       * instead of failing.
       */
      fun createDate(year: Int, month: Int, day: Int): Date = try {
              // The fields pass through the converter to a LocalDate, and only its year,
              // monthValue and dayOfMonth are kept.
              val d = DateTimeResourceConverter(LocalDateResource(year, month, day)).toLocalDate()
              Date(d.year, d.monthValue, d.dayOfMonth)
      } catch (e: DateTimeException) {
          defaultDate
      }

      fun fromEpochMillis(epochMillis: Long): Date {
          // Negative millis yield defaultDate, while zero and above are converted.
          if (epochMillis < 0L) {
              return defaultDate
          }
          val d = DateTimeResourceConverter(EpochMillis(epochMillis)).toLocalDate()
          return Date(d.year, d.monthValue, d.dayOfMonth)
      }

      fun fromTimestamp(timestamp: Timestamp): Date {
          // A timestamp for which isNow() is true yields defaultDate rather than a converted day.
          if (timestamp.isNow()) {
              return defaultDate
          }
          val d = DateTimeResourceConverter(EpochMillis(timestamp.millis)).toLocalDate()
          return Date(d.year, d.monthValue, d.dayOfMonth)
      }

      @JvmStatic
      fun today(): Date {
          // Reads the wall clock on each call, so two calls made across midnight can return
          // different days.
          val now = System.currentTimeMillis()
          val d = DateTimeResourceConverter(EpochMillis(now)).toLocalDate()
          return Date(d.year, d.monthValue, d.dayOfMonth)
      }

      /**
       * Evaluated on every access, returning Date.default each time.
       */
      val defaultDate: Date
      get() = Date.default

      @JvmStatic
      fun TimeFormat.Date.toJavaDate(): java.util.Date = toJavaDateInZone()

      @JvmStatic
      fun showSnackbar(view: View, messageId: Int) {
          // The message comes from a string resource and the bar always uses LENGTH_SHORT; the
          // other overload takes raw text and a duration chosen by the caller.
          val title = view.resources.getText(messageId)

          val snack = Snackbar.make(view, title, Snackbar.LENGTH_SHORT)

          // Styling happens before show, so the bar appears already tinted.
          applySnackbarStyle(snack)
          snack.show()
      }

      fun showSnackbar(view: View, text: String, duration: Int)  {

          val snack = Snackbar.make(view, text, duration)

          applySnackbarStyle(snack)
          snack.show()
      }

      fun applySnackbarStyle(snackbar: Snackbar) {
          // set snackbar style color
          val context = snackbar.context
          val color = ContextCompat.getColor(context, R.color.accent_primary)
          val colorStateList = ColorStateList.valueOf(color)
          snackbar.view.setBackgroundTintList(colorStateList)

          // set snackbar text color
          val textColor = ContextCompat.getColor(context, R.color.md_on_primary)
          // Expects the bar's first child to be a SnackbarContentLayout, and the cast throws
          // otherwise. Only the message view is recolored, not the action.
          val snackbarLayout = (snackbar.view as ViewGroup).getChildAt(0)
          val snackbarActionAndMessage = (snackbarLayout as SnackbarContentLayout).getMessageView()

          snackbarActionAndMessage.setTextColor(textColor)
      }

    }

}
