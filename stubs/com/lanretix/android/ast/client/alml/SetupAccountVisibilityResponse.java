// Stand-in for the au ID login SDK's account-visibility answer (com.lanretix.android.ast.client.alml, only partly in
// the tree; sign-in is not rebuilt): a Parcelable handed to ALMLSetupAccountVisibilityService; nobody waits on it.
package com.lanretix.android.ast.client.alml;

import android.os.Parcel;
import android.os.Parcelable;

public class SetupAccountVisibilityResponse implements Parcelable {
  public static final Creator<SetupAccountVisibilityResponse> CREATOR =
      new Creator<SetupAccountVisibilityResponse>() {
        @Override
        public SetupAccountVisibilityResponse createFromParcel(Parcel in) {
          return new SetupAccountVisibilityResponse();
        }

        @Override
        public SetupAccountVisibilityResponse[] newArray(int size) {
          return new SetupAccountVisibilityResponse[size];
        }
      };

  public void onSuccess() {}

  public void onError(int errorCode) {}

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {}
}
