package com.mivalin.meldevel

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.util.reflector.Static

/**
 * The Play Store's in-app update service: the library's own manager (no store on this machine) unless a test hands in
 * one, such as the library's FakeAppUpdateManager. Set for every test in robolectric.properties.
 */
@Implements(AppUpdateManagerFactory::class)
class PlayStoreAppUpdate {
    companion object {
        var manager: AppUpdateManager? = null

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = manager ?: reflector(Factory::class.java).create(context)
    }

    @ForType(AppUpdateManagerFactory::class)
    interface Factory {
        @Static
        @Direct
        fun create(context: Context): AppUpdateManager
    }
}
