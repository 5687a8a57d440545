// Stand-in for the au ID setting app's AIDL interface (com.lanretix.android.ast.account.visibility, not in the tree,
// not served): the client side of its one call, setVisibility, in the usual AIDL shape.
package com.lanretix.android.ast.account.visibility;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAuoneidSettingAccountVisibility extends IInterface {
  int setVisibility(String packageName, String accountType) throws RemoteException;

  /**
   * Unlike an AIDL-generated Stub, this has no attachInterface constructor and no onTransact, so
   * asInterface on its own binder gives a Proxy, and subclasses decode no setVisibility call.
   */
  abstract class Stub extends Binder implements IAuoneidSettingAccountVisibility {
    private static final String DESCRIPTOR =
        "com.lanretix.android.ast.account.visibility.IAuoneidSettingAccountVisibility";
    static final int TRANSACTION_setVisibility = IBinder.FIRST_CALL_TRANSACTION;

    public static IAuoneidSettingAccountVisibility asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if (local instanceof IAuoneidSettingAccountVisibility) {
        return (IAuoneidSettingAccountVisibility) local;
      }
      return new Proxy(binder);
    }

    private static final class Proxy implements IAuoneidSettingAccountVisibility {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public int setVisibility(String packageName, String accountType) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(packageName);
          data.writeString(accountType);
          remote.transact(TRANSACTION_setVisibility, data, reply, 0);
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
