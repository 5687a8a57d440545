// Stand-in for the LOLa secure library's API (com.lanretix.android.lola.secure, not in the tree, not served;
// sign-in is not rebuilt). Nothing in this build makes one, so callers take their "no API" path.
package com.lanretix.android.lola.secure;

import android.net.Network;
import com.lanretix.android.lola.secure.exception.LOLaException;

public interface LOLaApi {
  void clearCachedMdn() throws LOLaException;

  void getMdnByIP(Network network) throws LOLaException;

  void verifyApplication() throws LOLaException;

  String createRequestObject(RequestObjectParam param, int effKid) throws LOLaException;

  String getSecureString() throws LOLaException;

  boolean hasRefreshToken() throws LOLaException;
}
