/*
 * Turns a parsed ad into a request ready for playback. loadAd first resolves the format config
 * from the session's playlist text and picks a player type from the creative type; a failure in
 * either step goes straight to errorCallback. It then snapshots the cache entry of each resource,
 * builds an AdRequest and posts it to the aux cache handler. If no resource is marked preload,
 * success fires at once; otherwise a CountdownCallback over those entries races a Timer2 timeout.
 * createSession only builds session identifiers.
 */
package com.elvovia.ad.internal.context;

import com.elvovia.ad.FiveAdConfig;
import com.elvovia.ad.internal.AdError2;
import com.elvovia.ad.internal.AdErrorCode;
import com.elvovia.ad.internal.ad.Ad;
import com.elvovia.ad.internal.ad.AdResource;
import com.elvovia.ad.internal.ad.format_config.AdFormatConfig;
import com.elvovia.ad.internal.beacon.PlayerType;
import com.elvovia.ad.internal.cache.CacheEntry;
import com.elvovia.ad.internal.cache.CacheManager;
import com.elvovia.ad.internal.cache.ComponentCache;
import com.elvovia.ad.internal.http.auxcache.AuxCache;
import com.elvovia.ad.internal.http.auxcache.AuxCacheRunnable;
import com.elvovia.ad.internal.soundstate.SoundStateHolder;
import com.elvovia.ad.internal.storage.CacheStorage;
import com.elvovia.ad.internal.time.Clock;
import com.elvovia.ad.internal.time.Timer2;
import com.elvovia.ad.internal.util.LoadResult;

