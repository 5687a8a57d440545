// Stand-in for the au ID (LOLa) sign-in SDK's login task (not in the tree, not served): what LoginManager2.login hands
// the client to run. The stand-in client starts the tree's OIDC login with it (OidcManager.startAuthentication), and
// OidcManager hands the login's answer back through it to LolaClient.deliverResult.
package app.client;

import android.app.Activity;

import app.login.LogoutCallback;
import com.lanretix.android.lola.client.oidc.AuthConfig;

public final class LoginTask {
  public final LogoutCallback resultTarget;
  public final Activity resultContext;
  public final String clientId;
  public final AuthConfig config;

  public LoginTask(LolaClient client, Activity activity, String clientId, AuthConfig config, LogoutCallback callback) {
    this.resultTarget = callback;
    this.resultContext = activity;
    this.clientId = clientId;
    this.config = config;
  }
}
