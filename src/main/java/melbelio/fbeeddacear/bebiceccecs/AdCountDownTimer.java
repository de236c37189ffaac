/*
 * Counts down toward a full-screen ad for a BrowserActivity: each tick, while AppConfig.showAds is
 * set, it writes the time left into the activity's ad-info text, and when time runs out it shows
 * the full ad.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.os.CountDownTimer;

import melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag.AdManager;

class AdCountDownTimer extends CountDownTimer {
  final BrowserActivity activity;

  AdCountDownTimer(BrowserActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    if (AppConfig.showAds) {
      // Milliseconds are cut to whole seconds before formatting, e.g. 65400 becomes 65.
      this.activity.txtAdInfo.setText(this.activity.formatLongToTimeStr(millisUntilFinished / 1000L) + "后休息一下");
    }
  }

  @Override
  public void onFinish() {
    AdManager.showFullAd(this.activity);
  }
}
