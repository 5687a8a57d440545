// Stand-in for the LOLa OIDC client's request timeout (network.*, not in the tree, not served): when no cellular
// network came in time, the request reports none.
package network;

import java.util.TimerTask;

public final class NetworkTimeoutTask extends TimerTask {
  private final CellularNetworkRequester requester;

  public NetworkTimeoutTask(CellularNetworkRequester requester, int kind) {
    this.requester = requester;
  }

  @Override
  public void run() {
    requester.report(false);
  }
}
