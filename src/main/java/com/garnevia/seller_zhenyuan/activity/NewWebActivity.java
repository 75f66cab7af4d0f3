/*
 * Hosts a web page in a WebView and exposes a JavaScript bridge, registered as "android", through
 * which the page drives native work: payments, photo upload, location and navigation, dialing,
 * login, and moving between screens. onCreate injects the views, starts the loading animation and
 * configures the web view, which loads the intent's "url" extra. Progress callbacks show and hide
 * the animation. Payment outcomes load the server's success, cancel or error page for the order
 * number. Camera and album results that reach onActivityResult are uploaded, and the uploaded URL
 * goes back to the page through headPhotoCallback. Flags set from the page, such as isPaying and
 * isOrderDetail, gate a second payment and change the back action.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.utils.AliPayUtil;
import com.garnevia.seller_zhenyuan.utils.CameraUtil;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.Des;
import com.garnevia.seller_zhenyuan.utils.IPayCallback;
import com.garnevia.seller_zhenyuan.utils.LogUtil;
import com.garnevia.seller_zhenyuan.utils.NetUtils;
import com.garnevia.seller_zhenyuan.utils.PermissionUtil;
import com.garnevia.seller_zhenyuan.utils.SharedPreferenceUtil;
import com.garnevia.seller_zhenyuan.utils.SnackbarUtil;
import com.garnevia.seller_zhenyuan.utils.StringUtil;
import com.garnevia.seller_zhenyuan.utils.bean.UpImageBean;
import com.garnevia.seller_zhenyuan.utils.map.BaiduLocationUtil;
import com.garnevia.seller_zhenyuan.utils.map.BaiduNavigationUtil;
import com.garnevia.seller_zhenyuan.utils.pay.WXPay;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class NewWebActivity extends Activity {

	@InjectView(R.id.mWebView)
	WebView mWebView;
	@InjectView(R.id.ImaForAmimation)
	ImageView ImaForAmimation;
	@InjectView(R.id.ll_dialog)
	LinearLayout llDialog;
	@InjectView(R.id.root)
	CoordinatorLayout root;
	/**
	 * Used as the base of every payment result URL and as the host that clicked links are compared
	 * with in shouldOverrideUrlLoading.
	 */
	private String hostUrl = Constant.BaseUrl;
	private Activity mActivity;
	/**
	 * Set by openAliPay or wxpay before a payment starts and cleared by the payment outcomes, so a
	 * request that arrives while it is set starts nothing.
	 */
	private boolean isPaying;
	private String PublicSn;
	private boolean isReviewPage;//true=当前页面是评论页
	private AnimationDrawable  drawable;
	/**
	 * loadingTime1 and loadingTime2 are stamped at progress 0 and 20; their gap decides whether
	 * the loading animation is shown again.
	 */
	private long loadingTime1;
	private long loadingTime2;
	/**
	 * Set from the page through orderDetailPages; when true, pressing back also opens the order
	 * list.
	 */
	private boolean isOrderDetail;
	/**是否到了支付成功页*/
	private boolean JsPaySuccess;
	/**取消订单是否成功*/
	private boolean JsIsCancelSuccess;
	/**
	 * Request code sent with openScan's camera permission request; onRequestPermissionsResult only
	 * acts on PermissionUtil.REQUEST_CAMERA.
	 */
	private final int codescan=1010;
	/**
	 * Target of OpenNewActivity, so pages opened from the bridge open in another instance of this
	 * same activity.
	 */
	private Class<?> cls = NewWebActivity.class;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		// Injection has to come before initView, which reads the injected image, dialog layout and
		// web view.
		ButterKnife.inject(this);
		mActivity = this;
		initView();
	}

	/**
	 * An empty or null url adds no extra, so the started activity reads null as its url.
	 */
	public static void OpenMe(Context context,String url) {
		Intent go2New = new Intent(context, NewWebActivity.class);
		if (!TextUtils.isEmpty(url)) {
			go2New.putExtra("url", url);
		}
		context.startActivity(go2New);
	}

	private void initView() {
		// The animation starts before the first load so that it covers it until progress reaches
		// 100.
		showAnimation();
		WebviewSettingInit();
	}

	/**
	 * Casts the image's drawable to AnimationDrawable, so that drawable must be an animation list.
	 * A null image view only produces a log line and leaves the dialog as it was.
	 */
	private void showAnimation() {
		if (ImaForAmimation == null) {
			LogUtil.e("加载进度条时ImaForAmimation=" + ImaForAmimation);
		} else {
			drawable = (AnimationDrawable) ImaForAmimation.getDrawable();
			drawable.start();
			llDialog.setVisibility(View.VISIBLE);
		}
	}

	private void StopAnimation() {
		// drawable stays null until showAnimation has run with an image view; the dialog is hidden
		// either way.
		if (drawable!=null) {
			drawable.stop();
		}
		
		llDialog.setVisibility(View.GONE);
	}

	/**
	 * Turns on JavaScript, file access, DOM storage and the database, sets the cache mode and
	 * path, registers the bridge, loads the intent's url, then installs the page and progress
	 * clients.
	 */
	private void WebviewSettingInit() {
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true); // 支持js
		// 扩大比例的缩放
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setAllowFileAccess(true);

		// The cache mode is chosen once, when the activity is created: online, pages always come
		// from the network; offline, they come only from the local cache.
		boolean isConnected = NetUtils.isConnected(mActivity);
		if (isConnected) {
			mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 不用缓存
		} else {
			mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY); // 只读取本地缓存
		}

		mWebView.getSettings().setDomStorageEnabled(true);
		mWebView.getSettings().setDatabaseEnabled(true);
		// 设置缓存路径
		String cacheDirPath = mActivity.getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;
		LogUtil.i("cacheDirPath=" + cacheDirPath);
		mWebView.getSettings().setDatabasePath(cacheDirPath);
		mWebView.getSettings().setAppCachePath(cacheDirPath);
		mWebView.getSettings().setAppCacheEnabled(true);
		// The name "android" makes the bridge window.android, the name that onPageFinished's
		// script and the pages call.
		mWebView.addJavascriptInterface(new JsInteration(), "android");
		String url = getIntent().getStringExtra("url");
		LogUtil.e("url=" + url);
		mWebView.loadUrl(url);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Only the app's own server gets the page's bridge; any other link opens outside it.
				if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(hostUrl).getHost())) {
					// Returning true below stops the web view from loading the link itself, so
					// same-host links are loaded here explicitly. A tel: link has a null host and
					// goes to the other branch unless hostUrl has no host either.
					view.loadUrl(url);
				} else try {
					// Other links go to whichever app handles ACTION_VIEW; if no app does, the
					// exception is only printed and the current page stays.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				LogUtil.e(url + "加载的地址");
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// After each page finishes, the script below sends the page's html markup back
				// through showSource, which only logs it.
				view.setVisibility(View.VISIBLE);
				//载入js
				view.loadUrl("javascript:window.android.showSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
			}

		});
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Only the exact values 0, 20 and 100 act. For example, 0 at t=0 and 20 at t=1500
				// ms shows the animation again, while 20 at t=800 ms does not; 100 hides it.
				if (newProgress==0) {
					
					loadingTime1 = System.currentTimeMillis();
					
				}else if (newProgress==20) {
					loadingTime2 = System.currentTimeMillis();
					// If progress 0 was never reported, loadingTime1 is still 0 and this gap is
					// always over 1000.
					if (loadingTime2-loadingTime1>1000) {
						showAnimation();
					}
				}else if(newProgress == 100){
					StopAnimation();
				}
				
				super.onProgressChanged(view, newProgress);
			}

			@Override
			public void onReceivedTitle(WebView webView, String s) {
				super.onReceivedTitle(webView, s);

			}
		});
	}

	/**
	 * 支付宝支付
	 */
	private void doAlipay(String pay_param, final String sn, String pluginId) {
		LogUtil.e("调用支付宝支付");
		// Without the Alipay app the request ends here: isPaying is cleared so the page may ask
		// again, and a snackbar tells the user.
		boolean status = AliPayUtil.checkAliPayInstalled(mActivity);
		if (!status) {
			isPaying = false;
			SnackbarUtil.showShort(this.root, R.string.AliPayToast);
			LogUtil.e("未安装支付宝");
			return;
		} else {

			// onSuccess, onCancel and onError each clear isPaying and load a result page.
			// onDealing only shows a message and leaves the payment open.
			AliPayUtil.getInstance(mActivity).pay(pay_param, new IPayCallback() {

				@Override
				public void onSuccess() {

					SnackbarUtil.showShort(root, "支付成功");
					isPaying = false;
					// With base H and sn 123, this gives H +
					// "payment/plugin_success.jhtml?sn=123", followed by whatever
					// StringUtil.getPayResult appends.
					String url = hostUrl + "payment/plugin_success.jhtml?sn=" + sn
							+ StringUtil.getPayResult(mActivity);
					// loadUrl posts the load to the web view, so it works whichever thread the
					// callback arrives on.
					loadUrl(url);
				}

				@Override
				public void onDealing() {
					SnackbarUtil.showShort(root, "支付处理中...");
				}

				@Override
				public void onCancel() {
					isPaying = false;
					loadUrl(hostUrl + "payment/plugin_cancel.jhtml?sn=" + sn + StringUtil.getPayResult(mActivity));
				}

				@Override
				public void onError(String error) {
					SnackbarUtil.showShort(root, error);
					loadUrl(hostUrl + "payment/plugin_error.jhtml?sn=" + sn + StringUtil.getPayResult(mActivity));
					isPaying = false;
				}
			});
		}
	}

	/**
	 * 微信支付
	 */
	private void doWXPay(String pay_param, final String sn) {

		// The WeChat helper is initialised with the app id before every payment.
		WXPay.init(mActivity, Constant.WXAppid);
		WXPay.getInstance().doPay(pay_param, new WXPay.WXPayResultCallBack() {
			@Override
			public void onSuccess() {
				isPaying = false;
				SnackbarUtil.showShort(root, "支付成功");
				String url = hostUrl + "payment/plugin_success.jhtml?sn=" + sn
						+ StringUtil.getPayResult(mActivity);
				LogUtil.e("微信支付成功");
				loadUrl(url);
			}

			@Override
			public void onError(int error_code) {
				// Code 1 only informs the user and loads no page. Codes 2 and 3 also load the
				// error page. Any other code takes no action at all, isPaying included.
				switch (error_code) {
					case 1:
						isPaying = false;
						SnackbarUtil.showShort(root, "未安装微信或微信版本过低");
						LogUtil.e("微信支付失败");
						break;
					case 2:
						isPaying = false;
						SnackbarUtil.showShort(root, "微信支付参数错误");
						loadUrl(hostUrl + "payment/plugin_error.jhtml?sn=" + sn
								+ StringUtil.getPayResult(mActivity));
						LogUtil.e("微信支付参数错误");
						break;

					case 3:
						isPaying = false;
						SnackbarUtil.showShort(root, "微信支付失败");
						loadUrl(hostUrl + "payment/plugin_error.jhtml?sn=" + sn
								+ StringUtil.getPayResult(mActivity));
						break;

					default:
						break;
				}

			}

			@Override
			public void onCancel() {
				isPaying = false;
				SnackbarUtil.showShort(root, "微信支付取消");
				String url = StringUtil.getPayResult(mActivity);
				LogUtil.e("微信支付取消weixinUrl=");
				loadUrl(hostUrl + "payment/plugin_cancel.jhtml?sn=" + sn
						+ url);
			}
		});

	}

	/**
	 * Queues the load with post so that it runs on the web view's thread; the payment callbacks
	 * and the share branch of onActivityResult go through here.
	 */
	public void loadUrl(final String url) {
		mWebView.post(new Runnable() {
			@Override
			public void run() {
				LogUtil.e("url = " + url);
				mWebView.loadUrl(url);
			}

		});
	}

	/**
	 * getUsername calls this on the UI thread before opening login.
	 */
	public String getCurrentUrl() {
		return mWebView.getUrl();
	}

	/**
	 * Methods the page calls on window.android. Values such as JSON strings are returned straight
	 * to the page's script, and several methods simply echo their argument after starting a native
	 * action.
	 */
	public class JsInteration {
		
		@JavascriptInterface
		public void showSource(String html) {
			LogUtil.e("请求到的网页内容"+html);
		}
		/**
		 * 调用摄像头拍照接口
		 */
		@JavascriptInterface
		public String headPhoto(String json) {
			// Only checks or requests the camera permission; when a request is answered,
			// onRequestPermissionsResult takes the photo.
			PermissionUtil.verifyCameraPermissions(mActivity);
			return json;
		}

		/**
		 * 从手机相册选择
		 */
		@JavascriptInterface
		public String headAlbumPhoto(String json) {
			CameraUtil.photoAlbum(mActivity);
			return json;
		}

		//获取地理位置
		@JavascriptInterface
		public String getPosition(){
			// Builds JSON from the location helper's current values, for example
			// {"lat":30.5,"lon":114.3}. A put failure is only printed and what was added so far is
			// returned.
			JSONObject jo = new JSONObject();
			BaiduLocationUtil baiduLocationUtil = BaiduLocationUtil.getInstance();
			try {
				jo.put("lat",baiduLocationUtil.getLat());//double 类型
				jo.put("lon",baiduLocationUtil.getLon());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return jo.toString();
		}
		//接收经纬度，开启导航
		@JavascriptInterface
		public void getNavigation(double lon,double lat){
			// The arguments are longitude first, then latitude, and are passed to startBaiduNavi
			// in that order.
			BaiduNavigationUtil.getInstance(getApplicationContext()).startBaiduNavi(mActivity,lon,lat);
		}
		@JavascriptInterface
		public void getNavigation1(String lon,String lat){
			// Variant for pages that pass text: a null value or one that Double.valueOf cannot
			// parse is caught, and navigation does not start.
			try {
				BaiduNavigationUtil.getInstance(getApplicationContext()).startBaiduNavi(mActivity,Double.valueOf(lon),Double.valueOf(lat));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		/**
		 * 判断网络状态
		 */
		@JavascriptInterface
		public boolean checkNetWork(){
			return NetUtils.isConnected(mActivity);
		}

		/**
		 * 使用native发起支付
		 */
		@JavascriptInterface
		public String openAliPay(String payParam, String sn) {
			// The order number is stored even while a payment is open; in that case the request
			// starts nothing but still returns payParam.
			PublicSn = sn;
			if (!isPaying) {
				isPaying = true;

				doAlipay(payParam, sn, null);

			}
			return payParam;

		}

		/**
		 * 微信支付
		 */
		@JavascriptInterface
		public String wxpay(String payParam, String sn) {
			PublicSn = sn;
			if (!isPaying) {
				isPaying = true;
				doWXPay(payParam, sn);
			}
			return payParam;
		}

		/**
		 *扫一扫
		 */
		@JavascriptInterface
		public String openScan(String values){
			// 动态权限获取相机权限
			if(Build.VERSION.SDK_INT>=23){
				int checkCallPhonePermission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
				if(checkCallPhonePermission!= PackageManager.PERMISSION_GRANTED){
					ActivityCompat.requestPermissions(mActivity,new String[]{Manifest.permission.CAMERA},codescan);
				}
			}
			return values;
		}
		//调用拨号
		@JavascriptInterface
		public String openCall(String phone){
			Intent intent = new Intent(Intent.ACTION_DIAL);
			Uri data = Uri.parse("tel:" + phone);
			intent.setData(data);
			mActivity.startActivity(intent);
			return "";
		}

		/**
		 * 拼接分享地址
		 */
		@JavascriptInterface
		public void ShareUrl(String url,String title,String shareImage,String des) {
			// base drops everything from the last slash of BaseUrl onward, so a base ending in
			// "/shop/" loses only its trailing slash.
			String base = Constant.BaseUrl.substring(0,
					Constant.BaseUrl.lastIndexOf("/"));
			String shareUrl = "";
			if (!url.contains(";")) {
				shareUrl = base
						+ url;
			} else {
				StringBuilder sb = new StringBuilder();
				String[] split = url.split(";");
				// Every piece but the last is joined with "amp" removed. For example, "a&amp;b;c"
				// splits into "a&amp", "b" and "c", and gives "a&b".
				for (int i = 0; i < split.length - 1; i++) {
					sb.append(split[i].replace("amp", ""));
				}
				shareUrl = base
						+ sb.toString();
			}
		}

		@JavascriptInterface
		public void getSuggest(String suggest) {

		}

		@JavascriptInterface
		public void complain(String orderId) {

		}

		/**
		 * 获取用户信息
		 */
		@JavascriptInterface
		public String getUsername() {
			// When a name is stored, returns JSON with the key and the upper-case hex of the
			// DES-encrypted name. Otherwise it saves the current url, opens login and returns
			// null.
			String username = SharedPreferenceUtil.getString(mActivity, "username", "");
			if (!TextUtils.isEmpty(username)) {
				try {
					byte[] byteArry;
					String str = "";
					// The key is the first eight characters of Des.MD5 of the literal "username";
					// DES takes an eight-byte key.
					String Key = Des.MD5("username").substring(0, 8);
					System.out.println("加密后的key:" + username + "\n需加密数据为:" + username);
					byteArry = Des.encrypt(username, Key);
					str = Des.toHexString(byteArry).toUpperCase();
					JSONObject jo = new JSONObject();
					jo.put("key", Key);
					jo.put("value", str);
					LogUtil.e("object="+jo.toString());
					// If anything above throws, control falls through to return null without
					// opening login.
					return jo.toString();
				} catch (Exception ex) {
					ex.printStackTrace();
				}

			} else {
				// The bridge runs off the main thread; the web view is read on it.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						String url = getCurrentUrl();
						// The page being shown is saved under "url" before login opens.
						SharedPreferenceUtil.putString(mActivity,"url",url);
						mActivity.startActivity(new Intent(mActivity,LoginActivity.class));
					}
				});
			}
			return null;

		}

		/**
		 * 打开指定的activity
		 *
		 * @param url
		 * @param isRequest
		 */
		@JavascriptInterface
		public void OpenNewActivity(String url, boolean isRequest) {
			// The url travels under the key Constant.TheUrl; isRequest is not read.
			Intent go2New = new Intent(mActivity,cls);
			go2New.putExtra(Constant.TheUrl, url);
			LogUtil.e("OpenNewActivityURL="+url);
			mActivity.startActivity(go2New);
		}

		@JavascriptInterface
		public void OpenListActivity(String url, boolean isRequest) {

		}

		@JavascriptInterface
		public void OpenKeepActivity(String url, boolean isRequest) {

		}

		@JavascriptInterface
		public void Finish() {
			mActivity.finish();
			LogUtil.e("关闭页面");
		}

		/** 是否是订单详情页，是则点返回后进入订单列表
		 * @param status
		 */
		@JavascriptInterface
		public void orderDetailPages(boolean status) {
			// Read by onBackPressed and cleared there after one use.
			isOrderDetail = status;
		}

		@JavascriptInterface
		public void Go2PersonalCenter() {
			LogUtil.e("跳转个人中心");
			MainActivity.show(mActivity, 4);
		}

		@JavascriptInterface
		public void Go2OrderList() {
			OrdersActivity.openMe(mActivity);
		}

		@JavascriptInterface
		public void Go2First() {
			LogUtil.e("跳转首尔");
			Intent go2Main = new Intent(mActivity,MainActivity.class);
			// The isFirst extra is set to true for MainActivity.
			go2Main.putExtra("isFirst",true);
			mActivity.startActivity(go2Main);
		}
		/**接收网页选中的时间
		 * @param time
		 */
		@JavascriptInterface
		public void setDate(String time){
			LogUtil.e("接收网页选中的时间值"+time);
			// Stored in a static field on Constant, so it outlives this activity and other screens
			// can read it.
			Constant.JsSelectTime = time;

		}
		@JavascriptInterface
		public void PaySuccessNotice(boolean PaySuccess){
			LogUtil.e("到了支付成功页");
			// Kept in JsPaySuccess from the page's report.
			JsPaySuccess = PaySuccess;
		}
		/**
		 * 取消订单是否成功
		 * 
		 * @param canceled
		 */
		@JavascriptInterface
		public void isCanceled(boolean canceled) {
			JsIsCancelSuccess = canceled;
		}

		/**
		 * 判断是不是评论页面
		 * @param isReview
		 */
		@JavascriptInterface
		public void isReviewPage(boolean isReview){
			LogUtil.e("是评论页面");
			// The log line is written whatever value the page passes.
			isReviewPage = isReview;
		}

		/**
		 * 跳转到订单列表
		 */
		@JavascriptInterface
		public  void  go2OrderList(){
			// Same action as Go2OrderList under a lower-case name; JavaScript method names are
			// case-sensitive, so the page can call either spelling.
			LogUtil.e("跳转订单列表");
			OrdersActivity.openMe(mActivity);
		}

	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Every branch requires RESULT_OK, so a cancelled camera or album pick does nothing. The
		// camera branch uploads the file that CameraUtil holds in photo_Ima, if there is one.
		if (requestCode == Constant.REQUEST_CODE_CAMERA
				&& resultCode == Activity.RESULT_OK) {
			if (CameraUtil.photo_Ima != null) {
				UploadImage(CameraUtil.photo_Ima);
			}

		} else if (requestCode == Constant.REQUEST_CODE_ALBUM
				&& resultCode == Activity.RESULT_OK) {

			// 传入所选照片返回字符串路径
			Uri selectedImage = data.getData();
			// The chosen content uri is resolved to a path through the DATA column, and only an
			// existing regular file is uploaded.
			Cursor cursor = mActivity.getContentResolver().query(selectedImage, null,
					null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				int column_index = cursor
						.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				String picturePath = cursor.getString(column_index);
				if (picturePath != null) {
					File image = new File(picturePath);
					boolean exists = image.exists(); // 文件是否存在
					boolean file = image.isFile(); // 文件是否是一个文件而不是文件夹
					if (exists && file) {
						UploadImage(image);
					}
				}
			}
			// The cursor is closed whether or not a row was read.
			if (cursor != null) {
				cursor.close();
			}
		} else if (requestCode == Constant.REQUEST_CODE_HIDE && resultCode == Activity.RESULT_OK) {
			// Reloads the page saved under "shareUrl"; if nothing was saved, the empty default is
			// what gets loaded.
			String sharepage = SharedPreferenceUtil.getString(mActivity,
					"shareUrl", "");
			loadUrl(sharepage);
		} else if (requestCode == Constant.REQUEST_CODE_CROP && resultCode == RESULT_OK) {
			File cameraFile = new File(imageUri.getEncodedPath());
		}

	}

	/**
	 * 上传照片
	 * 
	 * @param file
	 */
	private void UploadImage(File file) {
		// The page learns the result through headPhotoCallback: the uploaded URL on success, an
		// empty string on failure.
		CameraUtil.UploadImage(file, mActivity,
				new OpenApi.Callback<UpImageBean>() {
					@Override
					public void onSuccess(UpImageBean bean) {
						LogUtil.e("bean=" + bean.toString());
						mWebView.loadUrl("javascript:headPhotoCallback('"
								+ bean.getUrl() + "')");
					}

					@Override
					public void onFail(String text) {
						LogUtil.e("text=" + text);
						mWebView.loadUrl("javascript:headPhotoCallback('')");
					}
				});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		if (requestCode == PermissionUtil.REQUEST_CAMERA){
			// An empty grant array counts as denied. Requests under any other code, codescan
			// included, are not handled here.
			if (grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED) {
				//拥有摄像头权限
				CameraUtil.photo(mActivity);
			}else{
				//没有摄像头权限
				PermissionUtil.CameraFail(mActivity);
			}
		}
	}

	private static final String APP_CACHE_DIRNAME = "/webcache";
	private static final String IMAGE_FILE_LOCATION = "file:///"
			+ Environment.getExternalStorageDirectory().getPath() + "/temp.jpg";// 定义图片位置
	/**
	 * Parsed from IMAGE_FILE_LOCATION; the crop branch of onActivityResult builds a File from its
	 * path.
	 */
	private Uri imageUri = Uri.parse(IMAGE_FILE_LOCATION);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mWebView != null){
			// Destroying the web view and dropping the field releases it with the activity.
			mWebView.destroy();
			mWebView = null;
		}
	}


	@Override
	public void onBackPressed() {
		// super finishes this activity first. From an order detail page, the order list then
		// opens, and the flag is cleared so this happens once.
		super.onBackPressed();
		if (isOrderDetail){
			isOrderDetail = false;
			OrdersActivity.openMe(mActivity);
		}

	}



}
