/*
 * Hosts the browser screen. onCreate wires the address bar, the buttons and voice input, then
 * starts a splash countdown. jumpWithPermission hides the overlay, asks for storage access and
 * signals mHandler. init sets up mWebView, pull-to-refresh, the half-hour ad countdown and the
 * update check. Permission answers return through onRequestPermissionsResult to the callback that
 * PermissionUtils keeps in its static pending field. mNeedTestPage, seeded from
 * AppConfig.debugMode, makes init send mHandler message 0 instead of loading mHomeUrl.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag.PermissionUtils;

public class BrowserActivity extends Activity {
  Context context;
  /**
   * Main page view. It stays null until init runs, which is why onBackPressed checks it for null.
   */
  WebView mWebView;
  /**
   * Second view, looked up in onCreate and separate from mWebView.
   */
  WebView webView;
  FrameLayout frmWebsite;
  EditText mUrl;
  String mHomeUrl;
  /**
   * True makes init start test pages instead of the home URL. The first failed main-frame load
   * clears it, and only onCreate sets it again.
   */
  boolean mNeedTestPage;
  int mCurrentUrl;
  TextView txtAdInfo;
  TextView counterDown;
  final PageLoadHandler mHandler = new PageLoadHandler(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.context = this;
    this.mHomeUrl = AppConfig.homeUrl;
    this.mNeedTestPage = AppConfig.debugMode;
    setContentView(R.layout.browser);
    this.counterDown = findViewById(R.id.counterDown);
    this.txtAdInfo = findViewById(R.id.txtAdInfo);
    this.frmWebsite = findViewById(R.id.frmWebsite);
    this.webView = findViewById(R.id.webView);
    this.mUrl = findViewById(R.id.mUrl);
    this.mUrl.setOnFocusChangeListener(new UrlFocusChangeListener(this));
    // Only the Go action is handled. Returning false for any other action leaves it to the
    // system's default handling.
    this.mUrl.setOnEditorActionListener((view, actionId, event) -> {
      if (actionId != EditorInfo.IME_ACTION_GO) {
        return false;
      }
      loadInput(view.getText().toString());
      return true;
    });
    findViewById(R.id.agreement).setOnClickListener(new UserAgreementClickListener(this));
    findViewById(R.id.forward).setOnClickListener(new ForwardClickListener(this));
    findViewById(R.id.website).setOnClickListener(new ShowWebsiteClickListener(this));
    // create() may return null, and then the voice button does nothing.
    findViewById(R.id.voice).setOnClickListener(view -> {
      VoiceDialog dialog = new VoiceInputDialog(this).create();
      if (dialog != null) {
        dialog.show();
      }
    });
    // splashDelay is in seconds, so "3" gives a 3000 ms countdown that ticks every second.
    // parseLong throws if the value is not a whole number.
    new SplashCountDownTimer(this, Long.parseLong(AppConfig.splashDelay) * 1000L, 1000L).start();
  }

  void jumpWithPermission() {
    findViewById(R.id.overlay).setVisibility(View.GONE);
    // When storage access is already held, the callback runs at once inside this call. Otherwise
    // the answer arrives later through onRequestPermissionsResult.
    PermissionUtils.requestPermissions(this, new PermissionCallback(this), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // The message is sent right away and does not wait for the permission answer.
    this.mHandler.sendEmptyMessage(1);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // An empty result array counts as denied, and otherwise every entry must be granted, so
    // {GRANTED, DENIED} gives false. requestCode is ignored, so storage and microphone answers
    // alike go to the last stored callback.
    boolean granted = grantResults.length > 0;
    for (int result : grantResults) {
      granted &= result == PackageManager.PERMISSION_GRANTED;
    }
    // Hands the verdict to the callback stored by the most recent requestPermissions call that
    // actually had to ask.
    PermissionUtils.pending.CallBack(granted);
  }

  void init() {
    this.mWebView = findViewById(R.id.mWebView);
    this.mWebView.getSettings().setJavaScriptEnabled(true);
    this.mWebView.setWebViewClient(new WebViewClient() {
      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failed subresources such as images are ignored, and only a failed page load swaps in the
        // bundled error page. Clearing mNeedTestPage first stops onPageFinished from scheduling
        // another test page.
        if (request.isForMainFrame()) {
          mNeedTestPage = false;
          view.loadUrl("file:///android_asset/fhgiccihejt.html");
        }
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        // Only while test mode is on and a page under the sdcard test folder has finished does it
        // send message 0 one second later.
        if (mNeedTestPage && url.startsWith("file:///sdcard/outputHtml/html/")) {
          mHandler.sendEmptyMessageDelayed(0, 1000L);
        }
      }
    });
    this.mWebView.setOnTouchListener(new WebViewTouchListener(this));
    PtrClassicFrameLayout ptrFrame = findViewById(R.id.ptrFrame);
    // The handler receives ptrFrame so that it can end the refresh later through refreshComplete.
    ptrFrame.setPtrHandler(new PullRefreshHandler(this, ptrFrame));
    if (this.mNeedTestPage) {
      this.mHandler.sendEmptyMessage(0);
    } else {
      this.mWebView.loadUrl(this.mHomeUrl);
    }
    // 30 minutes in milliseconds, ticking every second. After 65 s, 1735 s remain, which
    // formatLongToTimeStr shows as 28:55.
    new AdCountDownTimer(this, 30 * 60 * 1000L, 1000L).start();
    // A fresh update check starts every time init runs, and its dialog uses this activity as
    // context.
    new AppPromptTask(new AppPromptDialog(this)).execute();
  }

  /**
   * Typed or spoken input: a network URL loads as is, anything else is searched.
   */
  void loadInput(String text) {
    // isNetworkUrl accepts only http and https addresses, so "example.org" without a scheme is
    // searched. Uri.encode turns spaces into %20, so "cat food" becomes searchUrl + "cat%20food".
    this.mWebView.loadUrl(URLUtil.isNetworkUrl(text) ? text : AppConfig.searchUrl + Uri.encode(text));
  }

  String formatLongToTimeStr(long seconds) {
    // Minutes are not capped at 59: 3725 s gives 62/60 and 3725%60, that is "62:05".
    return String.format("%02d:%02d", seconds / 60, seconds % 60);
  }

  @Override
  public void onBackPressed() {
    // Back first closes the website panel, then walks mWebView's history, and only then asks
    // before quitting. The null check covers presses that come before init.
    if (this.frmWebsite.getVisibility() == View.VISIBLE) {
      this.frmWebsite.setVisibility(View.GONE);
    } else if (this.mWebView != null && this.mWebView.canGoBack()) {
      this.mWebView.goBack();
    } else {
      // Cancel is wired to RandomAdClickListener, so declining to exit still triggers that
      // listener.
      new AlertDialog.Builder(this).setMessage("确定退出吗？")
          .setPositiveButton("退出", new FinishClickListener(this))
          .setNegativeButton("取消", new RandomAdClickListener(this))
          .show();
    }
  }
}
