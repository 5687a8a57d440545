// Stand-in for the LOLa OIDC client's call result (tracking.*, not in the tree, not served): the status of one call
// to the LOLa secure API: no error, the given error, or the error of the exception it threw, under the step's tag.
package tracking;

import app.errors.ErrorCatalog;
import app.errors.ErrorInfo;

import com.lanretix.android.lola.secure.exception.LOLaException;

public final class LolaCallResult {
  public final Object status;

  public LolaCallResult() {
    this.status = ErrorCatalog.DEFAULT_00;
  }

  public LolaCallResult(Object data, ErrorInfo status, Object extra) {
    this.status = status;
  }

  public LolaCallResult(LOLaException e, String tag) {
    this.status = ErrorInfo.fromException(e, tag);
  }
}
