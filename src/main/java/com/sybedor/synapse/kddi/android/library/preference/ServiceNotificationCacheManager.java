/*
 * Caches service notifications as one JSON string in the "service_notification_cache" preferences,
 * next to a separate expiry timestamp. saveServiceNotificationList merges an incoming list with
 * the cached one, putting the new entries first. getServiceNotificationList decodes the cache, and
 * getAllUnreadCount and clearUnreadNotifications both start from it. clearUnreadNotifications
 * reads the cache, changes it and writes the whole JSON back.
 */
package com.sybedor.synapse.kddi.android.library.preference;

import android.content.Context;

import com.sybedor.synapse.kddi.android.library.api.kddi.model.ServiceNotification;
import com.sybedor.synapse.kddi.android.library.api.kddi.model.ServiceNotificationList;
import com.sybedor.synapse.kddi.android.library.util.Logr;
import com.sybedor.synapse.kddi.android.library.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ServiceNotificationCacheManager extends AbsSharedPreferenceManager {
    private static final String KEY_JSON_STRING = "json_string";
    /**
     * getExpiresAt returns 0 when no expiry has been saved yet.
     */
    private static final String KEY_EXPIRES_AT = "expires_at";
    /**
     * Limits only how many cached entries are appended in a merge; the incoming list is always
     * kept whole.
     */
    private static final int MAX_SIZE = 20;

    public ServiceNotificationCacheManager(Context context) {
        super(context, "service_notification_cache");
    }

    @Override
    public void deleteAll() {
        // Only delegates to the parent, so notifications and expiry are cleared together.
        super.deleteAll();
    }

    public long getExpiresAt() {
        return getLong(KEY_EXPIRES_AT, 0L);
    }

    public void saveExpiresAt(long expiresAt) {
        saveLong(KEY_EXPIRES_AT, expiresAt);
    }

    /**
     * 渡されたserviceNotificationListを保存されているリストと統合して保存する。
     *
     * @return 保存したServiceNotificationのリスト
     */
    public List<ServiceNotification> saveServiceNotificationList(ServiceNotificationList serviceNotificationList) {
        // A null list, or one without notifications, returns null and leaves the cache unchanged.
        if (serviceNotificationList == null || serviceNotificationList.getServiceNotifications() == null) {
            return null;
        }
        ServiceNotificationList oldList = getServiceNotificationList();
        // When nothing usable is cached, the incoming list is saved unchanged, even if it is
        // longer than MAX_SIZE.
        if (oldList == null || oldList.getServiceNotifications() == null) {
            saveString(KEY_JSON_STRING, ServiceNotificationList.toJson(serviceNotificationList));
            return serviceNotificationList.getServiceNotifications();
        }
        ArrayList<ServiceNotification> oldArrayList = new ArrayList<>(oldList.getServiceNotifications());
        ArrayList<ServiceNotification> newArrayList = new ArrayList<>(serviceNotificationList.getServiceNotifications());
        // 新しいリストにない保存済みの通知をMAX_SIZEまで追加する
        for (ServiceNotification oldNotification : oldArrayList) {
            // Matching uses ServiceNotification.equals, and cached entries keep their stored
            // order. Example: 18 new entries and 5 cached ones not among them means only the first
            // 2 cached ones are added, for 20 total. With 25 new entries, 25 are saved.
            if (!newArrayList.contains(oldNotification) && newArrayList.size() < MAX_SIZE) {
                newArrayList.add(oldNotification);
            }
        }

        ServiceNotificationList newList = new ServiceNotificationList();
        newList.setServiceNotifications(newArrayList);
        saveString(KEY_JSON_STRING, ServiceNotificationList.toJson(newList));
        return newArrayList;
    }

    /**
     * キャッシュされているリストを返す
     *
     * @return serviceNotificationList
     */
    public ServiceNotificationList getServiceNotificationList() {
        String jsonString = getString(KEY_JSON_STRING);
        // A missing or empty string means there is no cache.
        if (StringUtils.isNullOrEmpty(jsonString)) {
            return null;
        }
        ServiceNotificationList serviceNotificationList = ServiceNotificationList.fromJson(jsonString);
        // A decoded list without a notifications array is treated the same as no cache.
        if (serviceNotificationList.getServiceNotifications() == null) {
            return null;
        }
        return serviceNotificationList;
    }

    /**
     * 未読件数を返す
     *
     * @return 期限切れでなく、未読カウントから除外されていないものの件数
     */
    public int getAllUnreadCount() {
        ServiceNotificationList serviceNotificationList = getServiceNotificationList();
        if (serviceNotificationList == null || serviceNotificationList.getServiceNotifications() == null) {
            return 0;
        }

        int count = 0;
        // Milliseconds since the epoch, compared against each notification's parsed expiry.
        long currentTime = new Date().getTime();
        for (ServiceNotification notification : serviceNotificationList.getServiceNotifications()) {
            // 期限切れチェック
            long expiresAt = StringUtils.getTime(notification.getExpiresAt(), -1L);
            if (expiresAt >= 0 && currentTime >= expiresAt) {
                continue;
            }

            // 未読カウントに含めないものは除外
            if (notification.isIgnoreUnreadCountPerMenu()) {
                continue;
            }
            // No read flag is checked here; every cached entry that has not expired and is not
            // excluded adds one. Expired entries stay in the cache and are only skipped.
            ++count;
        }
        return count;
    }

    // 指定されたserviceNameの通知をキャッシュから消す
    public List<ServiceNotification> clearUnreadNotifications(String serviceName) {
        ServiceNotificationList serviceNotificationList = getServiceNotificationList();
        if (serviceNotificationList == null || serviceNotificationList.getServiceNotifications() == null) {
            return null;
        }
        // Removes from a copy so that the loop over the original list is not disturbed. remove
        // drops the first entry equal to the one found.
        ArrayList<ServiceNotification> arrayList = new ArrayList<>(serviceNotificationList.getServiceNotifications());
        for (ServiceNotification notification : serviceNotificationList.getServiceNotifications()) {
            if (serviceName.equals(notification.getServiceName())) {
                arrayList.remove(notification);
            }
        }
        // Writes back the list that remains; null is returned only when there was no cache.
        serviceNotificationList.setServiceNotifications(arrayList);
        Logr.d("clearUnreadNotifications", "new json string = " + ServiceNotificationList.toJson(serviceNotificationList));
        saveString(KEY_JSON_STRING, ServiceNotificationList.toJson(serviceNotificationList));
        return arrayList;
    }
}
