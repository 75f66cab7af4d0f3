/*
 * Gets an image file path from the camera or the gallery, optionally runs it through the system
 * crop screen, and hands the result to a Callback. The host Activity must forward its
 * onActivityResult and onRequestPermissionsResult calls here, because each step is started for a
 * result and routed back by request code. photoUri and isReduction carry state between steps:
 * photoUri holds the MediaStore record the camera or crop screen writes into, and isReduction
 * decides whether a picked image is cropped before delivery. Control runs from getImageByCamera or
 * getImageFromAlbum through onActivityResult into _handleImage, and ends in onSuccess or onFail.
 */
package com.garnevia.seller_zhenyuan.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.io.File;

/**
 * 选取相册和拍照的图片
 */

public class ImageSelectUtil {

    /**
     * Request codes that onActivityResult dispatches on, so they must stay distinct from each
     * other and from any other request code the host Activity forwards here.
     */
    private final int TAKE_PHOTO = 10;// 拍照
    private final int CROP_PHOTO = 20;// 裁剪
    private final int GET_PHOTO_FROM_ALBUM = 30;// 相册中选择图片
    /**
     * Request code for the combined camera and storage prompt, matched in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_CAMERA = 11;
    private Activity mActivity;
    private Callback mCallback;
    private Uri photoUri;//photoUri是拍完照，或者选择相册回调回去的照片的地址
    /**
     * Absolute path of the picked or captured image before any crop, set in _handleImage.
     */
    private String m_crop_before_src_img_path;

    public ImageSelectUtil(Activity activity, Callback callback) {
        this.mActivity = activity;
        this.mCallback = callback;
    }

