// Stand-in for the au ID (LOLa) sign-in SDK's session singleton (not in the tree, not served; sign-in is not rebuilt):
// the state LoginManager2 keeps under its lock (initialized flag, client, stored settings) and the account store that
// AuIdManager reads. The store is closed and holds no account: nobody is signed in.
package app.session;

import android.content.Context;

import app.client.LolaClient;

public final class SessionHolder {
  public static final SessionHolder instance = new SessionHolder();

  public boolean initialized;
  public LolaClient client;
  public final Config config = new Config();
  public final AccountStore accountStore = new AccountStore();

  public boolean isInitialized() {
    return initialized;
  }

  /** The settings initialize stores: client id (b), environment (c_3), link prefix (d), package name (e), context. */
  public static final class Config {
    public Object b;
    public Object c_3;
    public Object d;
    public Object e;
    public Context f_2;
  }

  public static final class AccountStore {
    public final boolean isClosed = true;
    public final Source source = new Source();
  }

  public static final class Source {
    public AccountData load() {
      return new AccountData(null);
    }
  }

  public static final class AccountData {
    public final String b;

    public AccountData(String b) {
      this.b = b;
    }
  }
}
