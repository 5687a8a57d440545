// Stand-in for the R8-merged result class that OidcManager names tracking.CheerLettersResource (the LOLa OIDC client
// is not served): kind 27 holds a call's status and its data (the request object).
package tracking;

public final class CheerLettersResource {
  public final int kind;
  public final Object status;
  public final boolean flag;
  public final Object data;

  public CheerLettersResource(int kind, Object status, boolean flag, Object data) {
    this.kind = kind;
    this.status = status;
    this.flag = flag;
    this.data = data;
  }
}
