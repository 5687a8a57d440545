// Stand-in for the LOLa OIDC client's network holder (network.*, not in the tree, not served): the network that a
// request obtained, for the line lookup over it.
package network;

import android.net.Network;

public interface NetworkHolder {
  Network getNetwork();
}
