/*
 * Loads key/value string parameters into one static JSONObject shared by every subclass and
 * instance. updateParameters reads the bundled asset files first and then the downloaded resource
 * file, so a downloaded value replaces a default with the same key. Subclasses supply the
 * downloaded file's location through setJsonResourceFilePath, which must set mJsonResourceFilePath
 * because it is read right after the call.
 */
package com.lanretix.android.ast.client.resource;

import android.content.Context;
import android.content.res.AssetManager;

import com.lanretix.android.ast.client.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseStrings {

    public static String mJsonResourceFilePath;
    public static ArrayList<String> mJsonDefaultFilePath = new ArrayList<>();

    /**
     * Keys are only added or overwritten, never removed, so a key loaded earlier persists across
     * updates.
     */
    private static JSONObject PARAMETERS = new JSONObject();

    /**
     * Asset files are read in list order. A file that fails to open is logged and skipped, and
     * values already loaded are kept.
     */
    private void readDefaultParameters(Context context) {
        AssetManager am = context.getResources().getAssets();

        for (String path : mJsonDefaultFilePath) {
            try {
                JSONObject json = ResourceUtil.readJson(am.open(path));
                if (json != null) {
                    readJson(json);
                }
            } catch (IOException e) {
                LogUtil.printStackTrace(e);
                continue;
            }
        }
    }

    /**
     * Each value is read with getString. A key that fails is logged and skipped, and the remaining
     * keys are still read.
     */
    private void readJson(JSONObject json) {
        Iterator<?> iterator = json.keys();
        while (iterator.hasNext()) {
            try {
                String key = (String) iterator.next();
                String value = json.getString(key);
                PARAMETERS.put(key, value);
            } catch (JSONException e) {
                LogUtil.printStackTrace(e);
            }
        }
    }

    /**
     * Nothing is read when the resource manager has no files path or is in the middle of an
     * update, so the parameters already loaded stay in use.
     */
    private void readParametersFromResource() {
        ResourceManager resMgr = ResourceManager.getInstance(null);

        String resPath = resMgr.getFilesAbsolutePath();
        if (resPath == null) {
            return;
        }

        if (resMgr.isUpdating()) {
            return;
        }

        setJsonResourceFilePath(resPath);

        String json = ResourceUtil.readFile(mJsonResourceFilePath);

        JSONObject jsonObject = ResourceUtil.readJson(json);
        if (jsonObject != null) {
            readJson(jsonObject);
        }
    }

    /**
     * A missing key throws inside getString, is logged, and yields "", so callers never get null.
     */
    public synchronized String getValue(String key) {
        if (PARAMETERS == null) {
            return "";
        }

        String value = null;
        try {
            value = PARAMETERS.getString(key);
        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
        }

        return (value != null ? value : "");
    }

    /**
     * Order matters: defaults first, then downloaded values on top.
     */
    public synchronized void updateParameters(Context context) {
        readDefaultParameters(context);

        readParametersFromResource();
    }

    public abstract void setJsonResourceFilePath(String path);
}
