// Stand-in for the LOLa SDK's login object and its account store (com.lanretix.android.lola.client, not in the
// tree, not served; sign-in is not rebuilt): never initialized, its store is closed and holds no account.
package com.lanretix.android.lola.client;

public final class LolaSession {
  public static final LolaSession instance = new LolaSession();

  public final boolean isInitialized = false;
  public final AccountStore accountStore = new AccountStore();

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
