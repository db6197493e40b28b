/*
 * Process-wide application object. On start it sets up crash reporting and the cache, the IM and
 * customer-service modules when their configuration switches allow, and XWalk web view
 * preferences, then tracks activity starts and stops. It also acts as a shared in-memory store
 * that screens read and write: preset topics and menus with a name-to-icon index, a scan listener,
 * an intent, XWalk view instances with their identifying parameters, and custom main-page data.
 * The lifecycle callbacks count visible activities. When the app returns to the foreground after
 * more than a configured interval, they start a gesture-lock or login screen on top of the
 * starting activity.
 */
package com.cydetia.view.other.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydetia.android.base.util.StringUtil;
import com.cydetia.mobile.android.base.cache.BaseApplication;
import com.cydetia.mobile.android.base.cache.CacheAppData;
import com.cydetia.view.app.model.PresetMenu;
import com.cydetia.view.feed.model.TopicPreset;
import com.cydetia.view.im.util.DjIMContext;
import com.cydetia.view.im.util.RongCloudEvent;
import com.cydetia.view.im.util.SyQiYuManager;
import com.cydetia.view.login.ui.LockActivity;
import com.cydetia.view.login.ui.LoginActivity;
import com.cydetia.view.login.ui.SplashActivity;
import com.cydetia.view.main.ui.MainActivity;
import com.cydetia.view.main.util.Configuration;
import com.cydetia.view.other.cache.DJCacheUtil;
import com.cydetia.view.other.component.qrcode.listener.IProcessScanListener;
import com.cydetia.view.other.libs.wxlogin.listener.IWXBindListener;
import com.cydetia.view.other.ui.CommonActivity;
import com.sinyi.community.R;
import com.tencent.bugly.crashreport.CrashReport;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.chromium.base.ApplicationStatus;
import org.xwalk.core.XWalkPreferences;

public class GlobalApplication extends BaseApplication {

    /**
     * Returned as-is by getWxListeners, so every caller shares and modifies this same list.
     */
    private List<IWXBindListener> wxListeners = new ArrayList<IWXBindListener>();
    /**
     * Static reference to this application, set in onCreate; getContext returns null if called
     * earlier.
     */
    private static Context mContext;
    /**
     * Number of started minus stopped activities; zero means no activity is currently started.
     */
    private int activityCount = 0;
    /**
     * firstTime is when the app last came to the foreground and lastTime when it last left it,
     * both in epoch milliseconds; lastTime stays 0 until the first time the app goes to the
     * background.
     */
    private long firstTime = 0;
    private long lastTime = 0;
    private List<TopicPreset> topicPresetList;
    private List<PresetMenu> presetMenuList;
    /**
     * Maps a preset menu's name to its icon and is rebuilt on every addPresetMenuList call.
     */
    private Map<String, String> tagNamesToIcons;
    /**
     * Held only for other screens through getData and setData; nothing in this class reads it.
     */
    private Intent data;

    private IProcessScanListener scanListener = null;

    // ////////////xWalkView////////////////////////////////////
    // 存所有xWalkView实例
    private Map<String, Object> xWalkViewMap = new HashMap<String, Object>();

    // activity身份标识参数名
    private Map<String, String> viewInfoUniqueParamNameMap = new HashMap<String, String>();
    // activity身份标识参数值
    private Map<String, String> viewInfoUniqueParamValueMap = new HashMap<String, String>();

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first so the crash handler and the configuration checks below receive a
        // non-null context.
        mContext = this;

        // crash handler
        CrashHandler.getInstance().init(mContext);

        // 腾讯bugly
        CrashReport.initCrashReport(getApplicationContext());

        // 初始化DaJiaCache
        DJCacheUtil.init();
        // These lists are created here rather than at declaration, so the add methods below must
        // not run before onCreate.
        topicPresetList = new ArrayList<TopicPreset>();
        presetMenuList = new ArrayList<PresetMenu>();
        tagNamesToIcons = new HashMap<String, String>();

        // IM setup runs only when the im_switch flag is supported, and RongIM is initialised
        // before the two helpers that also take this application.
        if (Configuration.isSupport(mContext, R.string.im_switch)) {
            RongIM.init(this);
            RongCloudEvent.init(this);
            DjIMContext.init(this);
        }

        // init xWalkView
        initXwalkView();
        // Runs after initXwalkView, so the preferences are set before this call.
        ApplicationStatus.initialize(this);

        if (Configuration.isSupport(mContext, R.string.QiYu_switch)) {
            SyQiYuManager.init(this);
        }

