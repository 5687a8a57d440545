// Stand-in for the au ID (LOLa) sign-in SDK's holder of its secure API (not in the tree, not served): it holds none,
// so no refresh token is ever found.
package app.secure;

import com.lanretix.android.lola.secure.LOLaApi;

public final class SecureApiHolder {
  public LOLaApi api;
}
