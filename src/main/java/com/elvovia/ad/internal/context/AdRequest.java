/*
 * Bundles the results of one ad load into a single object that AdLoader2 hands to the aux cache
 * and to the success action: the ad, its key, both configs, the player type and the cache
 * snapshot.
 */
package com.elvovia.ad.internal.context;

import com.elvovia.ad.internal.ad.Ad;
import com.elvovia.ad.internal.ad.format_config.AdFormatConfig;
import com.elvovia.ad.internal.beacon.PlayerType;
import com.elvovia.ad.internal.cache.CacheReader;
import com.elvovia.ad.internal.cache.ComponentCache;

public final class AdRequest {
    public final Ad ad;
    /**
     * Holds the adTagUrlRandomKey that AdLoader2 passes in, not a value taken from tokenConfig.
     */
    public final String token;

    public AdRequest(
            Ad ad,
            String token,
            AdTokenConfig tokenConfig,
            AdFormatConfig formatConfig,
            ArticleNavigator callback,
            ComponentCache cacheMap,
            PlayerType playerType) {
        this.ad = ad;
        this.token = token;
        this.tokenConfig = tokenConfig;
        this.formatConfig = formatConfig;
        this.callback = callback;
        this.cacheMap = cacheMap;
        // The reader is built over the same ComponentCache as cacheMap, so both see the same
        // snapshot of entries.
        this.cacheReader = new CacheReader(cacheMap);
        this.playerType = playerType;

        this.loadTime = 0;
    }

    public final PlayerType playerType;

    public final AdTokenConfig tokenConfig;
    public final AdFormatConfig formatConfig;

    public final ArticleNavigator callback;
    public final CacheReader cacheReader;
    public final ComponentCache cacheMap;

    /**
     * The only mutable field; it starts at 0 and nothing here sets it again.
     */
    public long loadTime;
}
