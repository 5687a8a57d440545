/*
 * Fills the dependency fields of one of several activities once that activity's context becomes
 * available, choosing the activity class by an integer fixed at construction. Each branch casts
 * the stored activity to its own class and does nothing if its injected flag is already set.
 * Otherwise the branch sets the flag and reads the component from generatedComponent. Branches
 * that fill fields cast that component to an injector interface, then to AppComponent, and take
 * values from its contextModule providers. The other branches only cast it and call getClass.
 */
package com.mivalin.meldevel.feature.user;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.mivalin.meldevel.AppComponent;
import com.mivalin.meldevel.feature.user.block.BlockUserActivity;
import com.mivalin.meldevel.feature.user.block.BlockUserActivityInjector;
import com.mivalin.meldevel.feature.user.profile.MyProfileActivity;
import com.mivalin.meldevel.feature.user.profile.MyProfileActivityInjector;
import com.mivalin.meldevel.feature.user.profile.UserProfileActivity;
import com.mivalin.meldevel.feature.user.profile.UserProfileActivityInjector;
import com.mivalin.meldevel.feature.user.suspend.NotifyUserSuspendedActivity;
import com.mivalin.meldevel.feature.video.VideoShowActivityInjector;
import com.mivalin.meldevel.feature.video.VideoShowActivity;
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoActivity;
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoActivityInjector;
import com.mivalin.meldevel.feature.webview.AppWebViewActivity;
import com.mivalin.meldevel.feature.webview.BrochureWebViewActivity;
import com.mivalin.meldevel.feature.webview.ContactActivity;
import com.mivalin.meldevel.feature.webview.CustomAppWebViewActivity;
import com.mivalin.meldevel.feature.webview.KenkolabWebViewActivity;
import com.mivalin.meldevel.feature.webview.NotificationListWebViewActivity;
import com.mivalin.meldevel.feature.webview.OuterDomainWebViewActivity;
import com.mivalin.meldevel.feature.webview.ProductDetailWebViewActivity;
import com.mivalin.meldevel.feature.webview.WebViewActivity;
import com.mivalin.meldevel.feature.webview.WebViewListener;
import com.mivalin.meldevel.feature.webview.ContactActivityInjector;
import com.mivalin.meldevel.feature.webview.OuterDomainWebViewActivityInjector;
import com.mivalin.meldevel.feature.webview.KenkolabWebViewActivityInjector;
import com.mivalin.meldevel.feature.webview.NotificationListWebViewActivityInjector;
import com.mivalin.meldevel.feature.webview.BrochureWebViewActivityInjector;
import com.mivalin.meldevel.feature.webview.CustomAppWebViewActivityInjector;
import com.mivalin.meldevel.feature.webview.WebViewActivityInjector;
import com.mivalin.meldevel.feature.webview.ProductDetailWebViewActivityInjector;
import com.mivalin.meldevel.infra.local.datastore.MailMagazineDataStore;
import com.mivalin.meldevel.infra.network.api.user.UserApi;
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository;
import com.mivalin.meldevel.util.ActivityNavigator;
import com.mivalin.meldevel.util.AnalyticsTracker;

import app.repository.ImageRepository;
import app.repository.ResponseFetcher;
import com.mivalin.meldevel.feature.user.suspend.NotifyUserSuspendedMarker;
import app.user.UserEditor;

// Injects the dependencies of the activity selected by index once its context is available.
public final class ContextAvailableListener implements OnContextAvailableListener {
   /**
    * Selects the branch: 0 to 14 each name one activity class, and every other value, negative
    * ones included, goes to the default branch for NotifyUserSuspendedActivity. For example 5
    * selects ScrollableVideoActivity and 15 the suspended-user screen.
    */
   public final int index;
   /**
    * Must be an instance of the class the index selects; otherwise the cast at the top of that
    * branch throws ClassCastException when the context arrives.
    */
   public final ComponentActivity activity;