        //  registerActivityCallbacks
        registerActivityCallbacks();
    }

    public static Context getContext() {
        return mContext;
    }

    public List<TopicPreset> getTopicPresetList() {
        return topicPresetList;
    }

    /**
     * Replaces the whole list; a null argument leaves it empty instead of failing.
     */
    public void addTopicPresetList(List<TopicPreset> presetList) {
        this.topicPresetList.clear();
        if (presetList != null) {
            this.topicPresetList.addAll(presetList);
        }
    }

    public List<PresetMenu> getPresetMenuList() {
        return presetMenuList;
    }

    /**
     * Replaces both the menu list and the name-to-icon map. The argument must not be null, since
     * addAll is called on it without a check. Menus with a null name stay in the list but are left
     * out of the map, and when two menus share a name the later one's icon wins.
     */
    public void addPresetMenuList(List<PresetMenu> presetMenuList) {
        this.presetMenuList.clear();
        this.presetMenuList.addAll(presetMenuList);
        if (tagNamesToIcons == null) {
            tagNamesToIcons = new HashMap<String, String>();
        }
        tagNamesToIcons.clear();
        for (PresetMenu pm : presetMenuList) {
            if (pm != null && pm.getmName() != null) {
                tagNamesToIcons.put(pm.getmName(), pm.getIcon());
            }
        }
    }

    // 跳出当前模块至首页
    public void exitToMainActivity(Context from) {
        exitToMainActivity(from, null);
    }

    /**
     * After super.exitApp the cache is cleared for type; a null type leaves the cache untouched,
     * which exitToMainActivity relies on.
     */
    public void exitApp(DJCacheUtil.ClearType type) {
        // 特定公司下需要finish掉CommonActivity
        if (StringUtil.isNotEmpty(DJCacheUtil.readToken()) && mContext.getResources().getString(R.string.company_key).equals("6816471952741844684")) {
            CommonActivity commonActivity = getInstanceCommonActivity();
            if (commonActivity != null) {
                commonActivity.myFinish();
            }
        }
        super.exitApp();
        if (type != null) {
            DJCacheUtil.clear(type);
        }
    }

    /**
     * exitApp(null) runs before the new start, so cached data is kept. A null data becomes an
     * empty intent, and setClass replaces any target already set on a given intent while keeping
     * its extras.
     */
    public void exitToMainActivity(Context from, Intent data) {
        exitApp(null);
        if (data == null) {
            data = new Intent();
        }
        data.setClass(from, MainActivity.class);
        from.startActivity(data);
    }

    /**
     * Returns null for a null name or a name not in the map, so callers need their own fallback
     * icon.
     */
    public String getIconByTagNames(String tagNames) {
        if (tagNamesToIcons != null && tagNames != null) {
            return tagNamesToIcons.get(tagNames);
        }
        return null;
    }

    public List<IWXBindListener> getWxListeners() {
        return wxListeners;
    }

    /**
     * Linear scan that returns the first menu whose name equals menuName; null or empty input
     * returns null without scanning.
     */
    public PresetMenu menuWithTagName(String menuName) {
        PresetMenu pm = null;
        if (StringUtil.isNotEmpty(menuName) && presetMenuList != null) {
            for (PresetMenu temp : presetMenuList) {
                if (temp != null && menuName.equals(temp.getmName())) {
                    pm = temp;
                    break;
                }
            }
        }
        return pm;
    }

    /**
     * Same scan as menuWithTagName, but matched against getmID.
     */
    public PresetMenu menuWithTagID(String menuId) {
        PresetMenu pm = null;
        if (StringUtil.isNotEmpty(menuId) && presetMenuList != null) {
            for (PresetMenu temp : presetMenuList) {
                if (temp != null && menuId.equals(temp.getmID())) {
                    pm = temp;
                    break;
                }
            }
        }
        return pm;
    }

    public IProcessScanListener getScanListener() {
        return scanListener;
    }

    public void setScanListener(IProcessScanListener scanListener) {
        this.scanListener = scanListener;
    }

    public Intent getData() {
        return data;
    }

    public void setData(Intent data) {
        this.data = data;
    }


    // ///////////////////初始化xWalkView//////////////////////////////////

    private void initXwalkView() {
        // 不支持多窗口
        XWalkPreferences.setValue("support-multiple-windows", false);

        // 禁止file页面的通用访问
        XWalkPreferences.setValue("allow-universal-access-from-file", false);

        // 关闭远程调试
        XWalkPreferences.setValue("remote-debugging", false);

        // The only preference turned on here, so scripts may open windows even though
        // multiple-window support is off.
        XWalkPreferences.setValue("javascript-can-open-window", true);

        // 关闭XWalkView的动画
        XWalkPreferences.setValue("animatable-xwalk-view", false);
    }


    // 存所有xWalkView实例
    public Map<String, Object> getXWalkViewMap() {
        // Returns the live map, so entries that callers put in it last for the whole process.
        return xWalkViewMap;
    }

    public void setxWalkViewMap(Map<String, Object> xWalkViewMap) {
        this.xWalkViewMap = xWalkViewMap;
    }

    public Map<String, String> getViewInfoUniqueParamNameMap() {
        return viewInfoUniqueParamNameMap;
    }

    public void setViewInfoUniqueParamNameMap(Map<String, String> viewInfoUniqueParamNameMap) {
        this.viewInfoUniqueParamNameMap = viewInfoUniqueParamNameMap;
    }

    public Map<String, String> getViewInfoUniqueParamValueMap() {
        return viewInfoUniqueParamValueMap;
    }

    public void setViewInfoUniqueParamValueMap(Map<String, String> viewInfoUniqueParamValueMap) {
        this.viewInfoUniqueParamValueMap = viewInfoUniqueParamValueMap;
    }

    /**
     * Stays null until setCustomMainPageMap is called, so getCustomMainPageMap can return null.
     */
    private Map<String, List<String>> customMainPageMap;

    // ////////////////自定义MainPage////////////////////////////

    public Map<String, List<String>> getCustomMainPageMap() {
        return customMainPageMap;
    }

    public void setCustomMainPageMap(Map<String, List<String>> customMainPageMap) {
        this.customMainPageMap = customMainPageMap;
    }

    // 取回实例化的CommonActivity
    public CommonActivity getInstanceCommonActivity() {
        CommonActivity instanceActivity = null;
        // aList is the LinkedList of activities inherited from BaseApplication and is also
        // returned by getActivityList.
        Iterator<Activity> it = aList.iterator();

        while (it.hasNext()) {
            // 取得单个Activity
            Activity temp = it.next();
            // Takes the first CommonActivity in list order whose isInstance flag is set; returns
            // null when there is none.
            if (temp instanceof CommonActivity && ((CommonActivity) temp).isInstance) {
                instanceActivity = (CommonActivity) temp;
                break;

            }
        }
        return instanceActivity;
    }

    // 注册Activity生命周期的回调，应用回到前台超过间隔时间时要求重新登录或手势解锁
    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // A count of 0 means the app is starting or returning to the foreground.
                // SplashActivity is skipped so the launch screen is never covered, though the
                // count is still incremented for it below.
                if (activityCount == 0 && !(activity instanceof SplashActivity)) {
                    firstTime = System.currentTimeMillis();
                    // The interval comes from a string resource in seconds. An empty string leaves
                    // it at 0, so any time in the background triggers the check, and a non-numeric
                    // value throws NumberFormatException.
                    Integer intervalTimesWhetherLockActivity = 0;
                    if (StringUtil.isNotEmpty(mContext.getResources().getString(R.string.GesturesResignActiveIntervalTime))) {
                        intervalTimesWhetherLockActivity = Integer.valueOf(mContext.getResources().getString(R.string.GesturesResignActiveIntervalTime));
                    }
                    // Example: with an interval of 300 the limit is 300000 ms, so returning after
                    // 6 minutes (360000 ms) shows the lock or login screen while 4 minutes does
                    // not. Because lastTime starts at 0, the first non-splash start after the
                    // process launches always passes the time test.
                    if (Configuration.isSupport(mContext, R.string.WhetherEveryTimeLogin) && Configuration.isSupport(mContext, R.string.OpenGestures) && (firstTime - lastTime) > (intervalTimesWhetherLockActivity * 1000)) {
                        // 有无手势密码
                        int isOpen = CacheAppData.readInt(mContext, StringUtil.makeupStringWithUnderline(DJCacheUtil.readPersonID(), "lockPattern"), 0);
                        // Gesture unlock needs both the pattern and a saved token; otherwise the
                        // user is sent to a full login flagged with WhetherEveryTimeLogin.
                        if (isOpen == 1 && StringUtil.isNotEmpty(DJCacheUtil.readToken())) {
                            Intent intent = new Intent(mContext, LockActivity.class);
                            activity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            intent.putExtra("WhetherEveryTimeLogin", true);
                            activity.startActivity(intent);
                        }
                    } else if (StringUtil.isNotEmpty(DJCacheUtil.readToken()) && Configuration.isSupport(mContext, R.string.WhetherEveryTimeLogin) && (firstTime - lastTime) > (intervalTimesWhetherLockActivity * 1000)) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("WhetherEveryTimeLogin", true);
                        activity.startActivity(intent);
                    }
                }

                // Incremented after the check, so only the first start after the app fully left
                // the foreground sees zero.
                activityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Reaching zero means no activity is started, so this moment becomes lastTime for
                // the next foreground check.
                activityCount--;
                if (activityCount == 0) {
                    lastTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Returns the inherited list itself, not a copy.
     */
    public LinkedList<Activity> getActivityList() {
        return aList;
    }
}
