// Stand-in for the Synapse SDK's own preferences (com.sybedor.synapse, only partly in the tree): the saved UUID.
package com.sybedor.synapse.kddi.android.library.preference;

import android.content.Context;

public class SynapsePreferenceManager extends AbsSharedPreferenceManager {
  public SynapsePreferenceManager(Context context) {
    super(context, "synapse");
  }

  public String getSynapseUuid() {
    return getString("synapse_uuid");
  }
}
