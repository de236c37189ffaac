/*
 * Handles BrowserActivity messages: code 0 loads the next numbered local HTML page when
 * mNeedTestPage is set, code 1 calls init(), and other codes only reach the base handler.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.os.Handler;
import android.os.Message;

class PageLoadHandler extends Handler {
  final BrowserActivity activity;

  PageLoadHandler(BrowserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == 0) {
      if (!this.activity.mNeedTestPage) {
        return;
      }
      // mCurrentUrl is the page number, e.g. 3 gives .../html/3.html; it advances after each
      // attempt, even when mWebView is null.
      String url = "file:///sdcard/outputHtml/html/" + this.activity.mCurrentUrl + ".html";
      if (this.activity.mWebView != null) {
        this.activity.mWebView.loadUrl(url);
      }
      this.activity.mCurrentUrl++;
    } else if (msg.what == 1) {
      this.activity.init();
    }
    super.handleMessage(msg);
  }
}
