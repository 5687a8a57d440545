/*
 * Sends Google Analytics hits for API start and end events, permission dialogs, screens, ID
 * setting choices and web-page operations. init creates one singleton from the application
 * context. That singleton owns a shared tracker built from a fixed tracker id, plus a map from app
 * id to further trackers registered through addTracker. Each public send method returns at once
 * when the static enabled flag is off. Otherwise it builds the same hit for the shared tracker and
 * then for every tracker registered under the given app id. Hits use the keys &ec, &ea and &el for
 * category, action and label, and &cd for the screen name.
 */
package com.lanretix.android.ast.client.ga;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lanretix.android.ast.ASTaCore.aSTCore;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;
import com.lanretix.android.ast.client.loginstatus.ParentStatus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GAManager {

    public final static String PERMISSION_READ_PHONE_STATE               = "READ_PHONE_STATE";
    public final static String PERMISSION_SEND_SMS                       = "SEND_SMS";
    public final static String PERMISSION_ALLOW                          = "Allow";
    public final static String PERMISSION_DENY                           = "Deny";
    public final static String PERMISSION_CANCEL                         = "Cancel";
    public final static String PERMISSION_DENY_DO_NOT_ASK_AGAIN          = "Deny(Don't ask again)";

    public static final String AUTH_TYPE_MANUAL_AUTH = "ManualAuth";
    public static final String AUTH_TYPE_EMAIL_AUTH = "EmailAuth";
    public static final String AUTH_TYPE_IPDB_AUTH = "IPDBAuth";
    public static final String AUTH_TYPE_SEND_SMS_AUTH = "SendSMSAuth";
    public static final String AUTH_TYPE_RECEIVE_SMS_AUTH = "ReceiveSMSAuth";

    /**
     * Tracker id for the shared tracker created in the constructor.
     */
    private static final String astTrackerId = "UA-00000000-0";

    /**
     * Static and assigned by the constructor, so it is only set once init has run.
     */
    private static GoogleAnalytics analytics;
    private static GAManager ownInstance;

    /**
     * Static switch read at the top of every public send method; it stays true until
     * setGAEnabled(false) is called.
     */
    private static boolean enabled = true; //GA送信有効フラグ

    private ParentStatus mParentStatus;

    private Tracker astTracker;

    /**
     * Keyed by app id; a tracker added twice under the same id receives every hit twice.
     */
    private HashMap<String, ArrayList<Tracker>> trackers = new HashMap<String, ArrayList<Tracker>>();

    /**
     * Custom dimension indexes: 2 carries the error code on end events, and the others are filled
     * by start events.
     */
    private static final int CUSTOM_DIMENSION_END_FACTOR = 2;
    private static final int CUSTOM_DIMENSION_MODEL_NAME = 1;
    private static final int CUSTOM_DIMENSION_LIB_VERSION = 3;
    private static final int CUSTOM_DIMENSION_ROLE_TYPE = 4;
    private static final int CUSTOM_DIMENSION_OPERATION_MODE = 5;
    private static final int CUSTOM_DIMENSION_LOGIN_TYPE = 6;
    private static final int CUSTOM_DIMENSION_PARENT_PACKAGE = 7;

    /**
     * Only the first call creates the instance, and later calls are ignored whatever context they
     * pass. The application context is stored so the singleton does not hold on to the caller's
     * Activity.
     */
    public static void init(Context context) {
        if(ownInstance == null) {
            ownInstance = new GAManager(context.getApplicationContext());
        }
    }

    public static void setGAEnabled(boolean isEnabled){
        enabled = isEnabled;
    }

    /**
     * Returns null until init has been called.
     */
    public static GAManager getInstance() {
        return ownInstance;
    }

    /**
     * Reached only through init.
     */
    private GAManager(Context context) {

        // googleanalyticsのインスタンス取得
        analytics = GoogleAnalytics.getInstance(context);

        // 共通のトラッカ設定
        Tracker tracker;
        // Tracker creation is serialized on the shared GoogleAnalytics instance.
        synchronized (analytics) {
            tracker = analytics.newTracker(astTrackerId);
        }
        astTracker = tracker;

        // Cached for getRoleType.
        mParentStatus = ParentStatus.getInstance();
    }

    public void addTracker(String appid, Tracker tracker) {
        // Creates the list when the first tracker for an app id arrives and appends after that;
        // put stores the same list again when it already existed.
        ArrayList trackerList = trackers.get(appid);
        if(trackerList == null) {
            trackerList = new ArrayList<Tracker>();
        }
        trackerList.add(tracker);
        trackers.put(appid, trackerList);
    }

    public void removeTracker(String appid) {
        // Drops every tracker registered under that app id.
        trackers.remove(appid);
    }

    /**
     * Systemモデル名/ライブラリーバージョン/ユーザ権限/操作方法/外部IF/呼び出し元を送信
     */
    private void doSendApiStartEvent(Tracker tracker,
                                     String category,
                                     String roleType,
                                     String operationMode,
                                     String loginType,
                                     String parentPackage) {
        final HitBuilders.EventBuilder eventBuilder;
        final Tracker myTracker = tracker;

        //情報送信の都度、画面情報を空にセットしてcdの送信を行う
        //以前送った内容と重複しない場合は送信されるが、重複する場合ｃｄ機能は送信されないため
        myTracker.set("&cd",  null);

        eventBuilder = new HitBuilders.EventBuilder();
        // Category "start" pairs with "end" in doSendApiEndEvent, and in both the action is the
        // caller's category.
        eventBuilder.set("&ec", "start");
        eventBuilder.set("&ea", category);
        // Start events carry no label.
        eventBuilder.set("&el", null);
        eventBuilder.setCustomDimension(CUSTOM_DIMENSION_MODEL_NAME, getModel());
        // Dimension 3 holds the library info string from aSTCore.
        eventBuilder.setCustomDimension(CUSTOM_DIMENSION_LIB_VERSION, aSTCore.getLibraryInfo());
        eventBuilder.setCustomDimension(CUSTOM_DIMENSION_ROLE_TYPE, roleType);
        eventBuilder.setCustomDimension(CUSTOM_DIMENSION_OPERATION_MODE, operationMode);
        eventBuilder.setCustomDimension(CUSTOM_DIMENSION_LOGIN_TYPE, loginType);
        eventBuilder.setCustomDimension(CUSTOM_DIMENSION_PARENT_PACKAGE, parentPackage);

        // The dimensions are set on the builder, so they go with this hit only.
        myTracker.send(eventBuilder.build());
    }

    private void doSendApiEndEvent(Tracker tracker,
                                  String category,
                                  String errCode) {
        final HitBuilders.EventBuilder eventBuilder;
        final Tracker myTracker = tracker;

        //情報送信の都度、画面情報を空にセットしてcdの送信を行う
        //以前送った内容と重複しない場合は送信されるが、重複する場合ｃｄ機能は送信されないため
        myTracker.set("&cd",  null);
        // Unlike the dimensions, errCode is set on the tracker itself, so it stays on that tracker
        // after this hit.
        myTracker.set("errCode",  errCode);

        eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.set("&ec", "end");
        eventBuilder.set("&ea", category);
        eventBuilder.set("&el", errCode);
        // The error code goes both into the label and into dimension 2.
        eventBuilder.setCustomDimension(CUSTOM_DIMENSION_END_FACTOR, errCode);


        myTracker.send(eventBuilder.build());
    }

    public void sendPermissionRequestStart(String appid, String type) {
        if(!enabled){
            return;
        }
        // Shared tracker first, then the trackers registered for appid; an unknown appid sends
        // only to the shared tracker.
        doSendPermissionRequestStart(astTracker, type);

        ArrayList<Tracker> trackerList = trackers.get(appid);
        if(trackerList != null) {
            for (Tracker tracker : trackerList) {
                doSendPermissionRequestStart(tracker, type);
            }
        }
    }

    /**
     * 権限ダイアログを表示したことをGA連携
     */
    private void doSendPermissionRequestStart(Tracker tracker, String type) {
        final HitBuilders.EventBuilder eventBuilder;
        final Tracker myTracker = tracker;

        eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.set("&ec", "Permission Request Start");
        // The action is fixed to "display"; only the type varies.
        eventBuilder.set("&ea", "display");
        eventBuilder.set("&el", type);

        myTracker.send(eventBuilder.build());
    }

    /**
     * Same fan-out as sendPermissionRequestStart, carrying the requested permission as well.
     */
    public void sendPermissionRequestEnd(String appid, String type, String reqPermission) {
        if(!enabled){
            return;
        }
        doSendPermissionRequestEnd(astTracker, type, reqPermission);

        ArrayList<Tracker> trackerList = trackers.get(appid);
        if(trackerList != null) {
            for (Tracker tracker : trackerList) {
                doSendPermissionRequestEnd(tracker, type, reqPermission);
            }
        }
    }

    /**
     * 権限リクエストの結果をGA連携
     */
    private void doSendPermissionRequestEnd(Tracker tracker, String type, String reqPermission) {
        final HitBuilders.EventBuilder eventBuilder;
        final Tracker myTracker = tracker;

        eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.set("&ec", "Permission Request End");
        // Action holds reqPermission and label holds type, whereas the start event fixes its
        // action to "display".
        eventBuilder.set("&ea", reqPermission);
        eventBuilder.set("&el", type);

        myTracker.send(eventBuilder.build());
    }

    public void sendApiStartEvent(String appid, String category, Context context) {
        if(!enabled){
            return;
        }
        // Operation mode and login type are sent as empty strings; role type and parent package
        // are looked up from the context at send time.
        sendApiStartEvent(appid, category, getRoleType(context), "", "", ParentStatus.getInstance().getParent(context));
    }

    private void sendApiStartEvent(String appid,
                                    String category,
                                    String roleType,
                                    String operationMode,
                                    String loginType,
                                    String parentPackage) {
        if(!enabled){
            return;
        }
        doSendApiStartEvent(astTracker, category, roleType, operationMode, loginType, parentPackage);

        ArrayList<Tracker> trackerList = trackers.get(appid);
        if(trackerList != null) {
            for (Tracker tracker : trackerList) {
                doSendApiStartEvent(tracker, category, roleType, operationMode, loginType, parentPackage);
            }
        }
    }

    public void sendApiEndEvent(String appid, String category, String errCode) {
        if(!enabled){
            return;
        }
        // Same fan-out as the other send methods: shared tracker first, then each tracker under
        // appid.
        doSendApiEndEvent(astTracker, category, errCode);

        ArrayList<Tracker> trackerList = trackers.get(appid);
        if(trackerList != null) {
            for (Tracker tracker : trackerList) {
                doSendApiEndEvent(tracker, category, errCode);
            }
        }
    }

    /**
     * 画面情報をGAに送る
     */
    public void sendScreenInfo(String appid, String category) {
        if(!enabled){
            return;
        }
        doSendScreenInfo(astTracker, category);

        ArrayList<Tracker> trackerList = trackers.get(appid);
        if(trackerList != null) {
            for (Tracker tracker : trackerList) {
                doSendScreenInfo(tracker, category);
            }
        }
    }

    private void doSendScreenInfo(Tracker tracker, String category) {
        // Sends a screen view rather than an event. The screen name stays set on the tracker,
        // which is why the start and end events clear &cd before they send.
        final Tracker myTracker = tracker;
        final HitBuilders.ScreenViewBuilder screenViewBuilder;

        //画面名をセット
        myTracker.set("&cd",  category);

        //情報送信
        screenViewBuilder = new HitBuilders.ScreenViewBuilder();
        // The screen view hit carries the &cd value set just above.
        myTracker.send(screenViewBuilder.build());
    }

    /**
     * Maps the role enum to the label sent as dimension 4; any value without a case leaves the
     * empty string.
     */
    private String getRoleType(Context context) {
        String roleType = "";
        // The role type is read from ParentStatus again on every call.
        switch (mParentStatus.getRoleType(context)) {
        case INIT:
            roleType = "INIT";
            break;

        case PARENT:
            roleType = "Core Parent";
            break;

        case PARENT_SELF:
            roleType = "Core Self-Parent";
            break;

        case CHILD:
            roleType = "Core Child";
            break;

        case ALML:
            roleType = "ALML Emu";
            break;

        case PARENT_IN_ALML:
            roleType = "Core Parent in ALML";
            break;

        case CHILD_IN_ALML:
            roleType = "Core Child in ALML";
            break;

        default:
            break;
        }

        return roleType;
    }

    /**
     * モデル名の取得
     * Build.MODELの取得に失敗したらBuild.PRODUCTを取得する
     */
    private String getModel() {
        // Falls back to Build.PRODUCT when Util.isStringValid rejects MODEL, and returns null when
        // both are rejected, which leaves dimension 1 null.
        String model = Build.MODEL;
        if(Util.isStringValid(model)) {
            return model;
        } else {
            model = Build.PRODUCT;
            if(Util.isStringValid(model)) {
                return model;
            }
        }
        return null;
    }

    /**
     * ID設定方法を送信
     */
    public void sendAuIdSettingType(String appid, String category, String settingType) {
        if(!enabled){
            return;
        }
        doSendAuIdSettingType(astTracker, category, settingType);

        ArrayList<Tracker> trackerList = trackers.get(appid);
        if(trackerList != null) {
            for (Tracker tracker : trackerList) {
                doSendAuIdSettingType(tracker, category, settingType);
            }
        }
    }

    /**
     * ID設定方法をGA連携
     */
    private void doSendAuIdSettingType(Tracker tracker, String category, String type) {
        final HitBuilders.EventBuilder eventBuilder;
        final Tracker myTracker = tracker;

        // 連携
        eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.set("&ec", "au ID\u8a2d\u5b9a\u65b9\u6cd5");
        // The caller's category and type become action and label under a fixed event category.
        eventBuilder.set("&ea", category);
        eventBuilder.set("&el", type);

        myTracker.send(eventBuilder.build());
    }

    public void sendWebOperationEvent(String appid, Map<String, String> params) {
        if(!enabled){
            return;
        }
        doSendWebOperationEvent(astTracker, params);

        ArrayList<Tracker> trackerList = trackers.get(appid);
        if(trackerList != null) {
            for (Tracker tracker : trackerList) {
                doSendWebOperationEvent(tracker, params);
            }
        }
    }

    /**
     * Web画面からの操作もGA連携する
     *
     */
    private void doSendWebOperationEvent(Tracker tracker, Map<String, String> params) {
        final HitBuilders.EventBuilder eventBuilder;
        final Tracker myTracker = tracker;

        // A missing key yields "" through decodeURL, so each field is always a string; params
        // itself must not be null.
        String category = decodeURL(params.get("category"));
        String action = decodeURL(params.get("action"));
        String label = decodeURL(params.get("label"));

        eventBuilder = new HitBuilders.EventBuilder();
        // The decoded values go straight into category, action and label, and &cd is not cleared
        // first.
        eventBuilder.set("&ec", category);
        eventBuilder.set("&ea", action);
        eventBuilder.set("&el", label);

        // 連携
        myTracker.send(eventBuilder.build());

    }

    /**
     * URLデコード
     *
     */
    private String decodeURL(String url) {
        // A null value gives "", and so does a decode that fails with
        // UnsupportedEncodingException or IllegalArgumentException, rather than the raw text.
        if(url == null) return "";

        String ret = "";
        try {
            // Decodes as UTF-8, so "a%2Fb+c" becomes "a/b c".
            ret = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtil.printStackTrace(e);
        } catch (IllegalArgumentException e) {
            LogUtil.printStackTrace(e);
        }

        return ret;
    }
}
