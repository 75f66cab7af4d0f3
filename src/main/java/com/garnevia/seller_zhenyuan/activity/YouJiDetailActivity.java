/*
 * Shows one YouJi record in two modes chosen by the "id" extra. In preview mode (id stays -1) the
 * title, HTML content and comma-separated image paths come from the launching Intent, and the
 * publish button starts a chain: one image is uploaded per step, the Handler re-enters uploadImage
 * after every upload callback, returned URLs collect in urlList, and once the queue is empty
 * publish sends them with the title and content. In fetch mode the record is loaded by id through
 * MockUtils, and the like button calls clickZan with the same id. In both modes, scrolling fades
 * the header background from transparent to opaque white over the pager's measured height.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.tmall.ultraviewpager.UltraViewPager;
import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.response.SimpleResponse;
import com.garnevia.seller_zhenyuan.response.YouJiDetailRespose;
import com.garnevia.seller_zhenyuan.response.ZanResponse;
import com.garnevia.seller_zhenyuan.utils.DateUtil;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.RoundedTransformation;
import com.garnevia.seller_zhenyuan.utils.SharedPreferenceUtil;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.bean.UpImageBean;
import com.garnevia.seller_zhenyuan.widget.CustomScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class YouJiDetailActivity extends BaseActivity implements View.OnClickListener, CustomScrollView.OnScrollChangeListener {

    @InjectView(R.id.tv_user_name)
    TextView      userNameView;
    @InjectView(R.id.iv_head_youji)
    ImageView     headView;
    @InjectView(R.id.ultra_youji_detail)
    UltraViewPager ultraViewPager;
    @InjectView(R.id.tv_youji_name)
    TextView       youjiName;
    @InjectView(R.id.tv_youji_publish_time)
    TextView       timeView;
    @InjectView(R.id.tv_youji_detail)
    TextView       detailView;
    @InjectView(R.id.sv_youji)
    CustomScrollView scrollView;
    @InjectView(R.id.rl_youji_head)
    RelativeLayout rl_head;
    @InjectView(R.id.tv_youji_zan)
    TextView    zanView;
    @InjectView(R.id.wv)
    WebView     webView;
    /**
     * -1 marks preview mode. Any other value is the record to fetch and to like.
     */
    int id = -1;

    /**
     * Fetch-mode entry point. Only "id" is set, so onCreate reads title, content and images back
     * as null.
     */
    public static void toMe(Context context, int id) {
        Intent intent = new Intent(context, YouJiDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Preview-mode entry point. No "id" extra is put, so getIntExtra falls back to -1 and onCreate
     * takes the publish path.
     */
    public static void toMe(Context context, String title, String content, String images) {
        Intent intent = new Intent(context, YouJiDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("images", images);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youji_detail);
        findViewById(R.id.rl_return_back).setOnClickListener(mFinishOnClickListener);
        findViewById(R.id.rl_publish_youji).setOnClickListener(this);
        findViewById(R.id.tv_youji_zan).setOnClickListener(this);
        ButterKnife.inject(this);
        // scrollView is assigned only by ButterKnife.inject, so this line must stay after it.
        scrollView.setOnScrollChangeListener(this);
        Intent intent = getIntent();
        id = intent.getIntExtra("id",-1);
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
        images = intent.getStringExtra("images");
        // Every split entry goes into imageList and is copied into tempImageList, the queue that
        // uploadImage drains. imageList itself is kept unchanged so that a failed publish can
        // refill the queue. For example, "a.jpg,b.jpg" queues two uploads.
        if (id==-1) {
            findViewById(R.id.rl_publish_youji).setVisibility(View.VISIBLE);
            zanView.setVisibility(View.GONE);
            String[] ss = images.split(",");
            for (String s : ss) {
                imageList.add(s);
            }
            tempImageList.addAll(imageList);
            setData(title,content,images);
        }else {
            findViewById(R.id.rl_publish_youji).setVisibility(View.GONE);
            loadData();
        }

    }

    /**
     * Preview rendering. The name and avatar come from SharedPreferences because the record has no
     * server copy yet, and the shown date is the current time.
     */
    private void setData(String title, String content, String images) {
        String nickname = SharedPreferenceUtil.getString(this, "nickname", "暂无昵称");
        String headimage = SharedPreferenceUtil.getString(this, "headerImg", "");
        userNameView.setText(nickname);
        Picasso.with(this).load(TextUtils.isEmpty(headimage) ? null : headimage).transform(new RoundedTransformation(Integer.MAX_VALUE)).into(headView);
        BannerAdapter adapter = new BannerAdapter();
        adapter.setData(imagesTransfer(images));
        ultraViewPager.setAdapter(adapter);
        youjiName.setText(title);
        timeView.setText(DateUtil.parse_y_m_d(System.currentTimeMillis()));
        webView.loadData(content,"text/html;charset=UTF-8",null);
    }

    /**
     * The progress dialog is closed on both success and failure. A response with null data shows a
     * toast and leaves the views empty.
     */
    private void loadData() {
        if (id!=-1) {
            UIUtils.showProgressDialog(this, "数据加载中...");
            MockUtils.getYouJiDetail(this, id, new OpenApi.Callback<YouJiDetailRespose>() {
                @Override
                public void onSuccess(YouJiDetailRespose bean) {
                    YouJiDetailRespose.DataBean data = bean.getData();
                    if (data!=null) {
                        setData(data);
                    }else {
                        Toast.makeText(YouJiDetailActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                    }
                    UIUtils.closeProgressDialog();
                }

                @Override
                public void onFail(String text) {
                    Toast.makeText(YouJiDetailActivity.this, text, Toast.LENGTH_SHORT).show();
                    UIUtils.closeProgressDialog();
                }
            });
        }
    }

    /**
     * Renders a fetched record. The like count is shown after a leading space, which clickZan
     * later reproduces.
     */
    private void setData(YouJiDetailRespose.DataBean bean) {
        userNameView.setText(bean.getMemberNickName());
        Picasso.with(this).load(bean.getMemberPhoto()).transform(new RoundedTransformation(Integer.MAX_VALUE)).into(headView);
        BannerAdapter adapter = new BannerAdapter();
        adapter.setData(imagesTransfer(bean.getImages()));
        ultraViewPager.setAdapter(adapter);
        youjiName.setText(bean.getTitle());
        timeView.setText(DateUtil.parse_y_m_d(bean.getCreateDate()));
        webView.loadData(bean.getContent(),"text/html;charset=UTF-8",null);
        zanView.setText(" "+bean.getNum());

    }


    /**
     * Each call removes the head of tempImageList and uploads it, and publish runs once the queue
     * is empty. A URL is kept only if it is non-null and contains "http". A failed upload is
     * skipped, so publish can send fewer URLs than there were images. For example, with two paths
     * where the first fails and the second succeeds, urlList ends with one URL.
     */
    private void uploadImage() {
        if (tempImageList.size()==0) {
            publish();
        }else {
            String path = tempImageList.remove(0);
            File file = new File(path);
            OpenApi.UploadImage(file, new OpenApi.Callback<UpImageBean>() {
                @Override
                public void onSuccess(UpImageBean bean) {
                    Log.d("wisely","------sss---");
                    String url = bean.getUrl();
                    if (url!=null&&url.contains("http")) {

                        urlList.add(url);
                    }
                    // The next step goes through the Handler instead of calling uploadImage
                    // directly. The Handler is bound to the looper of the thread that created the
                    // activity, so each step runs there whatever thread the callback used.
                    handler.sendEmptyMessage(0);
                }

                @Override
                public void onFail(String text) {
                    Log.d("wisely","-------sss:"+text);
                    handler.sendEmptyMessage(0);
                }
            });
        }

    }

    /**
     * This closes the dialog that onClick opened before uploading. On success it opens the success
     * screen, sends the finish broadcast and closes this screen.
     */
    private void publish() {
        String urls = concatUrls(urlList);
        Log.d("wisely", "--------urls:"+urls);
        MockUtils.publishYouJi(this, content, title, urls, new OpenApi.Callback<SimpleResponse>() {
                    @Override
                    public void onSuccess(SimpleResponse bean) {
                        UIUtils.closeProgressDialog();
                        YouJiSuccessActivity.toMe(YouJiDetailActivity.this);
                        sendFinishBroadcast();
                        finish();
                    }

                    @Override
                    public void onFail(String text) {
                        UIUtils.closeProgressDialog();
                        Toast.makeText(YouJiDetailActivity.this, text, Toast.LENGTH_SHORT).show();
                        // all images are uploaded again on retry
                        urlList.clear();
                        tempImageList.addAll(imageList);
                    }
                });
    }

    /**
     * Joins the list with commas and no trailing separator, so ["u1","u2"] gives "u1,u2" and an
     * empty list gives "".
     */
    private String concatUrls(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            if (i==list.size()-1) {
                sb.append(s);
            }else {
                sb.append(s).append(",");
            }
        }
        String urls = sb.toString();
        return  urls;
    }

    private List<String> imagesTransfer(String images) {
        List<String> list = new ArrayList<>();
        if (images!=null) {
            String[] split = images.split(",");
            for (String s : split) {
                if (s.startsWith("http")) {
                    list.add(s);
                }else {
                    list.add("file://"+s);
                }
            }
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_youji_zan:
                clickZan();
                break;
            case R.id.rl_publish_youji:
                Log.d("wisely", "-------发布游记");
                // The dialog stays open through the whole upload chain and is closed only in
                // publish's callbacks.
                UIUtils.showProgressDialog(this, "正在上传游记...");
                uploadImage();
                break;
        }
    }

    /**
     * On success the count text is replaced with the server's number, in the same spaced format
     * that setData uses.
     */
    private void clickZan() {
        UIUtils.showProgressDialog(this,"");
        MockUtils.clickZan(this, id, new OpenApi.Callback<ZanResponse>() {
            @Override
            public void onSuccess(ZanResponse bean) {
                UIUtils.closeProgressDialog();
                zanView.setText(" "+bean.getData().getNum());
                Toast.makeText(YouJiDetailActivity.this,"点赞成功",Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFail(String text) {
                UIUtils.closeProgressDialog();
                Toast.makeText(YouJiDetailActivity.this,text,Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            height = ultraViewPager.getMeasuredHeight();
        }
    }

    @Override
    public void onScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (height != -1) {
            float fraction = scrollY * 1.0f / height;
            if (fraction > 1f) {
                fraction = 1f;
            }
            int startValue = Color.argb(0, 255, 255, 255);
            int endValue = Color.argb(255, 255, 255, 255);
            ArgbEvaluator evaluator = new ArgbEvaluator();
            Integer evaluate = (Integer) evaluator.evaluate(fraction, startValue, endValue);

            rl_head.setBackgroundColor(evaluate);
        }
    }

    /**
     * Each page inflates a fresh view, and instantiateItem returns that view as its own key, which
     * is why isViewFromObject compares by identity. The list is held by reference, and while it is
     * null the pager has no pages.
     */
    class BannerAdapter extends PagerAdapter {
        List<String> list;

        public void setData(List<String> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with no parent, then attached through container.addView, which destroyItem
            // later reverses.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_main_banner, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_main_banner);
            Picasso.with(container.getContext()).load(list.get(position)).into(imageView);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Every message, whatever its content, runs the next upload step.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            uploadImage();
        }
    };

    /**
     * URLs from successful uploads, in upload order. The list is cleared when publishing fails.
     */
    List<String> urlList = new ArrayList<>();
    List<String> imageList = new ArrayList<>();
    /**
     * Paths still waiting to be uploaded. publish runs when this list is empty.
     */
    List<String> tempImageList = new ArrayList<>();
    String title;
    String content;
    String images;
    /**
     * -1 means the pager has not been measured yet.
     */
    int height = -1;
}
