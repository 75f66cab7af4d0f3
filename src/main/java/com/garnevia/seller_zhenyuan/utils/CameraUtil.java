/*
 * Launches camera capture, gallery picking and system cropping for images, and compresses a file
 * before uploading it. Each launcher starts an activity for result with a request code from
 * Constant, so the calling activity's result handler must match those codes. The results are
 * located through shared static state: photo_Ima is the file the camera writes to, and imageUri is
 * where the crop output goes. UploadImage compresses with Luban, hands the smaller file to
 * UploadImaUtils, and reports compression failures to the callback itself.
 */
package com.garnevia.seller_zhenyuan.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.utils.bean.UpImageBean;

import java.io.File;

import me.shaohui.advancedluban.Luban;

import rx.functions.Action1;

public class CameraUtil {

    /**
     * Replaced on each photo call; the camera writes the full picture here because its URI is
     * passed as EXTRA_OUTPUT, so the result handler reads this file.
     */
    public static File photo_Ima = null;// 拍照后存入的文件

    private static String imagepath;


    /**
     * 照相获取图片
     */
    public static void photo(Activity activity) {
        //指定调用相机拍照后的照片存储的路径
        Intent intent_Photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photo_Ima = new File(CameraUtil.getPhotoPath(System.currentTimeMillis()));
        Uri uri = Uri.fromFile(photo_Ima);

        intent_Photo.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent_Photo, Constant.REQUEST_CODE_CAMERA);

    }

    private static String getPhotoPath(long time) {
        // Creates the folder first, then appends a name built from the millisecond time, so
        // separate shots get separate files: time 123 gives .../ZhenYuan/TempImas/123random.jpg.
        String photoPath = Environment.getExternalStorageDirectory() + "/ZhenYuan/TempImas/";
        File file = new File(photoPath);
        //创建文件夹
        file.mkdirs();
        imagepath = time + "random.jpg";
        photoPath += imagepath;
        // imagepath first holds only the file name and ends up holding the full path.
        imagepath = photoPath;
        return photoPath;
    }

    /**
     * 相册获取图片
     */
    public static void photoAlbum(Activity activity) {

        // Picks from the shared image collection; the chosen image comes back as a URI in the
        // result data under REQUEST_CODE_ALBUM.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, Constant.REQUEST_CODE_ALBUM);
    }

    /**
     * 压缩后上传图片
     */
    public static void UploadImage(File file, Activity mActivity, final OpenApi.Callback<UpImageBean> callback) {
        // Only the compressed file is uploaded; if compression fails, no upload is attempted.
        Luban.compress(mActivity, file)
                .putGear(Luban.THIRD_GEAR)
                .asObservable()
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        UploadImaUtils uploadImaUtils = new UploadImaUtils();
                        uploadImaUtils.UploadImage(file, callback);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A toast and callback.onFail are both issued, so the user is told even if
                        // the callback ignores onFail.
                        ToastUtils.showToast(mActivity.getApplicationContext(), "压缩图片异常");
                        callback.onFail("压缩图片异常");
                        LogUtil.e("压缩图片异常=" + throwable.getMessage());
                    }
                });
    }

    /**
     * A single fixed file, so each crop overwrites the previous result.
     */
    private final static String IMAGE_FILE_LOCATION = "file:///" + Environment.getExternalStorageDirectory().getPath() + "/temp.jpg";//temp file
    public static Uri imageUri = Uri.parse(IMAGE_FILE_LOCATION);

    /**
     * 裁剪图片
     */
    public static void cropPhotoZoom(Activity activity, File image) {

        // Requests a 1:1 crop scaled to 78dp square in pixels, about 234px at density 3.
        Intent crop_intent = new Intent("com.android.camera.action.CROP");
        crop_intent.setDataAndType(Uri.fromFile(image), "image/*");
        crop_intent.putExtra("crop", "true");
        crop_intent.putExtra("aspectX", 1);
        crop_intent.putExtra("aspectY", 1);
        int dip = UIUtils.dip2px(activity, 78);
        crop_intent.putExtra("outputX", dip);
        crop_intent.putExtra("outputY", dip);
        crop_intent.putExtra("scale", true);
        // With return-data false, the cropped image is not carried in the result intent; it is
        // written to imageUri.
        crop_intent.putExtra("return-data", false);
        crop_intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        crop_intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        crop_intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(crop_intent, Constant.REQUEST_CODE_CROP);
    }
}
