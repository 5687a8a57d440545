// Stand-in for the Synapse SDK's entry point (com.sybedor.synapse, not served): the partner-app list and the unread
// notifications come from the SDK's server at BaseUrl, through the SDK's own request code in the tree
// (SynapseRequestBuilder, UrlConnectionTask, ServiceNotificationCacheManager). A failed call answers an empty list
// and the cached unread count.
package com.sybedor.synapse.kddi.android.library;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybedor.synapse.kddi.android.library.api.kddi.SynapseRequestBuilder;
import com.sybedor.synapse.kddi.android.library.api.kddi.model.ServiceNotificationList;
import com.sybedor.synapse.kddi.android.library.http.UrlConnectionTask;
import com.sybedor.synapse.kddi.android.library.preference.ServiceNotificationCacheManager;

import java.util.ArrayList;
import java.util.List;

public final class Synapse {
  private Synapse() {}

  public static void loadList(Context context, SynapseListCallback callback) {
    new UrlConnectionTask() {
      @Override
      protected void onPostExecute(ResponseSet result) {
        List<SynapseAppItem> items = null;
        if (result.getResponse().getStatus() == 200) {
          items = new Gson().fromJson(result.getBodyString(), new TypeToken<List<SynapseAppItem>>() {}.getType());
        }
        callback.onLoadingListFinished(items != null ? items : new ArrayList<SynapseAppItem>());
      }
    }.executeOnSynapseExecutor(new SynapseRequestBuilder(context, SynapseRequestBuilder.Method.GET, "/apps").build());
  }

  public static void loadUnreadNotification(Context context, SynapseNotificationCallback callback) {
    ServiceNotificationCacheManager cache = new ServiceNotificationCacheManager(context);
    new UrlConnectionTask() {
      @Override
      protected void onPostExecute(ResponseSet result) {
        if (result.getResponse().getStatus() == 200) {
          cache.saveServiceNotificationList(ServiceNotificationList.fromJson(result.getBodyString()));
        }
        callback.onLoadingNotificationFinished(cache.getAllUnreadCount());
      }
    }.executeOnSynapseExecutor(
        new SynapseRequestBuilder(context, SynapseRequestBuilder.Method.GET, "/service_notifications").build());
  }
}
