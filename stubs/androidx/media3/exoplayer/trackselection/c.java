// Stand-in for the R8-merged lambda class that OidcManager names androidx.media3.exoplayer.trackselection.c (not in the
// tree under that name; the LOLa OIDC client is not served): the listener of a cellular network request, handing its
// answer to OidcManager.onNetworkAvailable with the waiting lookup's result slots and latch.
package androidx.media3.exoplayer.trackselection;

import app.errors.ErrorInfo;

import com.lanretix.android.lola.client.oidc.OidcManager;

import java.util.concurrent.CountDownLatch;

import network.CellularNetworkRequester;

public final class c {
  private final boolean[] networkAvailable;
  private final ErrorInfo[] errInfo;
  private final CellularNetworkRequester requester;
  private final CountDownLatch latch;

  public c(boolean[] networkAvailable, ErrorInfo[] errInfo, CellularNetworkRequester requester, CountDownLatch latch) {
    this.networkAvailable = networkAvailable;
    this.errInfo = errInfo;
    this.requester = requester;
    this.latch = latch;
  }

  public void onResult(boolean available) {
    OidcManager.onNetworkAvailable(networkAvailable, errInfo, requester, latch, available);
  }
}
