// Stand-in for the au ID login SDK's runtime-permission answer (com.lanretix.android.ast.client.alml, only partly in
// the tree; sign-in is not rebuilt): a Parcelable handed to ALMLRuntimePermissionActivity; nobody waits on it.
package com.lanretix.android.ast.client.alml;

import android.os.Parcel;
import android.os.Parcelable;

public class RuntimePermissionResponse implements Parcelable {
  public static final Creator<RuntimePermissionResponse> CREATOR =
      new Creator<RuntimePermissionResponse>() {
        @Override
        public RuntimePermissionResponse createFromParcel(Parcel in) {
          return new RuntimePermissionResponse();
        }

        @Override
        public RuntimePermissionResponse[] newArray(int size) {
          return new RuntimePermissionResponse[size];
        }
      };

  public void onGrant() {}

  public void onDeny() {}

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {}
}
