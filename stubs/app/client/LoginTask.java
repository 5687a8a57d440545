// Stand-in for the au ID (LOLa) sign-in SDK's login task (not in the tree, not served): what LoginManager2.login hands
// the client to run; the stand-in client runs none.
package app.client;

import android.app.Activity;

import app.login.LogoutCallback;
import com.lanretix.android.lola.client.oidc.AuthConfig;

public final class LoginTask {
  public LoginTask(LolaClient client, Activity activity, String clientId, AuthConfig config, LogoutCallback callback) {
  }
}
