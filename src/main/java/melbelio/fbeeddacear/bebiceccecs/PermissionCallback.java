/*
 * Receives a permission request result, casts it to Boolean, and shows a failure toast on the
 * activity when it is false; a true result does nothing.
 */
package melbelio.fbeeddacear.bebiceccecs;

import melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag.ToastUtils;
import melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag.ResultCallback;

class PermissionCallback implements ResultCallback {
  final BrowserActivity activity;

  PermissionCallback(BrowserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void CallBack(Object obj) {
    if (!(Boolean) obj) {
      ToastUtils.showToast(this.activity, "权限请求失败");
    }
  }
}
