/*
 * Wraps SplashActivity.jump() in a Runnable so the jump can be scheduled through any API that
 * takes a Runnable.
 */
package melbelio.fbeeddacear.bebiceccecs;

class DelayedJumpRunnable implements Runnable {
  final SplashActivity activity;

  DelayedJumpRunnable(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.jump();
  }
}
