// Stand-in for com.trello.rxlifecycle3.android.ActivityEvent (RxLifecycle, not served): the activity's lifecycle
// events, in the order an activity goes through them.
package com.trello.rxlifecycle3.android;

public enum ActivityEvent {
  CREATE,
  START,
  RESUME,
  PAUSE,
  STOP,
  DESTROY
}
