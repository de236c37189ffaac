/*
 * Click handler that makes frmWebsite visible and loads a bundled asset page into the activity's
 * webView, a field separate from mWebView.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.view.View;

class ShowWebsiteClickListener implements View.OnClickListener {
  final BrowserActivity activity;

  ShowWebsiteClickListener(BrowserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.frmWebsite.setVisibility(View.VISIBLE);
    this.activity.webView.loadUrl("file:///android_asset/bbbhcihaedb.htm");
  }
}
