// Stand-in for the au ID (LOLa) sign-in SDK's login task (not in the tree, not served): what LoginManager2.login hands
// the client to run; the stand-in client runs none. It keeps whom the OIDC login's answer goes to (OidcManager hands it
// to LolaClient.deliverResult).
package app.client;

import android.app.Activity;

import app.login.LogoutCallback;
import com.lanretix.android.lola.client.oidc.AuthConfig;

public final class LoginTask {
  public final LogoutCallback resultTarget;
  public final Activity resultContext;

  public LoginTask(LolaClient client, Activity activity, String clientId, AuthConfig config, LogoutCallback callback) {
    this.resultTarget = callback;
    this.resultContext = activity;
  }
}
