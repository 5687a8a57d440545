// Stand-in for the Synapse SDK's list callback (com.sybedor.synapse, not served).
package com.sybedor.synapse.kddi.android.library;

import java.util.List;

public interface SynapseListCallback {
  void onLoadingListFinished(List<?> list);
}
