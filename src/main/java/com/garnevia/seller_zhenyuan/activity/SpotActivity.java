/*
 * Shows a two-tab scenic-area screen: tab 0 is an introduction with a title, an image and an HTML
 * body in a scroll view, and tab 1 is a paged ticket list in a RecyclerView. The introduction is
 * requested as soon as onCreate has bound the views and set up the list. The list is fetched only
 * the first time its tab is opened, and later pages come from the adapter's pull-load callback.
 * The fields oldPosition, hasLoadRightData, pageNo and hasMore are shared by the click handler,
 * the loader and onPull, and they decide whether a request is made.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.SpotHolder;
import com.garnevia.seller_zhenyuan.response.SpotIntroductionResponse;
import com.garnevia.seller_zhenyuan.response.TicketResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.RichTextUtil;
import com.garnevia.seller_zhenyuan.utils.ToastUtils;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnPullLoadListener;
import com.garnevia.seller_zhenyuan.utils.list.impl.DefaultFootHolder;

import java.util.List;

public class SpotActivity extends BaseActivity implements OnPullLoadListener {

    @InjectView(R.id.tv_spot_list_tab_1)
    TextView tabView_1;
    @InjectView(R.id.tv_spot_list_tab_2)
    TextView tabView_2;
    @InjectView(R.id.rv_spot_list)
    RecyclerView recyclerView;
    @InjectView(R.id.ll_spot_intro)
    ScrollView ll_spot_intro;
    @InjectView(R.id.tv_spot_slogn)
    TextView tv_spot_slogn;
    @InjectView(R.id.iv_spot_intro)
    ImageView iv_spot_intro;
    @InjectView(R.id.wv_zhenyaun_intro)
    WebView wv_zhenyaun_intro;

    /**
     * Created in onCreate with SpotHolder rows and a footer; loadRightData appends each fetched
     * page to it.
     */
    DefaultAdapter adapter;

    public static void toMe(Context context) {
        Intent intent = new Intent(context, SpotActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot);
        setTitle("景区介绍");
        ButterKnife.inject(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The anonymous subclass supplies the row holder: each ticket row is a SpotHolder inflated
        // from holder_spot.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new SpotHolder(SpotActivity.this,
                        R.layout.holder_spot);
            }
        };
        // The footer and the pull-load listener are how the list asks for more rows: the adapter
        // calls onPull, which loads the next page while hasMore holds.
        adapter.addFootHolder(new DefaultFootHolder(this, R.layout.item_foot));
        adapter.setOnPullLoadListener(this);
        recyclerView.setAdapter(adapter);
        loadLeftData();
    }

    //左侧的数据
    private void loadLeftData() {
        // The progress dialog is closed in both callbacks, so it is dismissed whether the request
        // succeeds or fails.
        UIUtils.showProgressDialog(this, "数据加载中...");
        MockUtils.getZhenyuanIntroduction(new OpenApi.Callback<SpotIntroductionResponse>() {
            @Override
            public void onSuccess(SpotIntroductionResponse bean) {
                setLeftData(bean);
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                UIUtils.closeProgressDialog();
                ToastUtils.showToast(SpotActivity.this, text);
            }
        });
    }

    private void setLeftData(SpotIntroductionResponse bean) {
        SpotIntroductionResponse.DataBean data = bean.getData();
        // A response with no data object only shows an error toast and leaves the intro views as
        // the layout drew them.
        if (data == null) {
            ToastUtils.showToast(SpotActivity.this, "数据获取出错");
            return;
        } else {
            String title = data.getTitle();
            // An empty title keeps whatever text the slogan view already had.
            if (!TextUtils.isEmpty(title)) {
                tv_spot_slogn.setText(title);
            }
            String image = data.getImage();
            // Only a non-empty value beginning with http is loaded from the network, with
            // details_pic1 shown if that load fails; anything else, such as a relative path, shows
            // the bundled bg_detail_default image.
            if (!TextUtils.isEmpty(image) && data.getImage().startsWith("http")) {
                Picasso.with(this).load(data.getImage()).error(R.mipmap.details_pic1).into(iv_spot_intro);

            } else {
                Picasso.with(this).load(R.mipmap.bg_detail_default).into(iv_spot_intro);
            }
            String introduction = data.getContent();
            if (!TextUtils.isEmpty(introduction)) {
                // The content is treated as an HTML fragment and wrapped in html and body tags
                // before RichTextUtil puts it into the WebView; empty content leaves the WebView
                // untouched.
                introduction = "<html>\n" + "\t<body>\n" + "\t\n" +
                        introduction + "\t</body>" + "\n</html>";
                RichTextUtil.RichTextForWebView(wv_zhenyaun_intro, introduction);
            }
        }
    }

    //分页加载数据
    int pageNo = 1;

    private void loadRightData() {
        UIUtils.showProgressDialog(this, "正在加载数据...");
        MockUtils.ticketList(false, pageNo, new OpenApi.Callback<TicketResponse>() {
            @Override
            public void onSuccess(TicketResponse bean) {
                // Rows are appended only when data is present and the message type is exactly
                // success. hasLoadRightData and the page are advanced only in that case, so a failed
                // first load lets the next tap on the list tab try page 1 again.
                if (bean.getData() != null) {
                    if ("success".equals(bean.getMessage().getType())) {
                        List<TicketResponse.DataBean> data = bean.getData();
                        adapter.addData(data);
                        hasLoadRightData = true;
                        pageNo++;
                    } else {
                        Toast.makeText(SpotActivity.this, bean.getMessage().getContent(), Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    Toast.makeText(SpotActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
                // Worked case: pageNumber 2 with total 3 gives hasMore true, and the footer stays
                // in HASMORE; pageNumber 3 with total 3 gives false, the footer goes to NONE, and
                // onPull stops loading.
                hasMore = !(bean.getPageNumber() >= bean.getTotal());
                adapter.finishLoad(hasMore ? DefaultAdapter.LoadState.HASMORE : DefaultAdapter.LoadState.NONE);
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                UIUtils.closeProgressDialog();
                UIUtils.showToast(SpotActivity.this, text);
            }
        });
    }

    @OnClick({R.id.tv_spot_list_tab_1, R.id.tv_spot_list_tab_2})
    public void onClick(View view) {
        // Tapping the tab already shown does nothing, because switchState returns false for it.
        switch (view.getId()) {
            case R.id.tv_spot_list_tab_1:
                switchState(0);
                break;
            case R.id.tv_spot_list_tab_2:
                // The list is loaded only when the switch really happened and no page has loaded
                // yet. For example, tapping tab 2 loads page 1; tapping tab 1 and then tab 2 again
                // shows the loaded rows without a new request.
                boolean switchSuccess = switchState(1);
                if (switchSuccess && !hasLoadRightData) {
                    loadRightData();
                }
                break;
        }
    }

    /**
     * Index of the tab currently shown. It starts at 0, so the intro tab counts as shown at launch
     * and a first tap on it does nothing.
     */
    int oldPosition = 0;
    private boolean hasLoadRightData = false;

    /**
     * @param position 0左侧,1右侧
     * @return 是否切换成功
     */
    private boolean switchState(int position) {
        if (oldPosition == position)
            return false;
        // For position 0 or 1, the chosen tab gets the first colour and the other tab the second,
        // and exactly one of the intro scroll view and the list stays visible.
        tabView_1.setTextColor(position == 0 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
        tabView_2.setTextColor(position == 1 ? Color.parseColor("#660000") : Color.parseColor("#333333"));
        ll_spot_intro.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        oldPosition = position;
        return true;
    }

    boolean hasMore = true;

    @Override
    public void onPull() {
        if (hasMore) {
            loadRightData();
        }
    }
}
