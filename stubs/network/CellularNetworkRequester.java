// Stand-in for the LOLa OIDC client's cellular network request (network.*, not in the tree, not served): OidcManager
// asks ConnectivityManager for a cellular network and waits until networkCallback or the timeout task reports once,
// through listener, whether one came; release() gives the network back.
package network;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.media3.exoplayer.trackselection.c;

import java.util.Timer;

public final class CellularNetworkRequester implements NetworkHolder {
  public final ConnectivityManager connectivityManager;
  public c listener;
  public Object handler;
  public Timer timer;
  private Network network;
  private boolean reported;

  public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
    @Override
    public void onAvailable(Network available) {
      network = available;
      report(true);
    }

    @Override
    public void onUnavailable() {
      report(false);
    }
  };

  public CellularNetworkRequester(ConnectivityManager connectivityManager) {
    this.connectivityManager = connectivityManager;
  }

  /** The first report wins: a network that comes after the timeout, or a timeout after the network, is not reported. */
  public synchronized void report(boolean available) {
    if (reported) {
      return;
    }
    reported = true;
    if (timer != null) {
      timer.cancel();
    }
    listener.onResult(available);
  }

  @Override
  public Network getNetwork() {
    return network;
  }

  public void release() {
    try {
      connectivityManager.unregisterNetworkCallback(networkCallback);
    } catch (IllegalArgumentException e) {
      e.getMessage();
    }
    network = null;
  }
}
