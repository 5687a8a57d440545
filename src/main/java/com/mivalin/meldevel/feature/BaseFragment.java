/*
 * Republishes each fragment lifecycle callback as a FragmentEvent on a BehaviorSubject, which
 * RxLifecycle's bindFragment uses to end a stream at the matching closing event. Creation-side
 * events are sent after the super call and teardown events before it. Subscribers thus see PAUSE,
 * STOP, DESTROY_VIEW, DESTROY and DETACH while the fragment is still in the state being left.
 */
package com.mivalin.meldevel.feature;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

/**
 * The fragments' counterpart of BaseActivity: lifecycle events go to lifecycleSubject, so that
 * streams composed with bindToLifecycle() end with the matching teardown event.
 */
public abstract class BaseFragment extends Fragment {
   /**
    * A BehaviorSubject replays its latest event to each new subscriber, so a stream bound midway
    * learns the current stage. It starts with no event.
    */
   public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

   public final <T> LifecycleTransformer<T> bindToLifecycle() {
      // bindFragment ends the stream at the event paired with the latest one. For example, a
      // stream bound after CREATE_VIEW ends at DESTROY_VIEW, and one bound after RESUME ends at
      // PAUSE.
      return RxLifecycleAndroid.bindFragment(this.lifecycleSubject);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      lifecycleSubject.onNext(FragmentEvent.ATTACH);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      lifecycleSubject.onNext(FragmentEvent.CREATE);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // CREATE_VIEW is sent from onViewCreated, so it follows the view's creation rather than
      // onCreateView.
      lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
   }

   @Override
   public void onStart() {
      super.onStart();
      lifecycleSubject.onNext(FragmentEvent.START);
   }

   @Override
   public void onResume() {
      super.onResume();
      lifecycleSubject.onNext(FragmentEvent.RESUME);
   }

   @Override
   public void onPause() {
      // Sent before super.onPause, so streams bound during RESUME end while the fragment is still
      // resumed.
      lifecycleSubject.onNext(FragmentEvent.PAUSE);
      super.onPause();
   }

   @Override
   public void onStop() {
      lifecycleSubject.onNext(FragmentEvent.STOP);
      super.onStop();
   }

   @Override
   public void onDestroyView() {
      lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
      super.onDestroyView();
   }

   @Override
   public void onDestroy() {
      lifecycleSubject.onNext(FragmentEvent.DESTROY);
      super.onDestroy();
   }

   @Override
   public void onDetach() {
      lifecycleSubject.onNext(FragmentEvent.DETACH);
      super.onDetach();
   }
}
