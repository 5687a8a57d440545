// Stand-in for the Five ad SDK's cache reader (com.elvovia.ad, only partly in the tree; ads are not rebuilt): it
// holds the cache snapshot it reads from.
package com.elvovia.ad.internal.cache;

public final class CacheReader {
  public final ComponentCache cache;

  public CacheReader(ComponentCache cache) {
    this.cache = cache;
  }
}
