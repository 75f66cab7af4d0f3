/*
 * Instance wrapper that passes an image file and its callback straight to OpenApi.UploadImage.
 */
package com.garnevia.seller_zhenyuan.utils;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.utils.bean.UpImageBean;

import java.io.File;

public class UploadImaUtils {

    public void UploadImage(File file, OpenApi.Callback<UpImageBean> callback) {
        OpenApi.UploadImage(file, callback);
    }
}
