// Stand-in for the R8-merged class that the LOLa token provider names kotlinx.coroutines.flow.m2_2 (no part of
// kotlinx.coroutines; not in the tree under that name): b(e) takes a LOLa secure API failure, a(step) gives its
// error code as a system error (51) of that step, as ErrorCatalog builds them.
package kotlinx.coroutines.flow;

import app.errors.ErrorCatalog;

public final class m2_2 {
  private final Throwable error;

  private m2_2(Throwable error) {
    this.error = error;
  }

  public static m2_2 b(Throwable error) {
    return new m2_2(error);
  }

  public String a(String step) {
    return ErrorCatalog.buildErrorCode(51, step, "00", "");
  }
}
