/*
 * A base activity that publishes its lifecycle as RxLifecycle ActivityEvents and sets up a shared
 * toolbar and progress dialog. Each framework callback pushes its event into lifecycleSubject, and
 * lifecycleProvider turns that subject into a transformer that ends streams at the paired event.
 * ViewInitializer builds the toolbar and dialog lazily on first use.
 */
package com.mivalin.meldevel.feature;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.adjust.sdk.Adjust;
import com.mivalin.meldevel.R;

public abstract class BaseActivity extends AppCompatActivity {
   /**
    * A BehaviorSubject, so a new subscriber first gets the latest event; that is what lets
    * bindActivity know the current phase.
    */
   public final io.reactivex.subjects.BehaviorSubject<com.trello.rxlifecycle2.android.ActivityEvent> lifecycleSubject;
   public final kotlin.Lazy<Toolbar> toolbarLazy;
   public final kotlin.Lazy<ProgressDialog> progressDialogLazy;

   public BaseActivity() {
      super();
      lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();
      toolbarLazy = kotlin.LazyKt.lazy(new ViewInitializer<Toolbar>(this, 0));
      progressDialogLazy = kotlin.LazyKt.lazy(new ViewInitializer<ProgressDialog>(this, 1));
   }

   /**
    * bindActivity ends a stream at the event paired with the latest one. For example, a
    * subscription made after RESUME completes at PAUSE, and one made after CREATE completes at
    * DESTROY.
    */
   public final <T> com.trello.rxlifecycle2.LifecycleTransformer<T> lifecycleProvider() {
      return com.trello.rxlifecycle2.android.RxLifecycleAndroid.bindActivity(this.lifecycleSubject);
   }

   @Override
   public void onBackPressed() {
      DrawerLayout drawer = (DrawerLayout)this.findViewById(R.id.root_drawer);
      // Back first closes an open drawer in a root_drawer layout; screens without that view go
      // straight to the default back handling.
      if ((drawer != null) && drawer.isDrawerOpen(8388611)) {
         drawer.closeDrawer(8388611);
      } else {
         super.onBackPressed();
      }
   }

   @Override
   public void onCreate(final Bundle savedInstanceState) {
      performCreate$main(savedInstanceState);
      this.setRequestedOrientation(1);
   }

   @Override
   public void onDestroy() {
      // Teardown events (PAUSE, STOP, DESTROY) are sent before the super call and creation events
      // after it, so bound streams end before the framework takes the activity down.
      lifecycleSubject.onNext(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY);
      super.onDestroy();
   }

   @Override
   public void onPause() {
      performPause$main();
      // Adjust hears of the pause only after the framework pause and the PAUSE event; onResume
      // mirrors this order.
      Adjust.onPause();
   }

   @Override
   public void onResume() {
      performResume$main();
      Adjust.onResume();
   }

   @Override
   public void onStart() {
      super.onStart();
      lifecycleSubject.onNext(com.trello.rxlifecycle2.android.ActivityEvent.START);
   }

   @Override
   public final void onStop() {
      lifecycleSubject.onNext(com.trello.rxlifecycle2.android.ActivityEvent.STOP);
      super.onStop();
   }

   public final ProgressDialog getProgressDialog() {
      return (ProgressDialog)this.progressDialogLazy.getValue();
   }

   public final void performCreate$main(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      lifecycleSubject.onNext(com.trello.rxlifecycle2.android.ActivityEvent.CREATE);
   }

   public final void performPause$main() {
      lifecycleSubject.onNext(com.trello.rxlifecycle2.android.ActivityEvent.PAUSE);
      super.onPause();
   }

   @Override
   public final void setContentView(final int layoutResID) {
      super.setContentView(layoutResID);
      // The lazy keeps its first lookup, even a null one, so only the first layout set decides
      // whether a toolbar is found.
      Toolbar toolbar = (Toolbar)this.toolbarLazy.getValue();
      if (toolbar != null) {
         toolbar.setTitle("");
         this.setSupportActionBar(toolbar);
         toolbar.setNavigationIcon(R.drawable.ic_back);
         // The navigation icon goes through onBackPressed, so it also closes an open drawer first.
         toolbar.setNavigationOnClickListener(v -> this.onBackPressed());
      }
   }

   public final void performResume$main() {
      super.onResume();
      lifecycleSubject.onNext(com.trello.rxlifecycle2.android.ActivityEvent.RESUME);
   }
}
