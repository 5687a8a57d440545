package app.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.login.LoginSettingActivity
import com.mivalin.meldevel.domain.model.time.Timestamp
import datetime.DateTimeResourceConverter
import datetime.EpochMillis

/**
 * Shared helpers: the domain's date-time values and texts, view visibility, screen orientation.
 */
object AppUtils {

    /** The linked-accounts screen; a referrer, where one is given, goes in its extras. */
    fun loginSettingIntent(context: Context, referrer: ReferrerType?): Intent =
        Intent(context, LoginSettingActivity::class.java).apply { referrer?.let { putExtras(it.toBundle()) } }

    /** The current moment from the system clock. */
    @JvmStatic
    fun now(): DateTime = dateTimeOf(System.currentTimeMillis())

    /**
     * The placeholder for "no date-time": built on Timestamp.default, so Timestamp.isNow() and
     * DateTime.isNow() both hold for it.
     */
    @JvmStatic
    fun unknownDateTime(): DateTime = dateTimeOf(Timestamp.default.millis)

    /** A date-time as the API resources carry it, in the domain's form. */
    @JvmStatic
    fun toDateTimeFromRecord(record: model.datetime.DateTime): DateTime =
        dateTimeOf(record.value.toInstant().toEpochMilli())

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Hides the view and keeps its space. */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.INVISIBLE
    }

    /** Hides the view and frees its space. */
    @JvmStatic
    fun setGone(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun lockPortrait(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /** Draws [view], measured at its wanted size, into a drawable (the drawer's toolbar navigation icon). */
    @JvmStatic
    fun viewToDrawable(context: Context, view: View): Drawable {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(maxOf(view.measuredWidth, 1), maxOf(view.measuredHeight, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return BitmapDrawable(context.resources, bitmap)
    }

    /** Removes every "\n"; a "\r" from "\r\n" stays. */
    @JvmStatic
    fun removeNewlines(string: String): String = string.replace("\n", "")

    private fun dateTimeOf(millis: Long): DateTime {
        val zoned = DateTimeResourceConverter(EpochMillis(millis)).toZonedDateTime()
        return DateTime(
            zoned.year,
            zoned.monthValue,
            zoned.dayOfMonth,
            zoned.hour,
            zoned.minute,
            zoned.second,
            Timestamp(millis),
        )
    }
}
