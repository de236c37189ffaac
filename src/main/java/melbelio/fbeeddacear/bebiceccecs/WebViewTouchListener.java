/*
 * Touch listener that consumes nothing: returning false lets the view handle every touch as if no
 * listener were set.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.view.MotionEvent;
import android.view.View;

class WebViewTouchListener implements View.OnTouchListener {
  final BrowserActivity activity;

  WebViewTouchListener(BrowserActivity activity) {
    this.activity = activity;
  }

  public boolean onTouch(View view, MotionEvent event) {
    return false;
  }
}
