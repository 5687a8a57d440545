// Stand-in for the Synapse SDK's task executor (com.sybedor.synapse, only partly in the tree): runs the SDK's
// tasks on the platform's thread pool.
package com.sybedor.synapse.kddi.android.library.http;

import android.os.AsyncTask;

public final class SynapseTaskExecutor {
  private SynapseTaskExecutor() {}

  @SafeVarargs
  public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
  }
}
