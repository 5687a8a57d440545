// Stand-in for the au ID (LOLa) SDK's error log (package sdklog, not in the tree, not served; sign-in is not
// rebuilt): writes nothing.
package sdklog;

public final class LolaLog {
  private LolaLog() {}

  public static void write(int code, String api, String detail, String extra) {}
}