   public ContextAvailableListener(final ComponentActivity activity, final int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // The default label is written first, but Java still tries every explicit case before it, so
      // only indexes outside 0 to 14 reach it.
      switch(index) {
         default:{
            NotifyUserSuspendedActivity activity = (NotifyUserSuspendedActivity)this.activity;
            // The flag is a field of the activity, so repeated context callbacks for the same
            // activity inject only once. Because it is set before any cast or provider call, a
            // branch that throws part way is not retried later.
            if(!activity.injected) {
               // Branches 4, 6, 9 to 14 and this default one assign nothing. The cast and getClass
               // only confirm that the component is non-null and has the expected injector type,
               // and they throw otherwise.
               activity.injected = true;
               ((NotifyUserSuspendedMarker)activity.generatedComponent()).getClass();
            }
            break;
         }
         case 0:{
            UserEditActivity activity = (UserEditActivity)this.activity;
            if(!activity.injected) {
               activity.injected = true;
               // Both casts must hold: e() has to return an AppComponent that also
               // implements UserEditActivityInjector.
               AppComponent component = (AppComponent)((UserEditActivityInjector)activity.generatedComponent());
               // All values for this activity come from the same contextModule, so they share
               // whatever scoping its providers apply.
               activity.userApi = component.contextModule.userApiProvider.get();
               // The edit use case is built here rather than provided, from the user repository
               // provider's value cast to ResponseFetcher plus the analytics tracker; the
               // repository provider is asked again two lines below for the activity's own field.
               activity.userEditUseCase = new UserEditor(
                  (ResponseFetcher)component.contextModule.userRepositoryProvider.get(), component.contextModule.analyticsTrackerProvider.get()
               );
               // The provider's value is cast to a raw RxJava BehaviorSubject, so the field
               // carries no element type.
               activity.cachedUserEditViewModel = (io.reactivex.subjects.BehaviorSubject)component.contextModule.userEditSubjectProvider.get();
               activity.userRepository = (ResponseFetcher)component.contextModule.userRepositoryProvider.get();
               activity.imageRepository = (ImageRepository)component.contextModule.imageUploadRepositoryProvider.get();
               // Field and provider names differ here: preferences takes the activity navigator,
               // and tracker takes the same analytics provider already passed to the use case.
               activity.preferences = component.contextModule.activityNavigatorProvider.get();
               activity.tracker = component.contextModule.analyticsTrackerProvider.get();
               activity.remoteConfig = component.contextModule.remoteConfigRepositoryProvider.get();
            }
            break;
         }
         case 1:{
            BlockUserActivity activity = (BlockUserActivity)this.activity;
            if(!activity.injected) {
               activity.injected = true;
               // The entry point must also be an AppComponent, since the tracker is read
               // through that cast.
               BlockUserActivityInjector blockUserCallbacks = (BlockUserActivityInjector)activity.generatedComponent();
               // This screen takes only the analytics tracker.
               activity.analyticsTracker = ((AppComponent)blockUserCallbacks).contextModule.analyticsTrackerProvider.get();
            }
            break;
         }
         case 2:{
            MyProfileActivity activity = (MyProfileActivity)this.activity;
            if(!activity.injected) {
               activity.injected = true;
               // Fails with ClassCastException unless e() returns an AppComponent
               // implementing MyProfileActivityInjector.
               MyProfileActivityInjector marker = (MyProfileActivityInjector)activity.generatedComponent();
               AppComponent component = (AppComponent)marker;
               // Only the tracker field is assigned here; case 3 repeats the same steps for
               // UserProfileActivity.
               activity.tracker = component.contextModule.analyticsTrackerProvider.get();
               component.contextModule.activityNavigatorProvider.get();
            }
            break;
         }
         case 3:{
            UserProfileActivity activity = (UserProfileActivity)this.activity;
            if(!activity.injected) {
               activity.injected = true;
               UserProfileActivityInjector userEntryPoint = (UserProfileActivityInjector)activity.generatedComponent();
               AppComponent component = (AppComponent)userEntryPoint;
               activity.tracker = component.contextModule.analyticsTrackerProvider.get();
               component.contextModule.activityNavigatorProvider.get();
            }
            break;
         }
         case 4:{
            VideoShowActivity activity = (VideoShowActivity)this.activity;
            if(!activity.injected) {
               // Like the default branch, this one only checks the component's type and assigns
               // nothing.
               activity.injected = true;
               ((VideoShowActivityInjector)activity.generatedComponent()).getClass();
            }
            break;
         }
         case 5:{
            ScrollableVideoActivity activity = (ScrollableVideoActivity)this.activity;
            if(!activity.injected) {
               activity.injected = true;
               ScrollableVideoActivityInjector userEntryPoint = (ScrollableVideoActivityInjector)activity.generatedComponent();
               AppComponent component = (AppComponent)userEntryPoint;
               // The videoUtil field is filled from the analytics tracker provider, the single
               // value this activity takes.
               activity.videoUtil = component.contextModule.analyticsTrackerProvider.get();
            }
            break;
         }
         case 6:{
            AppWebViewActivity activity = (AppWebViewActivity)this.activity;
            if(!activity.injected) {
               activity.injected = true;
               ((WebViewListener)activity.generatedComponent()).getClass();
            }
            break;
         }
         case 7:{
            BrochureWebViewActivity activity = (BrochureWebViewActivity)this.activity;
            if(!activity.injected) {
               activity.injected = true;
               // The entry point must be an AppComponent so the data store provider can
               // be read.
               BrochureWebViewActivityInjector userEntryPoint = (BrochureWebViewActivityInjector)activity.generatedComponent();
               AppComponent component = (AppComponent)userEntryPoint;
               // The push data store provider is the only dependency the brochure screen receives.
               activity.dataStore = component.contextModule.pushDataStoreProvider.get();
            }
            break;
         }
         case 8:{
            ContactActivity activity = (ContactActivity)this.activity;
            if(!activity.injected) {
               activity.injected = true;
               // Cast fails unless e() returns an AppComponent that implements
               // ContactActivityInjector.
               ContactActivityInjector userEntryPoint = (ContactActivityInjector)activity.generatedComponent();
               AppComponent component = (AppComponent)userEntryPoint;
               // The contact screen receives only the activity navigator.
               activity.navigator = component.contextModule.activityNavigatorProvider.get();
            }
            break;
         }
         case 9:{
            CustomAppWebViewActivity activity = (CustomAppWebViewActivity)this.activity;
            if(!activity.injected) {
               activity.injected = true;
               ((CustomAppWebViewActivityInjector)activity.generatedComponent()).getClass();
            }
            break;
         }
         case 10:{
            KenkolabWebViewActivity activity = (KenkolabWebViewActivity)this.activity;
            if(!activity.injected) {
               activity.injected = true;
               ((KenkolabWebViewActivityInjector)activity.generatedComponent()).getClass();
            }
            break;
         }
         case 11:{
            NotificationListWebViewActivity activity = (NotificationListWebViewActivity)this.activity;
            if(!activity.injected) {
               activity.injected = true;
               ((NotificationListWebViewActivityInjector)activity.generatedComponent()).getClass();
            }
            break;
         }
         case 12:{
            OuterDomainWebViewActivity activity = (OuterDomainWebViewActivity)this.activity;
            if(!activity.injected) {
               activity.injected = true;
               ((OuterDomainWebViewActivityInjector)activity.generatedComponent()).getClass();
            }
            break;
         }
         case 13:{
            ProductDetailWebViewActivity activity = (ProductDetailWebViewActivity)this.activity;
            if(!activity.injected) {
               activity.injected = true;
               ((ProductDetailWebViewActivityInjector)activity.generatedComponent()).getClass();
            }
            break;
         }
         case 14:{
            WebViewActivity activity = (WebViewActivity)this.activity;
            if(!activity.injected) {
               activity.injected = true;
               ((WebViewActivityInjector)activity.generatedComponent()).getClass();
            }
            break;
         }
      }
   }
}
