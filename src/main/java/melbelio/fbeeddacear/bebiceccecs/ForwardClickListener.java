/*
 * Click handler that moves the activity's WebView forward one history entry, and does nothing when
 * there is no WebView or no forward entry.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {
  final BrowserActivity activity;

  ForwardClickListener(BrowserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (this.activity.mWebView != null && this.activity.mWebView.canGoForward()) {
      this.activity.mWebView.goForward();
    }
  }
}
