/*
 * Shows a settings screen with a cache-size row and a version row. onCreate writes the current
 * cache size and the installed version name into these rows. It also starts an asynchronous server
 * check that labels the version row as having a newer version or being up to date. Clicks on the
 * rows clear the cache and show the new size, run VersionUpdateUtil's own update check, or open
 * the about page. onDestroy hands this activity to VersionUpdateUtil.onDestroy.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.DataCleanManager;
import com.garnevia.seller_zhenyuan.utils.LogUtil;
import com.garnevia.seller_zhenyuan.utils.SystemUtil;
import com.garnevia.seller_zhenyuan.utils.VersionUpdateUtil;
import com.garnevia.seller_zhenyuan.utils.bean.VersionUpdate;
import com.garnevia.seller_zhenyuan.widget.MineItemView;

import okhttp3.Call;
import okhttp3.Response;

public class SettingsActivity extends BaseActivity {
    /**
     * Holds this activity once onCreate runs; getVersion reads it for the version code, so it must
     * be set before initView.
     */
    private Activity activity;
    MineItemView checkView, cacheView;

    public static void toMe(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    private void setTitle() {
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        ((TextView) findViewById(R.id.tv_title_middle_text)).setText("系统设置");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        activity = this;
        setTitle();
        // Both rows must be looked up before initView, which writes into them right away.
        checkView = (MineItemView) findViewById(R.id.miv_check_version);
        cacheView = (MineItemView) findViewById(R.id.miv_clear_cache);
        initView();
    }

    /**
     * A failure while measuring the cache is only printed, leaving the cache row's text unchanged;
     * the version check and the version label still run.
     */
    private void initView() {
        try {
            String cacheSize = DataCleanManager.getTotalCacheSize(this);
            cacheView.setRightText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getVersion();
        String versionName = SystemUtil.getVersionName(this);
        checkView.setLeftText("  当前版本V" + versionName);
    }

    /**
     * Sends the app name and the integer version code as query parameters; the reply arrives later
     * on the callback, so the row shows its initial text until then.
     */
    private void getVersion() {
        String appName = "镇远游客APP";
        int versionCode = SystemUtil.getVersionCode(activity);
        String url = Constant.updataUrl + "/admin/version/getApk/checkVersion.jhtml?" + "appName=" + appName + "&appVersion=" + versionCode;
        OkGo.get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtil.d("-----s:" + s);
                if (!TextUtils.isEmpty(s)) {
                    // An empty body skips parsing; otherwise the JSON is mapped onto VersionUpdate
                    // before its message is read.
                    VersionUpdate versionUpdate = new Gson().fromJson(s, VersionUpdate.class);
                    if (versionUpdate != null) {
                        VersionUpdate.Message message = versionUpdate.getMessage();
                        String type = message.getType();
                        String content = message.getContent();
                        // Only a message type of exactly "success" uses the update flag; any other
                        // type just logs the message content.
                        if (TextUtils.equals(type, "success")) {
                            boolean update = versionUpdate.isVersionUpdate();
                            LogUtil.d("版本状态update =" + update);
                            if (update) {
                                checkView.setRightText("有新版本");
                            } else {
                                checkView.setRightText("最新");
                            }
                        } else {
                            LogUtil.d("upDateContent=" + content);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                LogUtil.d("----checkVersion----e:" + e);
            }
        });
    }

    /**
     * Dispatches on the clicked row's id; ids other than the three listed are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.miv_clear_cache:
                // 清除缓存
                String cacheSize = clearCache();
                cacheView.setRightText(cacheSize);
                break;
            case R.id.miv_check_version:
                // 检测版本更新
                VersionUpdateUtil.checkVersion(this);
                break;
            case R.id.miv_us:
                // 关于我们
                AboutUsActivity.toMe(this);
                break;
        }
    }

    /**
     * Returns null when clearing or re-measuring throws, so the caller then passes null to the
     * cache row.
     */
    private String clearCache() {
        String cacheSize = null;
        try {
            DataCleanManager.clearAllCache(this);
            cacheSize = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, passing this activity so VersionUpdateUtil can release
        // whatever it holds for it.
        VersionUpdateUtil.onDestroy(this);
    }

}
