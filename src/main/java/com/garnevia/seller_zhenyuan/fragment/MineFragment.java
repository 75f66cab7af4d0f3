/*
 * Shows the account tab: a header with avatar and nickname or login/register buttons, and entries
 * leading to orders, points, cards, journal, parking fee, addresses, profile, settings and
 * feedback. onCreateView registers this fragment as the one OnClickListener for every entry and
 * keeps references to the header views. setData redraws the header from the login flag and the
 * profile values stored through SharedPreferenceUtil. It runs on every onResume and whenever the
 * fragment is shown again, so the header follows a login or logout done on another screen. Most
 * entries check the login flag at click time and send a logged-out user to LoginActivity instead.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.ILazyLoad;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.AddressListActivity;
import com.garnevia.seller_zhenyuan.activity.CardListActivity;
import com.garnevia.seller_zhenyuan.activity.FeedbackListActivity;
import com.garnevia.seller_zhenyuan.activity.LoginActivity;
import com.garnevia.seller_zhenyuan.activity.MinePointActivity;
import com.garnevia.seller_zhenyuan.activity.MineYouJiActivity;
import com.garnevia.seller_zhenyuan.activity.OrdersActivity;
import com.garnevia.seller_zhenyuan.activity.ParkFeeActivity;
import com.garnevia.seller_zhenyuan.activity.PersonalActivity;
import com.garnevia.seller_zhenyuan.activity.RegistActivity;
import com.garnevia.seller_zhenyuan.activity.SettingsActivity;
import com.garnevia.seller_zhenyuan.app.BaseFragment;
import com.garnevia.seller_zhenyuan.utils.RoundedTransformation;
import com.garnevia.seller_zhenyuan.utils.SharedPreferenceUtil;

public class MineFragment extends BaseFragment implements ILazyLoad,View.OnClickListener {

    /**
     * The four fields below are assigned in onCreateView and read by setData, so setData needs the
     * view to exist.
     */
    RelativeLayout head_name_view;
    ImageView headImageView;
    TextView userNameView;
    View ll_login_register;

    public static MineFragment newInstance(){
        MineFragment mineFragment=new MineFragment();

        return mineFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_mine,null);

        // Every id registered here is handled by onClick(View) below, which switches on the id, so
        // an id added here needs a case there to do anything.
        view.findViewById(R.id.tv_mine_orders).setOnClickListener(this);
        view.findViewById(R.id.tv_mine_point).setOnClickListener(this);
        view.findViewById(R.id.tv_mine_card).setOnClickListener(this);
        view.findViewById(R.id.tv_mine_journal).setOnClickListener(this);

        view.findViewById(R.id.miv_park_money).setOnClickListener(this);
        view.findViewById(R.id.miv_address).setOnClickListener(this);
        view.findViewById(R.id.miv_mine_info).setOnClickListener(this);
        view.findViewById(R.id.miv_system_settings).setOnClickListener(this);
        view.findViewById(R.id.miv_advice_backup).setOnClickListener(this);

        view.findViewById(R.id.rl_user_head_name).setOnClickListener(this);
        view.findViewById(R.id.miv_orders).setOnClickListener(this);
        view.findViewById(R.id.tv_login).setOnClickListener(this);
        view.findViewById(R.id.tv_register).setOnClickListener(this);

        head_name_view=(RelativeLayout)view.findViewById(R.id.rl_user_head_name);
        headImageView=(ImageView)view.findViewById(R.id.iv_head_image);
        userNameView=(TextView)view.findViewById(R.id.tv_user_name);
        ll_login_register=view.findViewById(R.id.ll_login_register);
        return view;
    }

    /**
     * When logged out, it hides the name and shows the login/register row and the default avatar.
     * When logged in, it does the reverse and shows the saved nickname and avatar URL.
     */
    private void setData() {
        boolean isLogin= SharedPreferenceUtil.isLogin(getActivity());
        if(!isLogin){
            userNameView.setVisibility(View.GONE);

            Picasso.with(getActivity()).load(R.mipmap.icon_head_image_demo) .transform(new RoundedTransformation(Integer.MAX_VALUE)).into(headImageView);
            ll_login_register.setVisibility(View.VISIBLE);

        }else{
            userNameView.setVisibility(View.VISIBLE);


            ll_login_register.setVisibility(View.GONE);
            // 暂无昵称 is passed as the fallback nickname, and an empty string as the fallback avatar
            // URL.
            String nickname= SharedPreferenceUtil.getString(getContext(),"nickname","暂无昵称");
            String headimage=SharedPreferenceUtil.getString(getContext(),"headerImg","");

            userNameView.setText(nickname);

            // With no saved URL the bundled default image is drawn. With a URL, Picasso loads it
            // and shows the same default if the load fails.
            if(TextUtils.isEmpty(headimage)){
                Picasso.with(getActivity()).load(R.mipmap.icon_head_image_demo) .transform(new RoundedTransformation(Integer.MAX_VALUE)).into(headImageView);
            }else{
                Picasso.with(getActivity()).load(headimage) .error(R.mipmap.icon_head_image_demo). transform(new RoundedTransformation(Integer.MAX_VALUE)).into(headImageView);
            }



        }
    }

    @Override
    public void onClick(View view) {

        // Login state is read once per click, so a login made elsewhere is seen on the next click.
        boolean isLogin= SharedPreferenceUtil.isLogin(getActivity());


        switch (view.getId()){
            // The header and the profile entry share one branch that opens PersonalActivity.
            case R.id.rl_user_head_name:
            case R.id.miv_mine_info:

                if(isLogin){
                    PersonalActivity.toMe(getActivity());
                }else{
                    needLogin();
                }
                break;
            // Register, login, settings and the feedback list open without checking login state.
            case R.id.tv_register:
                RegistActivity.toMe(getActivity());
                break;
            case R.id.tv_login:
                needLogin();
                break;
                // This entry and miv_orders lead to the same OrdersActivity.
                case R.id.tv_mine_orders:
                    if(isLogin){
                        OrdersActivity.toMe(getActivity());
                    }else{
                        needLogin();
                    }
                break;
            case R.id.tv_mine_point:
                if(isLogin){
                    MinePointActivity.toMe(getActivity());
                }else{
                    needLogin();
                }
                break;
            case R.id.tv_mine_card:
                if(isLogin){
                    CardListActivity.toMe(getActivity());
                }else{
                    needLogin();
                }
                break;
            case R.id.tv_mine_journal:
                if(isLogin){
                    MineYouJiActivity.toMe(getActivity());
                }else{
                    needLogin();
                }
                break;
            case R.id.miv_orders:
                if(isLogin){
                    OrdersActivity.toMe(getActivity());
                }else{
                    needLogin();
                }
                break;
            case R.id.miv_park_money:
                if(isLogin){
                    ParkFeeActivity.toMe(getActivity());
                }else{
                    needLogin();
                }
                break;
            case R.id.miv_address:
                if(isLogin){
                    AddressListActivity.toMe(getActivity());
                }else {
                    needLogin();
                }
                break;
            case R.id.miv_system_settings:
                SettingsActivity.toMe(getActivity());
                break;
            case R.id.miv_advice_backup:
                FeedbackListActivity.toMe(getActivity());
                break;

        }



    }

    /**
     * Nothing is fetched lazily; onResume and onHiddenChanged refresh the header instead.
     */
    @Override
    public void lazyData() {

    }


    /**
     * Opens LoginActivity. When the user comes back, onResume calls setData so the header shows
     * the new state.
     */
    private void needLogin(){
        LoginActivity.toMe(getActivity());
    }

    /**
     * Called when the fragment is shown or hidden through a transaction, and only showing triggers
     * a redraw.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if(!hidden){
            setData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setData();
    }
}
