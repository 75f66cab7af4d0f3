/*
 * Builds and shows the app's popups: a delete-order confirmation, a payment-method chooser, a
 * scenic-spot info panel for a map marker, a fixed-width trip planning dialog, a style detail
 * dialog with a swipeable banner, a centered custom toast and a bottom-anchored discount list.
 * Each dialog method inflates a layout, wires click listeners that report the user's choice
 * through PayCallback or Callback, and shows the dialog itself. The spot panel is instead returned
 * unshown, and shares one OnlineAudioPlay with the caller; its explain label is switched between
 * play and pause looks by the two private helpers at the end.
 */
package com.garnevia.seller_zhenyuan.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.ultraviewpager.UltraViewPager;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.NewWebActivity;
import com.garnevia.seller_zhenyuan.activity.VideoCommentaryActivity;
import com.garnevia.seller_zhenyuan.block.ImageBlock;
import com.garnevia.seller_zhenyuan.holder.CardHolder;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;
import com.garnevia.seller_zhenyuan.utils.map.BaiduNavigationUtil;
import com.garnevia.seller_zhenyuan.utils.map.OnlineAudioPlay;
import com.garnevia.seller_zhenyuan.utils.map.clustering.bean.MapInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗工具类
 */

public class DialogUtils {

    /**
     * Asks whether to delete an order; callback is only ever called with 0 here, so the argument
     * carries no choice, only the fact that delete was pressed.
     */
    public static void showNoticeDialog(Context context, final PayCallback callback) {
        // The delete button is registered as the negative button and cancel as the positive one.
        // AlertDialog buttons dismiss the dialog after their listener runs, so the delete path
        // needs no explicit dismiss.
        AlertDialog delete_dialog = new AlertDialog.Builder(context)
                .setNegativeButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.callback(0);
                    }
                })
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setTitle("")
                .setMessage("是否删除订单")
                .create();
        delete_dialog.show();
    }

    /**
     * Lets the user pick a payment method: tapping tv_dialog_weixin calls back with 0 and
     * tv_dialog_zhifubao with 1, each then dismissing the dialog. The cancel area only dismisses,
     * so the callback never fires in that case.
     */
    public static void showPayStyleDialog(Context context, final PayCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_paystyle, null);

        TextView weixin = (TextView) view.findViewById(R.id.tv_dialog_weixin);
        TextView zhifubao = (TextView) view.findViewById(R.id.tv_dialog_zhifubao);

        // Constant.CanPayPlug decides which options show: 1 hides the weixin view, 2 hides the
        // zhifubao view, and any other value leaves both visible.
        switch (Constant.CanPayPlug) {
            case 1:
                weixin.setVisibility(View.GONE);
                break;

            case 2:
                zhifubao.setVisibility(View.GONE);
                break;
        }

        // Created before the listeners so they can capture and dismiss it; it is shown only after
        // every listener is attached.
        final AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();

        view.findViewById(R.id.rl_pay_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("wisely", "------微信");
                // The callback runs before dismiss, so the caller still sees the dialog open while
                // handling the choice.
                callback.callback(0);
                alertDialog.dismiss();
            }
        });

        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("wisely", "------支付宝");
                callback.callback(1);
                alertDialog.dismiss();

            }
        });

        alertDialog.show();
    }

    /**
     * 地图覆盖物 景点弹窗
     */
    public static View getMapDialog(final Activity context, final MapInfo.Result info, final OnlineAudioPlay onlineAudioPlay, final CoordinatorLayout layout, final ImageBlock commentator) {
        // Fills the panel for one MapInfo.Result and returns the inflated view without a parent;
        // the caller must place it. A null caption or summary is shown as empty text.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_map_spot_info, null);
        TextView tv_dialog_map_title = (TextView) view.findViewById(R.id.tv_dialog_map_title);
        tv_dialog_map_title.setText(info.getCaption() != null ? info.getCaption() : "");

        TextView tv_dialog_map_content = (TextView) view.findViewById(R.id.tv_dialog_map_content);
        tv_dialog_map_content.setText(info.getSummary() != null ? info.getSummary() : "");

        final TextView yuyin = (TextView) view.findViewById(R.id.explain);
        // Navigation passes longitude first, then latitude, from info.getLatlng(), which must be
        // non-null when the button is tapped.
        view.findViewById(R.id.Navigaion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "去导航", Toast.LENGTH_SHORT).show();
                //调用百度地图导航
                BaiduNavigationUtil.getInstance(context.getApplicationContext()).startBaiduNavi(context, info.getLatlng().longitude, info.getLatlng().latitude);
            }
        });
        //语音讲解
        view.findViewById(R.id.tv_dialog_map_yuyin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drives playback from onlineAudioPlay.getPlayStatus(): IDLE starts the spot's
                // audio URL, PLAYING pauses, PAUSED resumes and BUFFERING only shows a notice.
                // While audio plays, commentator is visible and the yuyin label offers 暂停; while
                // paused, commentator is hidden and the label offers 解说. A null player or an empty
                // audio URL shows 播放失败.
                if (onlineAudioPlay != null && !TextUtils.isEmpty(info.getAudio())) {
                    int PlayStatus = onlineAudioPlay.getPlayStatus();
                    if (PlayStatus == OnlineAudioPlay.IDLE) {
                        LogUtil.e("音频地址" + info.getAudio());
                        // start reports failure with false; the label and commentator then stay
                        // unchanged so the next tap tries IDLE again.
                        boolean start = onlineAudioPlay.start(info.getAudio());
                        if (!start) {
                            SnackbarUtil.showShort(layout, "播放失败");
                        } else {
                            commentator.setVisibility(View.VISIBLE);
                            SpotAudioPause(yuyin, context);
                        }
                    } else if (PlayStatus == OnlineAudioPlay.PLAYING) {
                        commentator.setVisibility(View.INVISIBLE);
                        SpotAudioPlay(yuyin, context);
                        onlineAudioPlay.pause();
                    } else if (PlayStatus == OnlineAudioPlay.PAUSED) {
                        commentator.setVisibility(View.VISIBLE);
                        SpotAudioPause(yuyin, context);
                        onlineAudioPlay.play();
                    } else if (PlayStatus == OnlineAudioPlay.BUFFERING) {
                        SnackbarUtil.showShort(layout,"缓冲音频中!");
                    }
                } else {
                    SnackbarUtil.showShort(layout,"播放失败");
                }
            }
        });
        //视频讲解
        view.findViewById(R.id.tv_dialog_map_shipin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "播放视频", Toast.LENGTH_SHORT).show();
                //播放此景点视频
                ArrayList<String> strings = new ArrayList<>();
                strings.add(info.getVideo());
                VideoCommentaryActivity.Open(context,strings);
            }
        });
        //全景图片跳转
        view.findViewById(R.id.tv_dialog_map_quanjing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "查看全景", Toast.LENGTH_SHORT).show();
                //全景的播放
                NewWebActivity.OpenMe(context,info.getView720());
            }
        });

        // onlineAudioPlay is dereferenced here without the null check used above. On an error the
        // label returns to 解说 so the next tap reads as play; onCompletion does nothing, so after
        // audio ends the label still shows 暂停.
        onlineAudioPlay.setListener(new OnlineAudioPlay.PlayListener() {
            @Override
            public void onError(String s) {
                SnackbarUtil.showShort(layout, "播放失败");
                SpotAudioPlay(yuyin, context);
            }

            @Override
            public void onCompletion() {
            }
        });
        return view;
    }

    /**
     * 游线规划
     */
    public static void showTripPlanDialog(Activity context) {

        // Shows the trip plan notice at a width of 244 dp, converted to pixels by UIUtils.dip2px;
        // the height keeps the window's existing value.
        final Dialog dialog = new Dialog(context, R.style.dialogstyle);
        dialog.setContentView(R.layout.dialog_trip_plan);
        dialog.getWindow().setWindowAnimations(-1);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        Log.d("wisely", "----trip_plan--width:" + params.width + "-----height:" + params.height);
        params.width = UIUtils.dip2px(context, 244);//在这里更改宽
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.tv_dialog_trip_plan_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Touching outside does not close it, so the button is the intended way to dismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * payType is 0 or 1 from showPayStyleDialog and always 0 from showNoticeDialog.
     */
    public interface PayCallback {
        void callback(int payType);
    }

    /**
     * Generic single-value click result; showDiscountDialog uses it with the clicked item
     * position.
     */
    public interface Callback<T> {
        void onClicked(T t);
    }

    /**
     * 显示风格详情描述
     */

    public static void showHomeStyleDialog(final Activity context, String hotelName, String describe, String price) {
        // Width is the screen width minus 20 dp, leaving a margin at the sides. hotelName,
        // describe and price only fill the texts; the banner pages come from BannerAdapter and do
        // not depend on the arguments.
        final Dialog dialog = new Dialog(context, R.style.dialogstyle);
        dialog.setContentView(R.layout.dialog_home_style);

        dialog.getWindow().setWindowAnimations(-1);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = context.getWindowManager().getDefaultDisplay().getWidth() - UIUtils.dip2px(context, 20);
        dialog.getWindow().setAttributes(params);

        TextView name = (TextView) dialog.findViewById(R.id.tv_dialog_home_name);
        dialog.findViewById(R.id.rl_dialog_home_stype_dismiss).setOnClickListener(new View.OnClickListener() {//弹窗消失
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        UltraViewPager image = (UltraViewPager) dialog.findViewById(R.id.uvp_dialog_home_style);
        // Indicator dots run horizontally, #999999 for the current page and white for others, 5 dp
        // radius, bottom-centered with a 5 dp bottom margin.
        image.initIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)//水平状态 HORIZONTAL 、垂直状态 VERTICAL
                .setFocusColor(Color.parseColor("#999999"))//点的颜色为选中样式
                .setNormalColor(Color.WHITE)//点的颜色为未选中样式
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics()))
                .setGravity(Gravity.BOTTOM | Gravity.CENTER)
                .setMargin(0, 0, 0, UIUtils.dip2px(context, 5))
                .build();


        TextView des = (TextView) dialog.findViewById(R.id.tv_dialog_home_style_ps);
        final TextView btn = (TextView) dialog.findViewById(R.id.tv_dialog_home_style_price);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The price button only shows a toast; no booking is started here.
                UIUtils.showToast(context,"立即预订");
            }
        });

        name.setText(hotelName);
        setUltraViewPager(image);
        des.setText(describe);
        // For price "199" the button reads "￥199    立即预订"; a null price is concatenated as the
        // text "null".
        btn.setText("￥" + price + "    立即预订");
        dialog.show();
    }

    /**
     * Attaches a new BannerAdapter on each call.
     */
    private static void setUltraViewPager(UltraViewPager ultraViewPager) {

        PagerAdapter adapter = new BannerAdapter();
        ultraViewPager.setAdapter(adapter);

    }

    /**
     * Fixed five-page adapter: each page inflates item_main_banner and paints its ImageView with a
     * per-position background color. isViewFromObject compares by identity because instantiateItem
     * returns the page view itself as the key, and destroyItem removes that same view.
     */
    static class BannerAdapter extends PagerAdapter{
        @Override
        public int getCount() {
            return 5;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {


            // Inflated with no parent, then added to the container below; the returned view
            // doubles as the page key.
            View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.item_main_banner, null);
            ImageView iv_main_banner = (ImageView)inflate.findViewById(R.id.iv_main_banner);
            // getCount limits positions to 0 through 4, so every case is covered and the switch
            // needs no default.
            switch (position) {
                case 0:
                    iv_main_banner.setBackgroundColor(Color.parseColor("#2196F3"));
                    break;
                case 1:
                    iv_main_banner.setBackgroundColor(Color.parseColor("#673AB7"));
                    break;
                case 2:
                    iv_main_banner.setBackgroundColor(Color.parseColor("#009688"));
                    break;
                case 3:
                    iv_main_banner.setBackgroundColor(Color.parseColor("#607D8B"));
                    break;
                case 4:
                    iv_main_banner.setBackgroundColor(Color.parseColor("#F44336"));
                    break;
            }

            container.addView(inflate);
            return inflate;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((View) object);
        }
    }
    public static void showToastInCenter(Context context){
        // Custom-view toast centered with no offset; no duration is set, so the Toast default is
        // used.
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setView(LayoutInflater.from(context).inflate(R.layout.toast_add_success,null));
        toast.show();
    }


    public static void showDiscountDialog(final Activity context, List discountList, final Callback<Integer> callback) {
        // Full screen width and gravity BOTTOM anchor the dialog to the bottom edge. Items are
        // bound by CardHolder with holder_card in a vertical list.
        final Dialog dialog = new Dialog(context, R.style.dialogstyle);
        dialog.setContentView(R.layout.dialog_discount);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = UIUtils.getScreenWidth(context);
        attributes.gravity= Gravity.BOTTOM;
        dialog.getWindow().setAttributes(attributes);
        RecyclerView rv = (RecyclerView) dialog.findViewById(R.id.rv_dialog_discount);

        rv.setLayoutManager(new LinearLayoutManager(context));
        DefaultAdapter defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new CardHolder(context, R.layout.holder_card);
            }
        };
        defaultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
                // Reports the clicked adapter position, then dismisses, so one pick closes the
                // dialog.
                callback.onClicked(position);
                dialog.dismiss();
            }
        });
        rv.setAdapter(defaultAdapter);
        // Data is added after the adapter is attached; an empty list shows an empty dialog that
        // offers no choice.
        defaultAdapter.addData(discountList);
        dialog.show();
    }

    /**
     * Sets the label to its play look, 解说 with icon_jieshuo on the left. setCompoundDrawables
     * draws a drawable only inside its bounds, so the bounds are set to the drawable's minimum
     * size first.
     */
    private static void SpotAudioPlay(TextView tv_guide, Context context) {
        tv_guide.setText("解说");
        Drawable img = context.getResources().getDrawable(R.mipmap.icon_jieshuo);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        tv_guide.setCompoundDrawables(img, null, null, null);
    }

    /**
     * Sets the label to its pause look, 暂停 with icon_stop, with bounds set for the same reason as
     * SpotAudioPlay.
     */
    private static void SpotAudioPause(TextView tv_guide, Context context) {
        tv_guide.setText("暂停");
        Drawable img = context.getResources().getDrawable(R.mipmap.icon_stop);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        tv_guide.setCompoundDrawables(img, null, null, null);
    }
}
