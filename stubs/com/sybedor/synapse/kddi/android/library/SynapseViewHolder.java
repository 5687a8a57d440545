// Stand-in for the Synapse SDK's row holder (com.sybedor.synapse, not served): holds one row view of the list.
package com.sybedor.synapse.kddi.android.library;

import android.view.View;

public class SynapseViewHolder {
  public final View itemView;

  public SynapseViewHolder(View itemView) {
    this.itemView = itemView;
  }
}
