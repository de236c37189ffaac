/*
 * Focus handler for the address field: gaining focus clears it for typing once a page is loaded,
 * and losing focus shows the page title, shortened if long, and hides the soft keyboard.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class UrlFocusChangeListener implements View.OnFocusChangeListener {
  final BrowserActivity activity;

  UrlFocusChangeListener(BrowserActivity activity) {
    this.activity = activity;
  }

  public void onFocusChange(View view, boolean hasFocus) {
    if (this.activity.mWebView == null) {
      return;
    }
    if (hasFocus) {
      // Before any page has loaded getUrl() is null, and the field keeps its text.
      if (this.activity.mWebView.getUrl() == null) {
        return;
      }
      this.activity.mUrl.setText("");
    } else {
      String title = this.activity.mWebView.getTitle();
      // A title over 14 characters keeps its first 14 plus "...", e.g. a 20-character title shows
      // as 17 characters; a null title is set as it is.
      if (title != null && title.length() > 14) {
        this.activity.mUrl.setText(title.subSequence(0, 14) + "...");
      } else {
        this.activity.mUrl.setText(title);
      }
      InputMethodManager manager = (InputMethodManager)this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }
}
