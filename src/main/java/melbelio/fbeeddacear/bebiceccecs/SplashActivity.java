/*
 * First screen. It shows the splash layout, then after AppConfig.splashDelay seconds opens
 * BrowserActivity and finishes itself, so Back from the browser does not return here.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.splash);
    findViewById(R.id.privacy).setOnClickListener(new PrivacyPolicyClickListener(this));
    new Handler().postDelayed(new DelayedJumpRunnable(this), Long.parseLong(AppConfig.splashDelay) * 1000L);
  }

  void jump() {
    startActivity(new Intent(this, BrowserActivity.class));
    finish();
  }
}
