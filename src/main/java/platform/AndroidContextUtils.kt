package platform

import android.app.NotificationManager
import android.content.Context
import com.mivalin.meldevel.MainApplication

/** The system services and the application context, for code that runs outside a screen (the push service). */
object AndroidContextUtils {
    fun notificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun appContext(): Context = MainApplication.getInstance()
}
