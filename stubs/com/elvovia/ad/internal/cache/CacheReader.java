// Stand-in for the Five ad SDK's cache reader (com.elvovia.ad, only partly in the tree; ads are not rebuilt): made over
// the cache snapshot it would read from; nothing reads through it.
package com.elvovia.ad.internal.cache;

public final class CacheReader {
  public CacheReader(ComponentCache cache) {
  }
}
