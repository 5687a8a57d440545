// Stand-in for the Five ad SDK's error codes (com.elvovia.ad, only partly in the tree; ads are not rebuilt).
package com.elvovia.ad;

public enum FiveAdErrorCode {
  NO_FILL(3);

  public final int value;

  FiveAdErrorCode(int value) {
    this.value = value;
  }
}
