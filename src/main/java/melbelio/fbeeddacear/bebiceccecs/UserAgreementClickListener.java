/*
 * Click handler on BrowserActivity that shows the toast asking the user to read and accept the
 * service terms and privacy statement first.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.view.View;

import melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag.AppUtils;

class UserAgreementClickListener implements View.OnClickListener {
  final BrowserActivity activity;

  UserAgreementClickListener(BrowserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    AppUtils.showToast(this.activity, "请您仔细阅读并同意《用户服务条款》、《隐私权声明》后再继续使用");
  }
}
