/*
 * Downloads the version JSON on a single background thread and extracts the resource version
 * string and the "packages" list. It then hands them to an optional callback on that worker
 * thread. The fields are filled by doInBackground and read right after it within the same run.
 */
package com.lanretix.android.ast.client.resource;

import static com.lanretix.android.ast.client.resource.ResourceConstants.CONNECT_TIMEOUT;
import static com.lanretix.android.ast.client.resource.ResourceConstants.READ_TIMEOUT;
import static com.lanretix.android.ast.client.resource.ResourceConstants.RETRY_COUNT;

import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;
import com.lanretix.android.ast.client.resource.ResourceConstants.RESOURCE;
import com.lanretix.android.ast.client.resource.ResourceConstants.ResourceResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 外部からサーバにアクセスしてversion.jsonをダウンロードする時に用いる。
 */
public class ReadVersionJsonFromServerTask {
    public ExecutorService executorService = Executors.newSingleThreadExecutor();
    private String mUrl;
    private ICallback mCallback;
    private String mVersion;
    private ArrayList<String> mParentsList;

    public ReadVersionJsonFromServerTask(String url, ICallback callback) {
        mUrl = url;
        mCallback = callback;
    }

    /**
     * A null parse result ends with ERROR. The finally block still closes the stream.
     */
    private ResourceResult doInBackground() {
        ResourceResult result = ResourceResult.SUCCESS;

        InputStream in = null;
        try {
            in = ResourceUtil.downloadUrl(mUrl, CONNECT_TIMEOUT, READ_TIMEOUT, RETRY_COUNT);
            JSONObject json = ResourceUtil.readJson(in);
            if (json == null) {
                return ResourceResult.ERROR;
            }

            // A missing key or a wrong type throws JSONException, which is caught below and turns
            // the result into ERROR.
            mVersion = json.getString(RESOURCE.VERSION_FILE.KEY_VERSION);
            JSONArray jsonArray = json.getJSONArray(RESOURCE.VERSION_FILE.KEY_PARENTS_LIST);
            // A fresh list is built on each run, in array order. For example, ["a","b"] gives a
            // list of a, b.
            mParentsList = new ArrayList<>();
            for (int index = 0; index < jsonArray.length(); index++) {
                mParentsList.add(jsonArray.getString(index));
            }

        } catch (IOException | JSONException e) {
            result = ResourceResult.ERROR;
            LogUtil.printStackTrace(e);
        } finally {
            Util.closeQuietly(in);
        }

        return result;
    }

    public void execute() {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                ResourceResult result = doInBackground();

                // With no callback, the downloaded values are kept in the fields but nobody is
                // told.
                if (mCallback == null) {
                    return;
                }

                // On failure the callback always receives null version and list, even if one field
                // was set before the error.
                if (result != ResourceResult.SUCCESS) {
                    mCallback.onResult(ResourceResult.ERROR, null, null);
                    return;
                }

                mCallback.onResult(result, mVersion, mParentsList);
            }
        });
    }

    public interface ICallback {

        /**
         * 通信終了後の処理をする為コールバック
         *
         * @param result 通信結果
         * @param version     version
         * @param parentsList packages
         */
        void onResult(ResourceResult result, String version, ArrayList<String> parentsList);
    }
}
