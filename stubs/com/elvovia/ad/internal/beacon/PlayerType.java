// Stand-in for the Five ad SDK's player type (com.elvovia.ad, only partly in the tree; ads are not rebuilt).
package com.elvovia.ad.internal.beacon;

public enum PlayerType {
  NOT_MOVIE,
  FULL_CACHE_PLAYER,
  STREAMING_PLAYER
}
