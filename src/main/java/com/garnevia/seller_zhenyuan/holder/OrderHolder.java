/*
 * Binds one order row in a list and runs the actions its buttons offer. setData stores the order's
 * sn, id and total amount in fields, then fills the shop, status, total, first goods item, image
 * and up to three action buttons chosen by the numeric status. A button tap is routed first by
 * view id and then by the button's current label to pay, review, view-review, delete or cancel.
 * Payment is a chain of asynchronous steps: a status check, then a pay-style dialog, then fetching
 * pay parameters, then handing them to PayUtils. Tapping the row opens the order detail page.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.NewWebActivity;
import com.garnevia.seller_zhenyuan.activity.bean.OrderListBean;
import com.garnevia.seller_zhenyuan.response.OrderParamResponse;
import com.garnevia.seller_zhenyuan.response.SimpleResponse;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.DialogUtils;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.StringUtil;
import com.garnevia.seller_zhenyuan.utils.ToastUtils;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;
import com.garnevia.seller_zhenyuan.utils.pay.PayUtils;
import com.garnevia.seller_zhenyuan.utils.text.TextViewUtil;

public class OrderHolder extends BaseHolder<OrderListBean.DataBean> implements View.OnClickListener,OnItemClickListener{

    /**
     * btnView_1, btnView_2 and btnView_3 are the left, middle and right action buttons. Their
     * visible text is also the key that onMiddleClicked and onRightClicked match, so each label
     * set in setData must equal a string tested there.
     */
    TextView stateView, typeView, nameView, amountView, newPriceView, oldPriceView, numView, titleView,specView,
            btnView_1, btnView_2, btnView_3;
    ImageView imageView;
    /**
     * Holds the status labels, indexed by the numeric orderStatus. It is loaded once per holder,
     * not on every bind.
     */
    private String[] allOrderStatus;
    /**
     * sn, amount and id are copied from the bound order so the click handlers, which run after
     * binding, know which order to act on.
     */
    String sn;
    double amount;
    int id;

    public OrderHolder(Context context, int restId) {
        super(context, restId);
        allOrderStatus= getContext().getResources().getStringArray(R.array.orderStatusList);
    }

    /**
     * Looks up each view once. All three buttons share this holder as their listener, and onClick
     * tells them apart by id.
     */
    @Override
    public void initView(View v) {
        typeView = (TextView) v.findViewById(R.id.tv_holder_oder_type);
        nameView = (TextView) v.findViewById(R.id.tv_holder_order_name);
        stateView= (TextView) v.findViewById(R.id.tv_holder_order_pay_state);
        amountView= (TextView) v.findViewById(R.id.tv_holder_sum_amount);
        imageView= (ImageView) v.findViewById(R.id.iv_holder_order_list);
        newPriceView= (TextView) v.findViewById(R.id.tv_holder_order_NewPrice);
        oldPriceView= (TextView) v.findViewById(R.id.tv_holder_order_oldPrice);
        numView= (TextView) v.findViewById(R.id.tv_holder_order_num);
        titleView= (TextView) v.findViewById(R.id.tv_holder_order_title);
        specView= (TextView) v.findViewById(R.id.tv_holder_order_spec);
        btnView_1= (TextView) v.findViewById(R.id.tv_order_detail_btn_1);
        btnView_2= (TextView) v.findViewById(R.id.tv_order_detail_btn_2);
        btnView_3= (TextView) v.findViewById(R.id.tv_order_detail_btn_3);
        btnView_1.setOnClickListener(this);
        btnView_2.setOnClickListener(this);
        btnView_3.setOnClickListener(this);
    }

    /**
     * Expects orderStatus to be a numeric string within the range of allOrderStatus, and goodsList
     * to hold at least one item.
     */
    @Override
    public void setData(OrderListBean.DataBean bean) {
        sn=bean.getSn();
        id=bean.getId();
        amount=bean.getTotalAmount();
        String orderStatus=bean.getOrderStatus();
        typeView.setText(bean.getGoodsType());
        nameView.setText(bean.getShopName());
        // The status string is parsed to an index, so "2" shows allOrderStatus[2].
        stateView.setText(allOrderStatus[Integer.valueOf(orderStatus)]);

        // Each foregroundcolor call follows the piece of text it is paired with: grey for the
        // label, red for the amount.
        TextViewUtil util=new TextViewUtil(getContext()).append("合计：").foregroundcolor(Color.parseColor("#333333")).append("￥"+bean.getTotalAmount()).foregroundcolor(Color.parseColor("#9c0000"));
        // The freight note is added only for the goods type "特产". For example, a total of 58.0
        // with freight 10 reads "合计：￥58.0（含运费10元）".
        if("特产".equals(bean.getGoodsType())){
            util.append("（含运费"+bean.getFreight()+"元）").foregroundcolor(Color.parseColor("#333333"));
        }
        SpannableString ss = util.build();
        amountView.setText(ss);

        // Only the first goods item of the order is displayed.
        OrderListBean.DataBean.GoodsListBean goods= bean.getGoodsList().get(0);
        newPriceView.setText("￥"+goods.getNewPrice());
        // The old price is rendered with a strikethrough.
        oldPriceView.setText(new TextViewUtil(getContext()).append("￥"+goods.getOldPrice()).strike().build());
        numView.setText("×"+goods.getGoodsNum());
        // With no image URL a recycled row drops the previous order's picture.
        if(!TextUtils.isEmpty(goods.getImage())){
            Picasso.with(getContext()).load(goods.getImage()).into(imageView);
        } else {
            Picasso.with(getContext()).cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }
        titleView.setText(goods.getGoodsName());
        specView.setVisibility(View.VISIBLE);
        specView.setText(goods.getGoodsMoreInfo());

        // Maps the numeric status to the button labels. The left label is empty in every case, so
        // btnView_1 is always hidden. Status 0 offers pay and cancel. Status 2 offers confirm
        // receipt. Status 4 offers review or view-review, depending on getIsReviewed() == 0, plus
        // delete. Statuses 5, 6 and 10 offer delete only, and every other status hides all three
        // buttons.
        switch (Integer.valueOf(orderStatus)){
            case 0:
                setButtons("","立即支付","取消订单");
                break;
            case 1:
                setButtons("","","");
                break;
            case 2:
                setButtons("","确认收货","");
                break;
            case 3:
                setButtons("","","");
                break;
            case 4:
                setButtons("",bean.getIsReviewed()==0?"我要点评":"查看评论","删除订单");
                break;
            case 5:
                setButtons("","","删除订单");
                break;
            case 6:
                setButtons("","","删除订单");
                break;
            case 7:
                setButtons("","","");
                break;
            case 8:
                setButtons("","","");
                break;
            case 9:
                setButtons("","","");
                break;
            case 10:
                setButtons("","","删除订单");
                break;
            case 11:
                setButtons("","","");
                break;
            case 12:
                setButtons("","","");
                break;
            case 13:
                setButtons("","","");
                break;
            case 14:
                setButtons("","","");
                break;
            case 15:
                setButtons("","","");
                break;
            case 16:
                setButtons("","","");
                break;
            default:
                setButtons("","","");
                break;
        }
    }

    /**
     * An empty or null label hides its button with GONE, so it takes no space. Otherwise the
     * button is shown with that text.
     */
    public void setButtons(String left,String middle,String right){
        if(TextUtils.isEmpty(left)){
            btnView_1.setVisibility(View.GONE);
        }else{
            btnView_1.setVisibility(View.VISIBLE);
            btnView_1.setText(left);
        }
        if(TextUtils.isEmpty(middle)){
            btnView_2.setVisibility(View.GONE);
        }else{
            btnView_2.setVisibility(View.VISIBLE);
            btnView_2.setText(middle);
        }
        if(TextUtils.isEmpty(right)){
            btnView_3.setVisibility(View.GONE);
        }else{
            btnView_3.setVisibility(View.VISIBLE);
            btnView_3.setText(right);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id to the handler for the left, middle or right button.
        switch (v.getId()){
            case R.id.tv_order_detail_btn_1:
                onLeftClicked(v);
                break;
            case R.id.tv_order_detail_btn_2:
                onMiddleClicked(v);
                break;
            case R.id.tv_order_detail_btn_3:
                onRightClicked(v);
                break;
        }
    }

    /**
     * Does nothing here. It is protected, so a subclass can supply the behaviour.
     */
    protected void onLeftClicked(View view){}
    /**
     * The trimmed label decides the action, so the text set in setData must match these literals
     * exactly.
     */
    protected void onMiddleClicked(View view){
        String text=btnView_2.getText().toString().trim();
        if("立即支付".equals(text)){
            // When Constant.CanPayPlug is 0, a toast is shown and the payment chain is not
            // started.
            if(Constant.CanPayPlug==0){
                ToastUtils.showToast(getContext(),"没有可供选择的支付方式");
            }else{
                checkOrderStatus();
            }
        }else if("我要点评".equals(text)){
            comment();
        }else if("查看评论".equals(text)){
            lookComment();
        }
    }
    /**
     * The right button deletes or cancels, depending on the label setData gave it.
     */
    protected void onRightClicked(View view){
        String text=btnView_3.getText().toString().trim();
        if("删除订单".equals(text)){
            deleteOrder();
        }else if("取消订单".equals(text)){
            cancelOrder();
        }
    }

    //检查订单状态，通过后选择支付方式
    private void checkOrderStatus() {
        // The pay-style dialog opens only when the status check succeeds. On failure, the text
        // returned by the server is toasted.
        MockUtils.checkOrderStatus(sn, new OpenApi.Callback<SimpleResponse>() {
            @Override
            public void onSuccess(SimpleResponse bean) {
                showSelectPayStyleDialog();
            }

            @Override
            public void onFail(String text) {
                Toast.makeText(getContext(),text, Toast.LENGTH_SHORT).show();
            }
        });
    }


    //1.显示可供选择的支付方式并选择
    private void showSelectPayStyleDialog() {
        // The chosen payType picks the plugin id: 0 selects Constant.WechatPayPluginId and any
        // other value selects Constant.AliPayPluginId.
        DialogUtils.showPayStyleDialog(getContext(), new DialogUtils.PayCallback() {
            @Override
            public void callback(final int payType) {

                // The cast requires this holder's context to be an Activity.
                UIUtils.showProgressDialog((Activity) getContext(), "正在加载数据...");
                String pluginId = payType == 0 ? Constant.WechatPayPluginId : Constant.AliPayPluginId;

                MockUtils.getPayParams(getContext(), sn, amount, pluginId, new OpenApi.Callback<OrderParamResponse>() {
                    @Override
                    public void onSuccess(OrderParamResponse bean) {
                        // Payment continues only when the response has a message whose type is
                        // "success". For the branches below, payType 0 passes the param and sn to
                        // PayUtils.weixinPay, and 1 passes the param to PayUtils.aliPay.
                        if (bean != null && bean.getMessage() != null && "success".equals(bean.getMessage().getType())) {
                            String orderParam = bean.getParam();
                            Log.d("wisely", "---------orderParam:" + orderParam);
                            if (payType == 0) {
                                PayUtils.weixinPay(getContext(), orderParam,sn);

                            } else if (payType == 1) {
                                PayUtils.aliPay(getContext(), orderParam);

                            }
                        } else {
                            ToastUtils.showToast(getContext(), "订单支付失败");

                        }
                        // The progress dialog is closed after both the success and the failure
                        // branch of onSuccess. onFail closes it as well.
                        UIUtils.closeProgressDialog();
                    }


                    @Override
                    public void onFail(String text) {
                        ToastUtils.showToast(getContext(), text);
                        UIUtils.closeProgressDialog();
                    }
                });
            }
        });

    }

    private void deleteOrder() {

        // A confirmation dialog comes first. It reuses PayCallback and ignores the int it
        // receives. After the server confirms the delete, the inherited deleteSelf is called.
        DialogUtils.showNoticeDialog(getContext(), new DialogUtils.PayCallback() {
            @Override
            public void callback(int payType) {

                MockUtils.deleteOrder(getContext(), id, new OpenApi.Callback<Boolean>() {

                    @Override
                    public void onSuccess(Boolean bean) {
                        ToastUtils.showToast(getContext(), "订单删除成功");
                        deleteSelf();
                    }

                    @Override
                    public void onFail(String text) {
                        ToastUtils.showToast(getContext(), text);
                    }
                });
            }
        });
    }

    //取消订单
    private void cancelOrder() {
       // Opens the cancel page in the web activity. The URL carries the order id, then "&" and the
       // query text from StringUtil.getkeyValue.
       String url=Constant.BaseUrl+"app/member/order/jumpCancel.jhtml?id="+id+"&"+StringUtil.getkeyValue(getContext());
        NewWebActivity.OpenMe(getContext(),url);
    }

    //我要点评
    private void comment() {
      // The review page is addressed by the order sn, while lookComment addresses its page by the
      // order id.
      String url=Constant.BaseUrl+"shop/review/index.jhtml?sn="+sn+"&"+ StringUtil.getkeyValue(getContext());
        NewWebActivity.OpenMe(getContext(),url);
    }

    //查看评论
    private void lookComment() {
   String url=Constant.BaseUrl+"member/review/list.jhtml?id="+id+"&"+ StringUtil.getkeyValue(getContext());
        NewWebActivity.OpenMe(getContext(),url);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // The detail URL is built from the bound id and the value from StringUtil.getPayResult.
        String url=Constant.getOrderDetailUrl(id, StringUtil.getPayResult(getContext()));
        NewWebActivity.OpenMe(getContext(),url);
    }


}
