/*
 * Runs a Cocos2d-x game activity and connects it to an ad SDK and the AppLog analytics library.
 * onCreate shows a launcher overlay and returns early unless the activity is the root of its task.
 * Otherwise it initializes the SDKs and adds the banner and splash containers. It then requests a
 * splash ad, preloads one rewarded and one full-screen video, and asks for the needed permissions.
 * Static methods load and show ads using the shared static fields, and SDK callbacks report back
 * to the game script with evalString on the GL thread. Every static ad method needs activity and
 * mTTAdNative, which onCreate sets.
 */
package com.obronex.bzpo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.obronex.bzpo.ad.TTAdManagerHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static fields let static entry points reach the single running activity and the ad state it
 * owns. Lifecycle events are forwarded to SDKWrapper, and ad events go back to the script as
 * NativeJS calls.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Set near the start of onCreate, before showLauncher, because showLauncher and hideLauncher
     * dereference it to reach the UI thread.
     */
    public static AppActivity instance = null;
    /**
     * Overlay inflated from activity_splash. A null value means it is not on screen, so
     * showLauncher adds it at most once, and hideLauncher removes it and resets this field.
     */
    public static View launcherView = null;

    /**
     * onCreate reads entries 0 to 4 by position, and startRequestPermission requests the whole
     * array at once, so reordering or resizing it changes both places.
     */
    private String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    //穿山甲声明
    private static String TAG = "Cocos";
    /**
     * Assigned only after the containers are created, and only on the task-root path of onCreate.
     * Every static ad and callback method posts through it.
     */
    private static AppActivity activity;
    private static String Channel = "Juliang";
    /**
     * Created in onCreate. loadAd, loadFullScreenAd, loadSplashAd and loadBanner all dereference
     * it, so none of them may run before that assignment.
     */
    private static TTAdNative mTTAdNative;
    /**
     * Holds a loaded rewarded video until it is shown. It is set only in onRewardVideoAdLoad and
     * cleared as soon as the ad is shown, so each loaded ad plays at most once.
     */
    private static TTRewardVideoAd mttRewardVideoAd;
    /**
     * Same pattern as the rewarded slot: filled by onFullScreenVideoAdLoad and cleared by
     * showFullVideoAd when the ad is shown.
     */
    private static TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Looked up in createView. Banner loading and the splash callbacks toggle its visibility, and
     * onRenderSuccess swaps its child view.
     */
    public static RelativeLayout mBannerContainer;
    /**
     * Looked up in createSplash. loadSplashAd shows it while a splash ad is requested and hides it
     * on error, timeout, skip or end.
     */
    public static RelativeLayout mSplashContainer;
    /**
     * The banner currently rendered. A newly loaded banner destroys it first, so at most one
     * banner ad is kept alive.
     */
    private static TTNativeExpressAd mTTBanner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass builds the frame layout and GL view, and createView and createSplash
        // later add their layouts into that layout.
        super.onCreate(savedInstanceState);
        instance = this;


        // Called before the task-root check, so the overlay appears even on an instance that skips
        // all SDK setup.
        showLauncher();


        // A non-root instance returns here without any SDK setup. onDestroy makes the same check,
        // so SDKWrapper.onDestroy runs only for an instance that called init.
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().init(this);
        //初始化友盟轻游戏
        com.b.b.a.a(this, "YOUR_APP_KEY", Channel + "_202001217", "");

        // 穿山甲初始化
        TTAdManagerHolder.init(this);
        // The window flags, then both container layouts, are set up before any ad request can try
        // to show content in them.
        chuanShanJiaInitBanner();
        createView();
        createSplash();
        activity = this;
        // TTAdManagerHolder.init must run before get, and the permission request and ad-native
        // creation here both depend on that manager.
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        ttAdManager.requestPermissionIfNecessary(this);
        // Must be assigned before showSplashAd and the two preloads that follow, since all of them
        // use mTTAdNative.
        mTTAdNative = ttAdManager.createAdNative(getApplicationContext());
        // The splash request needs activity and mSplashContainer, both set above.
        showSplashAd();


        // Preloads with showDirectly false: a load failure is only logged, and the ad waits in its
        // slot until the game asks to show it.
        loadAd("945689036", 1, false); // 视频广告
        loadFullScreenAd("945689031", 1, false);


        //初始化巨量云图
        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", Channel + "_2020011217");
        config.setUriConfig(0);
        AppLog.setEnableLog(true);
        config.setEnablePlay(true);
        // The config is completed before AppLog.init, because init takes the config as it stands
        // at that point.
        AppLog.init(this, config);

        // 未取得权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Each permission is checked on its own. If any one of the five is not granted, all
            // five are requested together in one dialog batch.
            int perReadPhoneState = ContextCompat.checkSelfPermission(getApplicationContext(),
                    permissions[0]);
            int perCoarseLocation = ContextCompat.checkSelfPermission(getApplicationContext(),
                    permissions[1]);
            int perWriteStorage = ContextCompat.checkSelfPermission(getApplicationContext(),
                    permissions[2]);
            int perFineLocation = ContextCompat.checkSelfPermission(getApplicationContext(),
                    permissions[3]);
            int perReadStorage = ContextCompat.checkSelfPermission(getApplicationContext(),
                    permissions[4]);
            if (perReadPhoneState != PackageManager.PERMISSION_GRANTED
                    || perCoarseLocation != PackageManager.PERMISSION_GRANTED
                    || perWriteStorage != PackageManager.PERMISSION_GRANTED
                    || perFineLocation != PackageManager.PERMISSION_GRANTED
                    || perReadStorage != PackageManager.PERMISSION_GRANTED) {
                // The result comes back to the activity under request code 321.
                startRequestPermission();
            }
        }
    }

    private void startRequestPermission() {
        ActivityCompat.requestPermissions(this, permissions, 321);
    }


    /**
     * Posts to the UI thread because views can only be added there. The null check makes repeated
     * calls add the overlay only once.
     */
    public static void showLauncher() {
        Log.d("LAUNCHER", "SHOW");
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (launcherView == null) {
                    launcherView = LayoutInflater.from(AppActivity.instance).inflate(R.layout.activity_splash, null);
                    // WRAP_CONTENT with CENTER gravity keeps the overlay at its natural size in
                    // the middle, above the content already added.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    instance.addContentView(launcherView, layoutParams);
                }
            }
        });
    }

    /**
     * Fades the overlay out over 200 ms, and fillAfter keeps it transparent afterwards. A separate
     * thread then waits 250 ms, 50 ms longer than the fade, and removes the view on the UI thread.
     */
    public static void hideLauncher() {
        Log.d("LAUNCHER", "HIDE");
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (launcherView != null) {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                    alphaAnimation.setDuration(200);
                    alphaAnimation.setFillAfter(true);
                    launcherView.startAnimation(alphaAnimation);
                }
            }
        });
        // The sleep runs off the UI thread, so the wait does not block drawing while the fade
        // plays.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(250);
                    instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (launcherView != null) {
                                ((ViewGroup) launcherView.getParent()).removeView(launcherView);
                                // Clearing the field makes a second hideLauncher a no-op and lets
                                // a later showLauncher inflate a fresh overlay.
                                launcherView = null;
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    // If the sleep is interrupted, the overlay is removed right away instead of
                    // after the full delay.
                    instance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (launcherView != null) {
                                ((ViewGroup) launcherView.getParent()).removeView(launcherView);
                                launcherView = null;
                            }
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // Creates the GL view the superclass displays and hands it to SDKWrapper together with
        // this activity.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);
        return glSurfaceView;
    }

    //穿山甲创建banner
    public void createView() {
        // Adds the inflated layout to the superclass frame layout, so the container sits over the
        // GL view. The lookup by id runs only after the layout is attached.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_native_express, null);
        mFrameLayout.addView(view);
        mBannerContainer = findViewById(R.id.express_container);
        getGLSurfaceView().getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    //穿山甲创建splash
    public void createSplash() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_native_express, null);
        mFrameLayout.addView(view);
        mSplashContainer = findViewById(R.id.express_container2);
        getGLSurfaceView().getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }


    public void chuanShanJiaInitBanner() {
        // Only adds window flags, which make the window turn the screen on and show over the lock
        // screen. No ad is created here.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }

    //获取唯一识别码，
    public static String getDeviceUUID() {
        // Each call reads the device id, sends a type-1 registration event with Channel, pushes
        // the id to the script and then returns it. Calling it twice registers twice.
        System.out.println("获取uuid android====================================");
        String uuid = GetDeviceId.getDeviceUUID(Cocos2dxActivity.getContext());
        // Event type 1 takes the register branch of juLiang_send_Event. The empty name is ignored
        // on that branch.
        juLiang_send_Event(1, "", Channel, true);
        setUseruuid(uuid);
        com.b.b.a.a(uuid);
        return uuid;
    }

    //设置uuid
    public static void setUseruuid(String uuid) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("NativeJS.uidCall && NativeJS.uidCall('"
                        + uuid + "')  ");
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded after super, so the wrapper sees the activity already resumed.
        SDKWrapper.getInstance().onResume();
        com.b.b.a.a(this);//友盟轻游戏
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guard in onCreate, so only an instance that initialized SDKWrapper tears it
        // down.
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
        com.b.b.a.b(this);//友盟轻游戏
    }

    @Override
    public void onBackPressed() {
        // The wrapper sees the back press before super.onBackPressed, which by default finishes
        // the activity.
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Forwarded before super, so the wrapper can add its state to outState before the base
        // class saves.
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    //发送事件
    public static void send_event(String event_id, String prefix, String suffix) {
        // Sends only when suffix is non-empty, with payload {"step": prefix + suffix}. For
        // example, prefix "lv" and suffix "3" send {"step":"lv3"}. An empty suffix is logged and
        // nothing is sent.
        Log.e("send_event", suffix);
        Map<String, String> paramsMap = new HashMap<>();//被转换成json的map
        if (suffix.length() > 0) {
            paramsMap.put("step", prefix + suffix);//插入元素
            com.b.b.a.a(event_id, new JSONObject(paramsMap));
            Log.d("send_event", paramsMap.toString());
        }

    }


    //激励视频
    public static void showVideoAd() {
        // Runs on the UI thread. If an ad is loaded, it plays and the slot is cleared. Otherwise
        // loadAd is called with showDirectly true, and its load callback calls this method again,
        // which then finds the ad and plays it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mttRewardVideoAd != null) {
                    //step6:在获取到广告后展示
                    mttRewardVideoAd.showRewardVideoAd(activity);
                    // Clearing the slot stops the same ad from being shown twice. The next ad
                    // comes from the reload in onAdClose.
                    mttRewardVideoAd = null;
                } else {
                    Log.e(TAG, "请先加载广告");
                    //加载广告
                    loadAd("945689036", 1, true);

                }
            }
        });
    }

    //激励视频给予奖励
    public static void sendReward() {
        // Every script callback in this class is posted with runOnGLThread, because evalString has
        // to run on the thread the script engine uses.
        activity.runOnGLThread(
                new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("NativeJS.rewardedAdCallback()");
                        Log.e(TAG, "rewardVideoAd evalString");
                    }
                }
        );
    }


    //激励视频失败...
    public static void video_fail(String status) {
        activity.runOnGLThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // The status is inserted as a quoted string. This class passes
                        // VIDEO_PULL_FAIL and VIDEO_CLOSE.
                        Cocos2dxJavascriptJavaBridge.evalString("NativeJS.video_fail('" + status + "')");
                        Log.e(TAG, "rewardVideoAd video_fail :  " + status);
                    }
                }
        );
    }

    //激励视频播放成功
    public static void video_play() {
        activity.runOnGLThread(
                new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("NativeJS.video_play_succ()");

                    }
                }
        );
    }

    //激励视频关闭
    public static void video_close() {
        activity.runOnGLThread(
                new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("NativeJS.video_close()");
                    }
                }
        );
    }

    /**
     * 加载激励视频广告
     *
     * @param adID        广告id
     * @param screenMode  竖屏或横屏
     * @param showDirectly 是否在加载后直接显示
     */
    private static void loadAd(String adID, int screenMode, boolean showDirectly) {

        //step3: 创建广告请求参数AdSlot,其中各个参数均为可选
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adID) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("videoReward") //奖励名称
                .setRewardAmount(1)  //奖励数量
                .setUserID("") //用户id,必传参数
                .setOrientation(screenMode) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();

        //step4:请求广告，调用激励视频广告异步请求接口
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // The callbacks arrive from the SDK. The slot is filled only on a successful load, so
            // a failed request leaves mttRewardVideoAd as it was.
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "请求广告报错" + message);
                // A failed request the player asked for and a playback error report the same
                // VIDEO_PULL_FAIL status to the game. A failed preload is only logged.
                if (showDirectly) {
                    video_fail("VIDEO_PULL_FAIL");
                }

            }

            //视频广告素材缓存成功回调
            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "rewardVideoAd video cached");
            }

            //视频广告素材加载到内存回调
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "rewardVideoAd loaded");
                // Storing the ad before its listener is attached is safe, because showing happens
                // only later, in showVideoAd on the UI thread.
                mttRewardVideoAd = ad;


                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.e(TAG, "rewardVideoAd show");
                        // Tells the script that playback started. Playback start and reward are
                        // reported separately.
                        video_play();

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.e(TAG, "rewardVideoAd bar click");

                    }

                    @Override
                    public void onAdClose() {
                        Log.e(TAG, "rewardVideoAd close");
                        // The script is notified first. The next ad is then preloaded with
                        // showDirectly false, so a later show request usually finds an ad already
                        // waiting.
                        video_close();
                        //再次加载广告，以便下次使用
                        loadAd("945689036", 1, false);

                    }


                    @Override
                    public void onVideoComplete() {
                        Log.e(TAG, "rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "rewardVideoAd error");
                        video_fail("VIDEO_PULL_FAIL");
                    }

                    //获取视频完整播放后给予奖励的回调
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                               int errorCode, String errorMsg) {
                        Log.e(TAG, "rewardVideoAd rewardVerify");
                        // The reward is granted only when rewardVerify is true. rewardAmount,
                        // rewardName and the error fields are only received and never used.
                        if (rewardVerify) {
                            sendReward();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        // A skipped video is reported to the script as a failure with status
                        // VIDEO_CLOSE, so skipping does not grant the reward.
                        video_fail("VIDEO_CLOSE");
                    }

                });

                // showDirectly is true only when showVideoAd found the slot empty. Calling it
                // again here plays the ad the player already asked for.
                if (showDirectly) {
                    showVideoAd(); //直接展示才需要
                }

            }

        });

    }

    //插屏 全屏视频
    public static void showFullVideoAd() {
        // Same pattern as showVideoAd: play and clear a loaded full-screen ad, or load one with
        // showDirectly true so the load callback plays it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mttFullVideoAd != null) {
                    //step6:在获取到广告后展示
                    mttFullVideoAd.showFullScreenVideoAd(activity);
                    // Cleared after showing. onAdClose preloads the replacement.
                    mttFullVideoAd = null;
                } else {
                    Log.e(TAG, "请先加载广告");
                    //加载广告
                    loadFullScreenAd("945689031", 1, true);

                }
            }
        });
    }

    //插屏 全屏视频关闭
    public static void full_video_close() {
        activity.runOnGLThread(
                new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("NativeJS.full_video_close()");
                    }
                }
        );
    }

    //插屏 全屏视频失败
    public static void full_video_fail(String status) {
        activity.runOnGLThread(
                new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("NativeJS.full_video_fail('" + status + "')");
                        Log.e(TAG, "rewardVideoAd video_fail :  " + status);
                    }
                }
        );
    }

    //插屏 全屏视频播放成功
    public static void full_video_play() {
        activity.runOnGLThread(
                new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("NativeJS.full_video_play_succ()");

                    }
                }
        );
    }

    //插屏 全屏 加载广告
    private static void loadFullScreenAd(String adID, int screenMode, boolean showDirectly) {
        //step3: 创建广告请求参数AdSlot,其中各个参数均为可选
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adID) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(screenMode) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();

        //step4:请求广告，调用全屏视频广告异步请求接口
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "请求广告报错" + message);
                // Only a failed request the player asked for reports failure; a failed preload is
                // only logged. Skipping a full-screen video is just logged and reaches the game
                // only through the close callback.
                if (showDirectly) {
                    full_video_fail("VIDEO_PULL_FAIL");
                }
            }


            @Override
            public void onFullScreenVideoCached() {
                Log.e(TAG, "FullVideoAd video cached");
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.e(TAG, "FullVideoAd loaded");
                mttFullVideoAd = ad;

                // The listener is attached before any show can happen, so onAdShow and onAdClose
                // always reach this listener.
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.e(TAG, "FullVideoAd show");
                        full_video_play();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.e(TAG, "FullVideoAd bar click");

                    }

                    @Override
                    public void onAdClose() {
                        Log.e(TAG, "FullVideoAd close");
                        // Notifies the script, then preloads the next ad quietly with showDirectly
                        // false.
                        full_video_close();
                        //再次加载广告，以便下次使用
                        loadFullScreenAd("945689031", 1, false);
                    }


                    @Override
                    public void onVideoComplete() {
                        Log.e(TAG, "FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "FullVideoAd skipped");
                    }

                });


                // True only for a load started from showFullVideoAd with an empty slot, and this
                // call finishes that pending show request.
                if (showDirectly) {
                    showFullVideoAd();
                }
            }

        });
    }


    //穿山甲开屏广告
    //显示开屏广告
    private static void showSplashAd() {
        // Called once from onCreate, after mTTAdNative and mSplashContainer exist.
        Log.e(TAG, "显示开屏");
        //开屏广告
        loadSplashAd("887414533");

    }

    /**
     * The container is made visible first, so the splash view has a place to appear in. The
     * request itself is asynchronous, and each outcome later hides the container or fills it.
     */
    private static void loadSplashAd(String adID) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSplashContainer.setVisibility(View.VISIBLE);
            }
        });
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // Passed as the last argument of loadSplashAd. If no ad arrives within 3500 ms, onTimeout
        // hides the container.
        int AD_TIME_OUT = 3500;
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "开屏广告错误");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Hidden on error so the game underneath becomes visible again.
                        mSplashContainer.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onTimeout() {
                Log.e(TAG, "开屏广告超时");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSplashContainer.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.e(TAG, "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // Any earlier splash view is removed, so the container holds only the new one.
                if (view != null && mSplashContainer != null) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.e(TAG, "开屏广告点击");

                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.e(TAG, "开屏广告播放");
                        // The banner is hidden while the splash plays.
                        mBannerContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdSkip() {
                        Log.e(TAG, "开屏广告跳过");
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A skip and the end of the splash have the same result: the
                                // splash container is hidden and the banner container is shown.
                                mSplashContainer.setVisibility(View.GONE);
                                mBannerContainer.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.e(TAG, "开屏广告结束");

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mSplashContainer.setVisibility(View.GONE);
                                mBannerContainer.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });

            }
        }, AD_TIME_OUT);


    }


    //创建展示 Banner 广告的 View
    public static void loadBanner() {
        // Each call shows the container and requests a fresh banner of 600×100. The view is added
        // to the container only in onRenderSuccess, after rendering.
        Log.e("andoird调用加载banner广告", "loadBanner");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBannerContainer.setVisibility(View.VISIBLE);
            }
        });
        //step3: 创建广告请求参数AdSlot,其中各个参数均为可选
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("945689017") //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)  //请求广告数量
                .setExpressViewAcceptedSize(600, 100)//期望模板广告view的size,单位dp
                .setImageAcceptedSize(600, 100)
                .build();
        //step4:请求广告，调用Banner广告异步请求接口
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.e("加载banner出现错误", message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result returns early, leaving any current banner in place.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                //只取第一个广告
                if (mTTBanner != null) {
                    // The previous banner is destroyed before the new one replaces it, so only one
                    // is kept.
                    mTTBanner.destroy();
                }
                // One ad is requested, and only the first entry of the list is used.
                mTTBanner = ads.get(0);

                //step7:绑定广告交互事件
                bindBannerListener(mTTBanner);

                //step9:调用render()方法去渲染广告
                mTTBanner.render();
            }
        });


    }

    /**
     * Sets up the click, show and render callbacks. A download listener is added only for the
     * interaction type checked below.
     */
    private static void bindBannerListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                //此广告被点击
                Log.e("Banner被点击", "点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                //广告Banner展示成功
                Log.e("广告Banner展示成功", "successful");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                //广告Banner渲染失败
                Log.e("广告Banner渲染失败", "Fail");

            }

            // The view replaces the old banner only once rendering succeeds. A render failure is
            // logged and nothing is added.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //广告Banner渲染成功
                Log.e("广告Banner渲染成功", "successful");
                //在渲染成功的回调时展示广告
                mBannerContainer.removeAllViews();
                // Replacing all children keeps at most one banner view in the container.
                mBannerContainer.addView(view);

            }
        });
        // 仅下载类广告设置下载监听
        if (ad.getInteractionType() != 4) {
            return;
        }
        // All callbacks except onDownloadActive are empty, and that one only logs the app name.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {


            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                Log.e("下载中", appName);
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });

    }

    //关闭 Banner 广告
    public static void closeBanner() {
        // Only hides the container. The rendered banner view stays in it.
        Log.e(TAG, "隐藏banner");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBannerContainer.setVisibility(View.GONE);
            }
        });
    }


    //展示 Banner 广告
    public static void showBannerAd() {
        // Showing always requests a new banner and does not reuse the hidden view that closeBanner
        // left behind.
        Log.e(TAG, "显示banner");
        loadBanner();
    }

    //隐藏 Banner 广告
    public static void hideBannerAd() {
        // Only hides the banner container, through closeBanner.
        Log.e(TAG, "关闭banner");
        closeBanner();
    }

    //巨量引擎相关接口
    public static void juLiang_send_Event(int EventType, String EventName, String param, Boolean juliangFurther) {
        // Chooses a report by EventType. Type 1 registers with param as the argument. Type 4
        // reports a purchase built from fixed literal values and ignores EventName and param. Any
        // other type sends a custom event named EventName with {"step": param}, and only when
        // param is non-empty. For example, (2, "level", "5", …) sends onEventV3("level",
        // {"step":"5"}).
        Log.d("巨量事件上传", "EventType ===" + EventType);
        switch (EventType) {
            case 1://注册
                Log.d("巨量注册", "pram:" + param);
                GameReportHelper.onEventRegister(param, true);
                break;
            case 4:
                //参数:商品种类、商品名称、商品id、购买数量、购买渠道、币种单位、购买结果
                GameReportHelper.onEventPurchase("gift", "flower", "008", 1, "wechat", "¥", true, 1);
                break;
            default://自定义事件
                // An empty param skips the custom event entirely, with no log.
                if (param.length() > 0) {
                    JSONObject paramsObj = new JSONObject();
                    try {
                        paramsObj.put("step", param);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AppLog.onEventV3(EventName, paramsObj);
                    Log.d("巨量自定义事件上报", "paramsObj：" + paramsObj);
                }
        }


    }


}
