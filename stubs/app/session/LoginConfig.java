// Stand-in for the au ID (LOLa) sign-in SDK's accepted settings (not in the tree, not served): the environments and
// link prefixes that LoginManager2.initialize accepts from the manifest's LOLa_aEnv and LOLa_aLinkPrefix.
package app.session;

import java.util.Arrays;
import java.util.List;

public final class LoginConfig {
  public static final List<String> allowedEnvironments = Arrays.asList("release");
  public static final List<String> allowedLinkPrefixes = Arrays.asList("", "test.");

  private LoginConfig() {
  }
}
