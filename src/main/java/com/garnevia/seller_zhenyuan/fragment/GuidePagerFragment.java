/*
 * Shows one page of the guide pager, choosing its image from the PagerIndex argument, and leads on
 * to MainActivity. The skip view on each page, the Next view shown only at index 2 and a tap on
 * the image at index 3 each start MainActivity and finish the hosting activity, so back from
 * MainActivity does not return to the guide.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.MainActivity;

public class GuidePagerFragment extends Fragment{
    @InjectView(R.id.ShowPic)
    ImageView ShowPic;
    @InjectView(R.id.Next)
    View Next;
    @InjectView(R.id.skipGuide)
    View skipGuide;
    private int index;
    private Activity mActivity;
    /**
     * Four images for indices 0 to 3; index 3 is handled below as the last page.
     */
    private int[] ImageArray = {R.mipmap.guide1,R.mipmap.guide2,R.mipmap.guide3,R.mipmap.guide4};
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guidepager, null);
        ButterKnife.inject(this,view);
        mActivity = getActivity();
        initView();
        return view;
    }

    private void initView() {
        // Arguments must be set; a missing PagerIndex key gives 0.
        index = getArguments().getInt("PagerIndex");
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException, caught here so the page
        // still shows, only without an image.
        try{
        ShowPic.setBackgroundResource(ImageArray[index]);
        }catch (Exception e){
            e.printStackTrace();
        }
        ShowPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(index==3){
                    startActivity(new Intent(mActivity,MainActivity.class));
                    mActivity.finish();
                }
            }
        });
        if(index==2){
            Next.setVisibility(View.VISIBLE);
            Next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mActivity,MainActivity.class));
                    mActivity.finish();
                }
            });
        }else{
            Next.setVisibility(View.GONE);
        }
        skipGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity,MainActivity.class));
                mActivity.finish();

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three bound view fields so they are not kept after the view is destroyed.
        ButterKnife.reset(this);
    }
}
