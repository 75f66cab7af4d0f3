/*
 * Lets the user write a travel note with a title, body and images, then preview or publish it.
 * Picked images arrive from Matisse in onActivityResult, where they are queued in imageList and
 * shown in a four-column grid. Publishing validates the input, shows a progress dialog and posts a
 * message to handler. Each message uploads one queued image, and every upload result posts the
 * next message, so images go up one at a time. When the queue is empty, publish sends the text and
 * the collected URLs.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zhihu.matisse.Matisse;
import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.ImageHolder;
import com.garnevia.seller_zhenyuan.response.SimpleResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.bean.UpImageBean;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YouJiActivity extends BaseActivity {

    /**
     * onActivityResult matches this request code to recognise a result from the image picker.
     */
    public static final int REQUEST_CODE_CHOOSE = 1;
    @InjectView(R.id.et_youji_title)
    EditText titleView;
    @InjectView(R.id.et_youji_content)
    EditText contentView;

    @InjectView(R.id.rv_youji)
    RecyclerView recyclerView;
    DefaultAdapter<Uri> adapter ;

    /**
     * Any message runs one step of the upload chain, so each step starts from this handler's
     * looper rather than inside an upload callback.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            uploadImage();
        }
    };
    List<Uri> mSelected;
    public static void toMe(Context context){
        Intent intent = new Intent(context, YouJiActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youji);
        setTitle("游记发布");
        ButterKnife.inject(this);
        registerFinishReceiver();
        adapter = new DefaultAdapter<Uri>() {
            @Override
            public BaseHolder getHolder() {
                return new ImageHolder(YouJiActivity.this, R.layout.holder_image);
            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);

        loadData();

    }

    private void loadData(){
        List<Uri> list = new ArrayList<>();
        // A single Uri.EMPTY entry gives the grid one cell before any image is chosen.
        list.add(Uri.EMPTY);
        adapter.addData(list);
    }

    @OnClick({R.id.rl_youji_content} )
    public void onClick(View view){
         switch (view.getId()){
             case R.id.rl_youji_content:

                 contentView.requestFocus();
                 break;
         }
    }


    public void preview(View view){
        // Builds a comma-separated path string from imageList and passes it with the trimmed text
        // to the detail screen; nothing is uploaded.
        if(checkParam()){

            String title = this.titleView.getText().toString().trim();
            String content = this.contentView.getText().toString().trim();
            String url = concat2Urls(imageList);
            YouJiDetailActivity.toMe(this, title, content, url);
        }

    }

    public void publish(View view){

        if(checkParam()){
            UIUtils.showProgressDialog(this,"游记发布中...");
            // Each try uploads the picked images again from a copy, so a failed publish keeps them.
            uploadList = new ArrayList<>(imageList);
            urlList.clear();
            // One empty message starts the chain, and uploadImage keeps it going until uploadList
            // is empty.
            handler.sendEmptyMessage(0);

        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: title present, trimmed title
     * at most 30 characters, body present, at least one queued image.
     */
    private boolean checkParam() {
        String title = this.titleView.getText().toString().trim();
        String content = this.contentView.getText().toString().trim();
        if(TextUtils.isEmpty(title)){
            Toast.makeText(this, "标题不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }

        if(title.length() > 30){
            Toast.makeText(this, "标题不能超过30个字", Toast.LENGTH_SHORT).show();
            return false;
        }

        if(TextUtils.isEmpty(content)){
            Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }

        if(imageList.size() == 0){
            Toast.makeText(this, "需要添加图片", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The picked images, in the order they are uploaded.
     */
    List<Uri> imageList = new ArrayList<>();
    /**
     * Queue of picked images still to upload; uploadImage takes from the front.
     */
    List<Uri> uploadList = new ArrayList<>();
    /**
     * Collects the URLs returned by successful uploads, which publish later joins.
     */
    List<String> urlList = new ArrayList<>();
    private void uploadImage(){
        if(uploadList.size() == 0){
            publish();
            return;
        }
        // The image is removed before the query, so one whose path cannot be resolved is dropped
        // and the chain moves on instead of retrying it.
        Uri uri = uploadList.remove(0);

        Cursor cursor = getContentResolver().query(uri,null, null , null,null );
        if(cursor == null || !cursor.moveToFirst()){
            if(cursor != null){
                cursor.close();
            }

            handler.sendEmptyMessage(0);
            return;
        }

        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        cursor.close();
        final File file = new File(path);
        OpenApi.UploadImage(file, new OpenApi.Callback<UpImageBean>() {
            @Override
            public void onSuccess(UpImageBean bean) {
                Log.d("wisely", "------sss---");
                String url = bean.getUrl();
                // Only URLs containing "http" are kept, and other results just advance the chain,
                // so publish may send fewer URLs than there were images.
                if(url != null && url.contains("http")){
                    urlList.add(url);
                }
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onFail(String text) {
                Log.d("wisely", "-------sss:" + text);
                handler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Only uploadImage calls this, once the queue is empty; the progress dialog opened by
     * publish(View) is closed here on both outcomes.
     */
    private void publish() {
        String title = this.titleView.getText().toString().trim();
        String content = this.contentView.getText().toString().trim();

        String urls = concatUrls(urlList);
        Log.d("wisely", "--------urls:"+urls);
        MockUtils.publishYouJi(this, content, title, urls,  new OpenApi.Callback<SimpleResponse>() {
            @Override
            public void onSuccess(SimpleResponse bean) {
                UIUtils.closeProgressDialog();
                YouJiSuccessActivity.toMe(YouJiActivity.this);
                finish();
            }

            @Override
            public void onFail(String text) {
                UIUtils.closeProgressDialog();
                Toast.makeText(YouJiActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Joins the items with commas and no trailing separator: ["a","b","c"] gives "a,b,c", and an
     * empty list gives "".
     */
    private String concatUrls(List<String> list) {

        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < list.size(); i ++){
            String s = list.get(i);
            if(i == list.size() - 1){
                sb.append(s);
            }else{
                sb.append(s).append(",");
            }
        }
        String urls = sb.toString();
        return urls;
    }

    /**
     * Resolves each Uri to its file path the same way uploadImage does, skipping any Uri the
     * resolver cannot answer; the comma depends on the index.
     */
    private String concat2Urls(List<Uri> uris) {

        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < uris.size(); i ++){
            Uri uri = uris.get(i);
            Cursor cursor = getContentResolver().query(uri,null, null , null,null );
            if(cursor == null || !cursor.moveToFirst()){
                if(cursor != null){
                    cursor.close();
                }
                continue;
            }

            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            cursor.close();

            if(i == uris.size() - 1){
                sb.append(path);
            }else{
                sb.append(path).append(",");
            }
        }
        return sb.toString();
    }

    /**
     * 获取图片后进行的处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {

            this.mSelected = Matisse.obtainResult(data);
            Log.d("Matisse", "mSelected: " + mSelected);
            // Reversing puts the last-picked image first, both in the queue and in the grid.
            Collections.reverse(mSelected);

            imageList.addAll(mSelected);
            // While fewer than nine images are shown, a Uri.EMPTY cell is appended; imageList was
            // filled before this, so the placeholder is never queued for upload.
            if(mSelected == null || mSelected.size() < 9 ){
               mSelected.add(Uri.EMPTY);
            }
            // setData replaces the grid contents with this selection, while imageList keeps
            // growing across picks.
            adapter.setData(mSelected);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registerFinishReceiver call in onCreate.
        unregisterFinishReceiver();
    }
}
