package com.elvovia.ad.internal.context;

import com.elvovia.ad.internal.AdError2;
import com.elvovia.ad.internal.cache.LoadListener;
import com.elvovia.ad.internal.time.Timer2;

import callbacks.InsetsListener;
import app.dispatch.MultiCallback;

/*
This is used when there is a list of cache entries to process, and they must all succeed before
starting a playback of the ad.
 */
public final class CountdownCallback implements LoadListener {
  public final Object lock = new Object();
  public final InsetsListener successAction;
  public final MultiCallback errorCallback;
  public final Timer2 timeoutTimer;

  public CountdownCallback(
      int pendingCount,
      InsetsListener successAction,
      MultiCallback errorCallback,
      Timer2 timeoutTimer) {
    this.pendingCount = pendingCount;
    this.successAction = successAction;
    this.errorCallback = errorCallback;
    this.timeoutTimer = timeoutTimer;
  }

  /**
   * Starts at the number of entries listened to; each success decrements it once.
   */
  public int pendingCount;
  /**
   * Set only by the first error; later successes and errors are then dropped.
   */
  public boolean finished = false;

  @Override
  public final void onChildLoaded(String url) {
    synchronized (lock) {
      pendingCount--;
      if (finished || pendingCount > 0) {
        /*
        if pendingCount is 1 or more, there are still requests remaining, so just wait.
        if finished is true, one request has already failed. there is no need to do anything.
         */
        return;
      }
    }
    /*
    at this point, it is guaranteed that the request was successful and this is the last one to finish.
     */
    // make sure the timer does not expire.
    synchronized (timeoutTimer.lock) {
      // The fired check and the clearing share the timer's lock, so they cannot interleave with
      // the timer firing.
      if (timeoutTimer.fired) {
        // Timer already expired.
        return;
      }
      timeoutTimer.timeoutCallback = null;
    }
    // Runs outside both locks, so the success action never holds them.
    this.successAction.invoke();
  }

  @Override
  public final void onError(AdError2 e) {
    synchronized (lock) {
      // pendingCount of 0 means the last success has already taken the success path.
      if (finished || pendingCount == 0) {
        /*
        if the errorCallback is already executed (finished == true), just drop the error.
        if all the requests are done (pendingCount == 0), the errorCallback cannot be called.
         */
        return;
      }
      // at this point, this is the first error we've gotten.
      finished = true;
    }
    synchronized (timeoutTimer.lock) {
      if (timeoutTimer.fired) {
        // no need to send an onError, because the timer already expired
        return;
      }
      timeoutTimer.timeoutCallback = null;
    }
    // Reached at most once, because finished is set under lock above.
    errorCallback.forwardEvent(e);
  }
}
