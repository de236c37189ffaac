/*
 * Robolectric tests that drive the app through its screens. Most start with LaunchExample.launch,
 * and a local server from serveVersion answers the update check. The helpers read the latest toast
 * or alert, search AdManager log lines, fake WebView errors through a proxy request and feed
 * permission answers straight to onRequestPermissionsResult. AppConfig fields are static and
 * shared, so setUp re-points versionUrl before every test and testPages restores debugMode in
 * finally.
 */
package melbelio.fbeeddacear.bebiceccecs;

import static melbelio.fbeeddacear.bebiceccecs.LaunchExample.idle;
import static melbelio.fbeeddacear.bebiceccecs.LaunchExample.launch;
import static melbelio.fbeeddacear.bebiceccecs.LaunchExample.serveVersion;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.SpeechRecognizer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

/**
 * Each test starts the app as a user does and follows one feature, with the branches it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
  /**
   * Expected toast for both the splash privacy link and the browser agreement button.
   */
  static final String AGREE = "请您仔细阅读并同意《用户服务条款》、《隐私权声明》后再继续使用";
  /**
   * Page that onReceivedError loads after a failed main-frame request.
   */
  static final String ERROR_PAGE = "file:///android_asset/fhgiccihejt.html";

  @Before
  public void setUp() throws Exception {
    // Each test starts with a server that reports the installed version, so launch shows the
    // up-to-date dialog unless a test serves another code.
    serveVersion(AppConfig.versionCode);
  }

  static String toast() {
    return ShadowToast.getTextOfLatestToast();
  }

  static String dialogMessage() {
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
  }

  static boolean adLogged(String request) {
    // Matches by prefix, so any AdManager log line that starts with the request name counts.
    return ShadowLog.getLogsForTag("AdManager").stream().anyMatch(log -> log.msg.startsWith(request));
  }

  static void fail(BrowserActivity browser, boolean mainFrame) {
    // The proxy answers every WebResourceRequest method with mainFrame. The client calls only
    // isForMainFrame, so the boolean picks its branch.
    WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
        new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> mainFrame);
    // The error argument is null because the client never reads it.
    shadowOf(browser.mWebView).getWebViewClient().onReceivedError(browser.mWebView, request, null);
  }

  static void answer(BrowserActivity browser, String permission, int result) {
    // Code 1 matches the code PermissionUtils uses, though the activity ignores it.
    browser.onRequestPermissionsResult(1, new String[] {permission}, new int[] {result});
  }

  @Test
  public void splash_jumpsToBrowserAfterDelay() {
    // setupActivity runs create through resume, so the delayed jump is already posted on the
    // paused main looper.
    SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
    splash.findViewById(R.id.privacy).performClick();
    assertEquals(AGREE, toast());
    // The test relies on splashDelay being 3: after 2 seconds nothing has started, and one more
    // second fires the jump.
    idle(2);
    assertEquals(null, shadowOf(splash).getNextStartedActivity());
    idle(1);
    assertEquals(BrowserActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }

  @Test
  public void overlay_countsDownThenAsksForStorageAndLoadsHome() {
    // Starts the browser directly without the splash. Its own countdown then drives the overlay.
    BrowserActivity browser = Robolectric.setupActivity(BrowserActivity.class);
    idle(1);
    // Checks the counter one second in. The next two seconds let the countdown end, after which
    // the overlay is gone and storage has been requested.
    assertEquals("1", browser.counterDown.getText().toString());
    browser.findViewById(R.id.agreement).performClick();
    assertEquals(AGREE, toast());
    idle(2);
    assertEquals(View.GONE, browser.findViewById(R.id.overlay).getVisibility());
    assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(browser).getLastRequestedPermission().requestedPermissions[0]);
    // A storage denial adds only a toast, and the home page still loads with JavaScript on.
    answer(browser, Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);
    assertEquals("权限请求失败", toast());
    assertEquals(AppConfig.homeUrl, browser.mWebView.getUrl());
    assertTrue(browser.mWebView.getSettings().getJavaScriptEnabled());
  }

  @Test
  public void addressBar_cutsTitleAndLoadsUrlOrSearch() {
    BrowserActivity browser = launch();
    // Calls the focus listener directly. Losing focus shows a shortened title, and gaining focus
    // empties the field for typing.
    browser.mUrl.getOnFocusChangeListener().onFocusChange(browser.mUrl, false);
    assertEquals("https://m.app-...", browser.mUrl.getText().toString());
    browser.mUrl.getOnFocusChangeListener().onFocusChange(browser.mUrl, true);
    assertEquals("", browser.mUrl.getText().toString());
    browser.mUrl.setText("https://example.org/a");
    // IME_ACTION_GO reaches the lambda from onCreate, which hands the text to loadInput.
    browser.mUrl.onEditorAction(EditorInfo.IME_ACTION_GO);
    assertEquals("https://example.org/a", browser.mWebView.getUrl());
    browser.mUrl.setText("cat food");
    browser.mUrl.onEditorAction(EditorInfo.IME_ACTION_GO);
    // Uri.encode turns the space into %20.
    assertEquals(AppConfig.searchUrl + "cat%20food", browser.mWebView.getUrl());
  }

  @Test
  public void forwardAndBack_walkHistoryThenAskToExit() {
    BrowserActivity browser = launch();
    // pushEntryToHistory gives the WebView a back stack without loading anything, so back and
    // forward move between these two entries.
    shadowOf(browser.mWebView).pushEntryToHistory(AppConfig.homeUrl);
    shadowOf(browser.mWebView).pushEntryToHistory("https://example.org/a");
    browser.onBackPressed();
    assertEquals(AppConfig.homeUrl, browser.mWebView.getUrl());
    browser.findViewById(R.id.forward).performClick();
    assertEquals("https://example.org/a", browser.mWebView.getUrl());
    // With the history cleared, canGoBack is false, so back falls through to the exit dialog.
    browser.mWebView.clearHistory();
    browser.onBackPressed();
    assertEquals("确定退出吗？", dialogMessage());
    ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_NEGATIVE).performClick();
    // idle(0) runs tasks already due without advancing the clock.
    idle(0);
    // The ad call is observed through its AdManager log line.
    assertTrue(adLogged("addRandomAd"));
    ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
    idle(0);
    assertTrue(browser.isFinishing());
  }

  @Test
  public void pullToRefresh_reloadsOrGoesHomeFromErrorPage() {
    BrowserActivity browser = launch();
    // The fresh view makes the refresh handler reload instead of going home.
    browser.mWebView = new WebView(browser); // no page committed yet: getUrl() is null
    PtrClassicFrameLayout ptrFrame = browser.findViewById(R.id.ptrFrame);
    // A zero close duration lets the refresh finish within the idle below.
    ptrFrame.setDurationToCloseHeader(0);
    ptrFrame.autoRefresh(true);
    assertTrue(ptrFrame.isRefreshing());
    // The refresh is expected to end within these two seconds, with exactly one reload.
    idle(2);
    assertEquals(1, shadowOf(browser.mWebView).getReloadInvocations());
    assertFalse(ptrFrame.isRefreshing());
    // From the error page a refresh loads the home URL instead of reloading, and that is checked
    // right after autoRefresh, without idling.
    browser.mWebView.loadUrl(ERROR_PAGE);
    ptrFrame.autoRefresh(true);
    assertEquals(AppConfig.homeUrl, browser.mWebView.getUrl());
  }

  @Test
  public void testPages_walkUntilAMainFrameError() throws Exception {
    // Read in onCreate, so it is set before launch and reset in finally, which keeps later tests
    // on the home page.
    AppConfig.debugMode = true;
    try {
      BrowserActivity browser = launch();
      // Test mode's first page is 0.html in the sdcard output folder.
      assertEquals("file:///sdcard/outputHtml/html/0.html", browser.mWebView.getUrl());
      // A finished test page schedules the next one a second later, hence idle(1) before expecting
      // 1.html.
      shadowOf(browser.mWebView).getWebViewClient().onPageFinished(browser.mWebView, browser.mWebView.getUrl());
      idle(1);
      assertEquals("file:///sdcard/outputHtml/html/1.html", browser.mWebView.getUrl());
      // A subframe error keeps test mode on. The main-frame error after it loads the error page
      // and ends test mode.
      fail(browser, false);
      assertTrue(browser.mNeedTestPage);
      fail(browser, true);
      assertEquals(ERROR_PAGE, browser.mWebView.getUrl());
      assertFalse(browser.mNeedTestPage);
      // open throws if the error page is not among the app's assets.
      browser.getAssets().open("fhgiccihejt.html").close();
    } finally {
      AppConfig.debugMode = false;
    }
  }

  @Test
  public void adCountdown_showsMinutesAndSecondsThenFullAd() {
    BrowserActivity browser = launch();
    // 65 s into the 30-minute countdown, 1800 - 65 = 1735 s remain, shown as 28:55.
    idle(65);
    assertEquals("28:55后休息一下", browser.txtAdInfo.getText().toString());
    assertFalse(adLogged("showFullAd"));
    // Idling another full 30 minutes passes the end, so the full ad is logged.
    idle(30 * 60);
    assertTrue(adLogged("showFullAd"));
  }

  @Test
  public void websitePage_showsAssetAndBackClosesIt() throws Exception {
    BrowserActivity browser = launch();
    browser.findViewById(R.id.website).performClick();
    // The website button loads a bundled page into webView, not mWebView.
    assertEquals("file:///android_asset/bbbhcihaedb.htm", browser.webView.getUrl());
    browser.getAssets().open("bbbhcihaedb.htm").close();
    // With the panel visible, back only hides it.
    browser.onBackPressed();
    assertEquals(View.GONE, browser.frmWebsite.getVisibility());
  }

  @Test
  public void update_newerVersionDownloadsItsAddress() throws Exception {
    // Relies on AppConfig.versionCode being below 1, so this answer counts as newer.
    serveVersion("1");
    BrowserActivity browser = launch();
    assertEquals("发现新版本", dialogMessage());
    ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
    idle(0);
    ShadowDownloadManager downloads = shadowOf(browser.getSystemService(DownloadManager.class));
    // The download request carries the url taken from the served JSON.
    assertEquals("http://127.0.0.1/app.apk", shadowOf(downloads.getRequest(0)).getUri().toString());
  }

  @Test
  public void update_sameOrOlderVersionIsLatest_unreachableToasts() throws Exception {
    launch();
    assertEquals("已是最新版本", dialogMessage());
    // -1 is below any non-negative local code and gives the same message as an equal code.
    serveVersion("-1");
    launch();
    assertEquals("已是最新版本", dialogMessage());
    // The server is stopped before launch, so the connection fails and a toast appears instead of
    // a dialog.
    serveVersion("1").stop(0);
    BrowserActivity browser = launch();
    // The failure text comes from a string resource, so the test compares against that resource.
    assertEquals(browser.getString(R.string.faffhdgdeft), toast());
  }

  static Dialog openVoice(BrowserActivity browser) {
    // getLatestDialog returns the dialog that the voice button has just shown.
    browser.findViewById(R.id.voice).performClick();
    return ShadowDialog.getLatestDialog();
  }

  static String voiceText(Dialog dialog) {
    return ((TextView) dialog.findViewById(R.id.tv_des)).getText().toString();
  }

  @Test
  public void voice_spokenWordsAreSearched() {
    BrowserActivity browser = launch();
    // Granting first lets startListening succeed, so hear reaches this dialog's listener.
    shadowOf(browser.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    Dialog dialog = openVoice(browser);
    assertTrue(dialog.isShowing());
    // Three words arrive as three results. Only the last one closes the dialog and searches the
    // joined text.
    SpeechRecognizer.hear("cat food now");
    assertFalse(dialog.isShowing());
    assertEquals(AppConfig.searchUrl + "cat%20food%20now", browser.mWebView.getUrl());
  }

  @Test
  public void voice_withoutPermissionShowsErrorAndRetriesOnGrant() {
    BrowserActivity browser = launch();
    Dialog dialog = openVoice(browser);
    View retry = dialog.findViewById(R.id.ll_open);
    // Without the permission, listening fails at once, and the dialog is expected to show that
    // code and the retry view.
    assertEquals("听写失败,错误码：" + ErrorCode.ERROR_NO_PERMISSION, voiceText(dialog));
    assertEquals(View.VISIBLE, retry.getVisibility());
    shadowOf(browser.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    // The grant reaches the pending microphone callback, whose retry click hides ll_open again.
    answer(browser, Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
    assertEquals(View.GONE, retry.getVisibility());
    // A blank utterance makes hear report ERROR_NO_SPEECH through onError, which brings back the
    // retry view.
    SpeechRecognizer.hear(" ");
    assertEquals("听写失败,错误码：" + ErrorCode.ERROR_NO_SPEECH, voiceText(dialog));
    assertEquals(View.VISIBLE, retry.getVisibility());
  }

  @Test
  public void voice_deniedPermissionToastsAndCloses() {
    BrowserActivity browser = launch();
    Dialog dialog = openVoice(browser);
    // The denial reaches the pending microphone callback, which shows a toast and dismisses the
    // dialog.
    answer(browser, Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_DENIED);
    assertEquals("录音权限请求失败", toast());
    assertFalse(dialog.isShowing());
  }
}
