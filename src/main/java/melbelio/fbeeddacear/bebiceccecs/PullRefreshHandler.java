package melbelio.fbeeddacear.bebiceccecs;

import android.view.View;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class PullRefreshHandler extends PtrDefaultHandler {
  final BrowserActivity activity;
  final PtrClassicFrameLayout ptrFrame;

  PullRefreshHandler(BrowserActivity activity, PtrClassicFrameLayout ptrFrame) {
    this.activity = activity;
    this.ptrFrame = ptrFrame;
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    if (this.activity.mWebView != null) {
      // On the page ending in that name, a refresh goes to mHomeUrl instead of reloading. Before a
      // page has committed getUrl() is null, and the refresh reloads.
      String url = this.activity.mWebView.getUrl();
      if (url != null && url.endsWith("fhgiccihejt.html")) {
        this.activity.mWebView.loadUrl(this.activity.mHomeUrl);
      } else {
        this.activity.mWebView.reload();
      }
    }
    // Completion is posted 1 s later whether or not loading has finished.
    frame.postDelayed(new RefreshCompleteRunnable(this), 1000L);
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // A pull only starts refreshing when the content cannot scroll further up, that is, when it is
    // at the top.
    return !content.canScrollVertically(-1);
  }
}
