/*
 * Receives tracking-data and cache-status events through the hub listener interfaces and hands
 * each one to a private worker thread by posting a DispatchTask to its handler. The constructor
 * starts that thread and seeds the mutable state: an empty signal list, a last collect time of 0,
 * a default media config and no tracking data. Because both callbacks only post, their tasks run
 * one at a time, in posting order, on that single looper.
 */
package com.elvovia.ad.internal.context;

import android.os.Handler;
import android.os.HandlerThread;

import com.elvovia.ad.internal.cache.CacheStatus;
import com.elvovia.ad.internal.hub.global.CacheStatusListener;
import com.elvovia.ad.internal.hub.global.GlobalHub;
import com.elvovia.ad.internal.hub.global.TrackingDataListener;
import com.elvovia.ad.internal.media_config.MediaConfig;
import com.elvovia.ad.internal.media_config.MediaConfigDefaults;
import com.elvovia.ad.internal.time.Clock;
import com.elvovia.ad.internal.tracking_data.TrackingData;
import com.elvovia.ad.internal.tracking_data.TrackingDataStore;

import app.tasks2.DispatchTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SignalCollector
    implements TrackingDataListener, CacheStatusListener {

  public final Clock clock;
  public final long intervalMillis;

  public final TrackingDataStore trackingDataStore;
  public final Handler handler;
  public final GlobalHub hub;

  public long lastCollectTime;
  public MediaConfig mediaConfig;

  public List signals;
  public TrackingData trackingData;

  public SignalCollector (
      Clock clock,
      TrackingDataStore trackingDataStore,
      GlobalHub hub
      ) {
    // The thread is started before getLooper is called below; getLooper blocks until the looper
    // exists, so the handler never binds to a null looper.
    HandlerThread thread = new HandlerThread("signal collector worker thread");
    thread.start();
    this.clock = clock;
    this.trackingDataStore = trackingDataStore;
    this.hub = hub;
    // Fixed at 1000 in the constructor, with no parameter to change it.
    this.intervalMillis = 1000;
    this.handler = new Handler(thread.getLooper());
    this.signals = new ArrayList<>();
    this.lastCollectTime = 0;
    // Default media config, used until something replaces it; 5 * 60 * 1000 evaluates to 300000.
    this.mediaConfig = new MediaConfig(new ArrayList<>(), false, 5 * 60 * 1000, false, false, Collections.emptyList(), new MediaConfigDefaults());
    this.trackingData = null;
  }

  @Override
  public final void onTrackingData(TrackingData trackingData) {
    // Returns at once; the tracking data is handled later on the worker thread, so the calling
    // thread never blocks on it.
    handler.post(new DispatchTask(29, this, trackingData));
  }

  @Override
  public final void onCacheStatus(CacheStatus cacheStatus) {
    // Queued on the same handler as tracking data, so the two kinds of event never run at the same
    // time.
    handler.post(new DispatchTask(28, this, cacheStatus));
  }

}
