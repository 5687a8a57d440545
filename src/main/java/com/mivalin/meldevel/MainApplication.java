package com.mivalin.meldevel;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.TypedValue;

import com.mivalin.meldevel.feature.ServiceAvailabilityController;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The application: the process-wide instance that the app's code reads through its static members, and the
 * start-up work that the code leaves to it.
 */
public class MainApplication extends Application implements GeneratedComponentManager<Object> {
   /** The running application; set first thing in onCreate. */
   public static MainApplication instance;
   public static MainApplication INSTANCE;

   /** The singleton component (one instance under both names); built first thing in onCreate. */
   public ContextResources appComponent;
   public ContextResources component;

   /** The singleton component, which Hilt's activity and fragment managers read their components from. */
   @Override
   public Object generatedComponent() {
      return appComponent;
   }

   /** The singleton component, as the screens' error paths read the availability status through it. */
   public ContextResources entryPoint() {
      return appComponent;
   }

   /** The app-wide service availability (user suspended, maintenance, ...) that the tracker reports. */
   public ServiceAvailabilityController serviceAvailability() {
      return appComponent.serviceAvailabilityRepository();
   }

   public static MainApplication getInstance() {
      return instance;
   }

   public static MainApplication instance() {
      return instance;
   }

   public static Context currentContext() {
      return instance;
   }

   /** The installed version name, sent in the web view's request headers. */
   public static String versionName() {
      try {
         return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).versionName;
      } catch (PackageManager.NameNotFoundException e) {
         return "";
      }
   }

   @Override
   public void onCreate() {
      appComponent = new ContextResources(new ApplicationContextModule(this));
      component = appComponent;
      super.onCreate();
      instance = this;
      INSTANCE = this;
      // The tracker's analytics clients (the wrappers leave them to the application).
      appComponent.mixpanelWrapperProvider.get().mixpanel = MixpanelAPI.getInstance(this, getString(R.string.mixpanel_token), false);
      appComponent.firebaseAnalyticsWrapperProvider.get().analytics = FirebaseAnalytics.getInstance(this);
      // The channel that push notifications are posted on (FcmMessagingService, channel.NotificationType.Various).
      ((android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(new android.app.NotificationChannel(
            getString(R.string.notification_channel_various_id), getString(R.string.notification_channel_various_name),
            android.app.NotificationManager.IMPORTANCE_DEFAULT));
      appComponent.googleAnalyticsWrapperProvider.get().googleAnalytics =
            GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_tracking_id));
      // The ads SDK starts off the main thread; its listener only logs.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, new MobileAdsInitializer(this, null));
   }

   public int dpToPx(float dp) {
      return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
   }

   public int toPx(float dp) {
      return dpToPx(dp);
   }
}
