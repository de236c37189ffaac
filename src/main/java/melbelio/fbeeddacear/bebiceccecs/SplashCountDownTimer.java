/*
 * Splash countdown for BrowserActivity: each tick writes the whole seconds left into counterDown,
 * and the end of the count calls jumpWithPermission().
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.os.CountDownTimer;

class SplashCountDownTimer extends CountDownTimer {
  final BrowserActivity activity;

  SplashCountDownTimer(BrowserActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates, e.g. 2999 ms shows 2.
    this.activity.counterDown.setText(millisUntilFinished / 1000L + "");
  }

  @Override
  public void onFinish() {
    this.activity.jumpWithPermission();
  }
}
