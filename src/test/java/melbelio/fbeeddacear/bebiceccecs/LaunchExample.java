/*
 * Launch helpers shared by the tests, plus a runnable example. serveVersion starts a local server
 * and points AppConfig.versionUrl at it. launch waits out the splash, builds BrowserActivity from
 * the intent the splash fired, then waits one more splash delay for the browser's own countdown.
 * idle advances the paused main looper by whole seconds.
 */
package melbelio.fbeeddacear.bebiceccecs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.VersionServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.time.Duration;

/**
 * Starts the app as a user does, waits out both splash times and prints the browser screen.
 * Run: mvn -q test -Dtest=LaunchExample
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {
  /**
   * Points AppConfig.versionUrl at a stand-in version server on this machine.
   */
  static HttpServer serveVersion(String versionCode) throws IOException {
    // Port 0 lets the system pick a free port, which is read back on the next line.
    HttpServer server = VersionServer.start(0, versionCode, "http://127.0.0.1/app.apk");
    AppConfig.versionUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    return server;
  }

  /**
   * The update check that init() starts runs at once, so its answer is on screen on return.
   */
  static BrowserActivity launch() {
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
    idle(Long.parseLong(AppConfig.splashDelay));
    BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
        shadowOf(splash).getNextStartedActivity()).setup().get();
    // The browser's countdown uses the same splashDelay, so a second wait is needed before its
    // screen is ready.
    idle(Long.parseLong(AppConfig.splashDelay));
    return browser;
  }

  static void idle(long seconds) {
    // idleFor runs every task due within the window, including tasks posted while it idles.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  @Test
  public void launch_printsTheBrowserScreen() throws IOException {
    serveVersion(AppConfig.versionCode);
    BrowserActivity browser = launch();
    System.out.println("activity:    " + browser.getClass().getSimpleName());
    System.out.println("url loaded:  " + browser.mWebView.getUrl());
    System.out.println("address bar: " + browser.mUrl.getText());
    System.out.println("ad label:    " + browser.txtAdInfo.getText());
  }
}