import callbacks.InsetsListener;
import app.dispatch.MultiCallback;
import runnables.IndexedRunnable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public final class AdLoader2 {

  public final FiveAdConfig config;
  public final CacheManager cacheStore;
  public final Clock clock;
  public final SoundStateHolder soundState;
  public final AuxCache auxCache;

  public AdLoader2(
      FiveAdConfig config,
      CacheManager cacheStore,
      Clock clock,
      SoundStateHolder soundState,
      AuxCache auxCache) {
    this.config = config;
    this.cacheStore = cacheStore;
    this.clock = clock;
    this.soundState = soundState;
    this.auxCache = auxCache;
  }

  /**
   * Builds a session id from a fresh random UUID string and the caller's key, so two calls with
   * the same key still yield different ids.
   */
  public final AdSessionId createSession(String adTagUrlRandomKey) {
    String random1 = UUID.randomUUID().toString();
    String appId = config.appId;
    return new AdSessionId(random1, adTagUrlRandomKey);
  }

  public final void loadAd(
      Ad ad,
      String adTagUrlRandomKey,
      AdTokenConfig tokenConfig,
      ArticleNavigator callback,
      ContextListener listener,
      ErrorCallback errorCallback) {

    // A null result means the ad has no format config for this session's playlist text; that is
    // reported as a config error and loading stops.
    AdFormatConfig formatConfig =
        Ad.getFormatConfig(ad, tokenConfig.session.mpsPlaylistText);

    if (formatConfig == null) {
      errorCallback.onError(
          new AdError2(
              AdErrorCode.LOAD_AD_ERROR_FAIL_TO_GET_CONFIG_FROM_AD_TOKEN, null, null));
      return;
    }

    LoadResult creativeLoadResult;

    // Only STILL and MOVIE produce a successful result, and the result's value carries the
    // PlayerType later stored in the AdRequest.
    switch (ad.creativeType) {
      case STILL:
        {
          PlayerType playerType = PlayerType.NOT_MOVIE;
          creativeLoadResult = new LoadResult(true, null, playerType);
          break;
        }
        // streaming movie or  local movie
      case MOVIE:
        // Cache mode 1 selects the full-cache player; every other value, 0 included, falls through
        // to the streaming player.
        if (ad.movieCacheMode == 1) {
          PlayerType playerType = PlayerType.FULL_CACHE_PLAYER;
          creativeLoadResult = new LoadResult(true, null, playerType);
        } else {

          PlayerType playerType = PlayerType.STREAMING_PLAYER;
          creativeLoadResult = new LoadResult(true, null, playerType);
        }
        break;
      // Any other creative type becomes an error whose message ends with the type's value.
      default:
        {
          AdError2 error =
              new AdError2(
                  AdErrorCode.LOAD_AD_ERROR_UNEXPECTED_CREATIVE_TYPE,
                  "CreativeType: " + ad.creativeType.value,
                  null);
          creativeLoadResult = new LoadResult(false, error, null);
          break;
        }
    }

    // The default branch is the only failing case, so this returns before any cache or handler
    // work starts.
    if (!creativeLoadResult.success) {
      errorCallback.onError(creativeLoadResult.error);
      return;
    }
    // ready to load ad

    PlayerType playerType = (PlayerType) creativeLoadResult.value;

    ComponentCache cacheMap;
    // The manager lock is held for the whole snapshot and registration, with the storage lock
    // nested inside only while entries are read; taking these two locks in the opposite order
    // elsewhere could deadlock.
    synchronized (cacheStore) {
      CacheStorage storage = cacheStore.storage;
      HashMap map;
      synchronized (storage.lock) {
        map = new HashMap<>();
        // Resources that compare equal as keys collapse to one map entry, so the map can be
        // smaller than ad.resources.
        for (AdResource resource : (ArrayList<AdResource>) ad.resources) {
          map.put(resource, storage.getEntry(resource));
        }
      }
      cacheMap = new ComponentCache(map);
      // Registered only through a WeakReference, so the registry does not keep this snapshot alive
      // once the AdRequest drops it.
      cacheStore.registry.references.add(new WeakReference(cacheMap));
    }

    AdRequest adRequest =
        new AdRequest(
            ad,
            adTagUrlRandomKey,
            tokenConfig,
            formatConfig,
            callback,
            cacheMap,
            playerType);

    // Runs later on the aux cache handler's looper; loadAd does not wait for it before going on.
    auxCache.handler.post(new AuxCacheRunnable(auxCache, adRequest));

    Clock clock = this.clock;

    InsetsListener successAction = new InsetsListener(0, listener, adRequest);

    // Shared error path: the countdown forwards its first entry error here, and the timeout
    // callback below wraps it as well.
    MultiCallback errorContinuation = new MultiCallback(errorCallback, 20);

    // only resources that must be ready before playback are waited for
    ArrayList<CacheEntry> pendingEntries = new ArrayList<>();
    // Each preload resource is looked up in the snapshot, so the entry waited on is the one read
    // under the storage lock.
    for (AdResource resource : (ArrayList<AdResource>) ad.resources) {
      if (resource.preload) {
        pendingEntries.add((CacheEntry) cacheMap.entries.get(resource));
      }
    }
    // With nothing to wait for, success fires synchronously on the calling thread and no timer is
    // posted.
    if (pendingEntries.isEmpty()) {
      successAction.invoke();
      return;
    }

    MultiCallback timeoutCallback = new MultiCallback(errorContinuation, 21);
    Timer2 timeoutTimer = new Timer2(clock, timeoutCallback);
    // Posted before the listeners are attached. If the countdown finishes first, it clears
    // timeoutCallback under the timer lock; if the timer has already fired, the countdown does
    // nothing.
    timeoutTimer.handler.postDelayed(
        new IndexedRunnable(timeoutTimer, 15), timeoutTimer.timeoutMillis);

    // Example: three preload entries give a count of 3. The third onChildLoaded brings it to 0 and
    // invokes successAction unless the timer fired. The first onError instead sets finished and
    // forwards to errorContinuation, and later errors are dropped.
    CountdownCallback countdown =
        new CountdownCallback(
            pendingEntries.size(),
            successAction,
            errorContinuation,
            timeoutTimer);

    // Every entry gets the same countdown instance, and its lock keeps the count consistent
    // whichever threads deliver the results.
    for (CacheEntry entry : pendingEntries) {
      entry.addListener(countdown);
    }
  }
}