    /**
     * Inserts an empty MediaStore image record first and passes its Uri as EXTRA_OUTPUT, so the
     * camera writes into that record and handlePhotoByCamera can query it back through photoUri.
     * An exception while inserting or launching is only printed, and no callback fires.
     */
    private void _getImageByCamera(boolean isReduction){
        this.isReduction = isReduction;
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//启动相机程序
        try {
            ContentValues values = new ContentValues();
            //预先插入一条图片记录，作为拍照的输出地址
            photoUri = mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            mActivity.startActivityForResult(camera, TAKE_PHOTO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //从相册中选择图片
    private boolean isReduction;
    /**
     * Stores isReduction for the later result, then opens the gallery picker; the choice comes
     * back through onActivityResult under GET_PHOTO_FROM_ALBUM.
     */
    public void getImageFromAlbum(boolean isReduction) {
        this.isReduction = isReduction;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);//打开相册
        intent.setType("image/*");//要获取所有的图片，就是*格式
        mActivity.startActivityForResult(intent, GET_PHOTO_FROM_ALBUM);
    }

    //传递进来的就是actityvit的请求码、返回码和从相册或相机中回去的图片的返回码
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatch uses the request code alone; resultCode is not consulted, so each handler
        // judges success from the returned data and from photoUri.
        switch (requestCode) {
            case TAKE_PHOTO:  //拍照获取图片
                handlePhotoByCamera(data);
                break;
            case CROP_PHOTO://裁剪图片后
                handlePhotoByCrop(data);
                break;
            case GET_PHOTO_FROM_ALBUM://从相册选择图片
                if (data != null) {
                    Uri action = data.getData();
                    // Some pickers return the image as an EXTRA_STREAM extra instead of the data
                    // Uri, so that extra is tried when getData is null.
                    if (action == null && data.getExtras() != null) {
                        action = data.getExtras().getParcelable(Intent.EXTRA_STREAM);
                    }
                    _handleImage(data, action);
                }
                break;
        }
    }
    /**
     * Reads the crop output back from the record zoomPhoto inserted into photoUri, taking column
     * index 1 of the first row as the path and passing it straight to onSuccess without another
     * crop. A null data Intent reports onFail.
     */
    private void handlePhotoByCrop(Intent data) {
        if (data != null) {
            String crop_local_path = null;
            ContentResolver cr = mActivity.getContentResolver();
            if (photoUri != null) {
                Cursor cursor = cr.query(photoUri, null, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    crop_local_path = cursor.getString(1);
                    cursor.close();
                    mCallback.onSuccess(crop_local_path);
                }
            }
        } else {
            mCallback.onFail();
        }
    }
    /**
     * Looks up the captured photo through the record the camera filled at photoUri; if that gives
     * no path, falls back to an EXTRA_STREAM Uri in the result extras. Only an existing, non-empty
     * file moves on to _handleImage, with photoUri replaced by a file Uri for it.
     */
    private void handlePhotoByCamera(Intent data) {
        String local_path = "";
        ContentResolver cr = mActivity.getContentResolver();
        if (photoUri != null) {
            Cursor cursor = cr.query(photoUri, null, null, null, null);//查询拍照输出的Uri
            if (cursor != null) {
                cursor.moveToFirst();
                local_path = cursor.getString(1);
                cursor.close();
            }
        }
        if (TextUtils.isEmpty(local_path)) {
            Bundle extras = null;
            if (data != null) {
                extras = data.getExtras();
            }
            if (extras != null) {
                Uri uri_img = extras.getParcelable(Intent.EXTRA_STREAM);
                if (uri_img != null) {
                    local_path = getAbsolutePathByUri(mActivity, uri_img);
                }
            }
        }
        if (!TextUtils.isEmpty(local_path)) {
            File imageFile = new File(local_path);
            // A missing or zero-length file is deleted instead of delivered.
            if (imageFile.exists() && imageFile.length() > 0) {
                photoUri = Uri.fromFile(imageFile);
                _handleImage(data, photoUri);
            } else {
                imageFile.delete();
            }
        }
    }
    /**
     * Converts the Uri to an absolute path, then either sends it to the crop screen when
     * isReduction is set or delivers it directly; a null path reports onFail.
     */
    private void _handleImage(Intent data, Uri uri) {
        m_crop_before_src_img_path = getAbsolutePathByUri(mActivity, uri);//uri是相机和选择相册的回调
        if (m_crop_before_src_img_path != null) {
            if (isReduction) {
                // Cropping replaces direct delivery here; the final path then comes from
                // handlePhotoByCrop.
                zoomPhoto(Uri.fromFile(new File(m_crop_before_src_img_path)), 80);
            } else {
                finish(m_crop_before_src_img_path);//从相册中或相机中传递你要的图片的地址
            }
        } else {
            mCallback.onFail();
        }
    }
    //传递要裁剪的图片地址，并设置裁剪的相关参数，再跳转到系统的裁剪页面
    private void zoomPhoto(Uri uri, int size) {
        // Asks the system crop screen for a square crop at 800 by 800 pixels, with return-data
        // false so the result is written to EXTRA_OUTPUT instead of being returned inside the
        // Intent.
        Intent getImage = new Intent("com.android.camera.action.CROP");
        getImage.setDataAndType(uri, "image/*");
        getImage.putExtra("crop", "true");
        getImage.putExtra("aspectX", 1);
        getImage.putExtra("aspectY", 1);
        getImage.putExtra("outputX", 800);
        getImage.putExtra("outputY", 800);
        getImage.putExtra("return-data", false);
        getImage.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        ContentValues values = new ContentValues();
        // A fresh record replaces photoUri, so after cropping handlePhotoByCrop reads the crop
        // output, not the original photo.
        photoUri = mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        getImage.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        mActivity.startActivityForResult(getImage, CROP_PHOTO);
    }

    private void finish(String path) {
        if (TextUtils.isEmpty(path)) {
            mCallback.onFail();
        } else {
            mCallback.onSuccess(path);
        }
    }

    /**
     * On API 19 and up, a document Uri has an id of the form type:id; the part after the colon is
     * looked up as _ID in the external images table and its DATA column returned, so image:42
     * queries _ID=42. Other Uris are queried directly for DATA, and if that yields nothing the
     * Uri's own path is used, which covers the file Uris built in handlePhotoByCamera.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private String getAbsolutePathByUri(Activity activity, Uri uri) {
        String path = "";
        if (checkSDKVersion() && DocumentsContract.isDocumentUri(activity, uri)) {
            String wholeId = DocumentsContract.getDocumentId(uri);
            String id = wholeId.split(":")[1];
            String[] proj = { MediaStore.Images.Media.DATA };
            String sel = MediaStore.Images.Media._ID + "=?";
            Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, sel, new String[] { id }, null);
            int columnIndex = cursor.getColumnIndex(proj[0]);
            if (cursor.moveToFirst()) {
                path = cursor.getString(columnIndex);
            }
            cursor.close();
        } else {
            String[] proj = { MediaStore.Images.Media.DATA };
            Cursor cursor = activity.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                path = cursor.getString(column_index);
            }
            if (TextUtils.isEmpty(path)) {
                path = uri.getPath();
            }
        }
        return path;
    }

    /**
     * API 19 is the level that introduced DocumentsContract.
     */
    private boolean checkSDKVersion() {
        return Build.VERSION.SDK_INT >= 19;
    }

    /**
     * onSuccess receives one absolute file path; onFail carries no detail.
     */
    public interface Callback {
        void onSuccess(String paths);

        void onFail();
    }


    /**
     * Opens the camera only when CAMERA and WRITE_EXTERNAL_STORAGE are both granted; otherwise it
     * saves isReduction and requests both, and onRequestPermissionsResult resumes the capture.
     */
    public void getImageByCamera(boolean isReduction) {
        int camera = ContextCompat.checkSelfPermission(this.mActivity,
                Manifest.permission.CAMERA);
        int write_external_storage = ContextCompat.checkSelfPermission(this.mActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (camera == PackageManager.PERMISSION_GRANTED && write_external_storage
                == PackageManager.PERMISSION_GRANTED) {
            _getImageByCamera(isReduction);
        }else{
            this.isReduction = isReduction;
            ActivityCompat.requestPermissions(this.mActivity, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CAMERA);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The grants are checked by position, relying on the CAMERA then WRITE_EXTERNAL_STORAGE
        // order of the request.
        if (requestCode == PERMISSION_CAMERA && grantResults.length > 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            _getImageByCamera(this.isReduction);
        }
    }
}
