// Stand-in for the au ID (LOLa) SDK's token task (package login, not in the tree, not served; sign-in is not
// rebuilt): there is no account, so execute() always reports code 1 (the SDK's "cannot run") to error().
package login;

import android.app.Activity;
import app.tracking.AuthResult;

public abstract class AuIdLoginTask {
  protected final Activity activity;

  public AuIdLoginTask(Activity activity) {
    this.activity = activity;
  }

  public abstract void call(String accountToken);

  public abstract void error(AuthResult result);

  public void execute() {
    error(new AuthResult(1, ""));
  }
}
