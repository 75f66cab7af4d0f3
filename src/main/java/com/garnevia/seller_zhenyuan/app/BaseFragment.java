package com.garnevia.seller_zhenyuan.app;

import android.support.v4.app.Fragment;

/**
 * 基Fragment类
 */
public class BaseFragment extends Fragment {
}
