/*
 * Each ad call only logs its name under the tag AdManager and displays nothing.
 */
package melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad service: it logs each request and shows no ad.
 */
public class AdManager {
  public static void showFullAd(Context context) {
    Log.i("AdManager", "showFullAd");
  }

  public static void addRandomAd(boolean show, Context context) {
    Log.i("AdManager", "addRandomAd " + show);
  }
}
