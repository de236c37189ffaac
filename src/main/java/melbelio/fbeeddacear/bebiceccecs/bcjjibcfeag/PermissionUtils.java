/*
 * Asks for runtime permissions and parks one callback in a static field until the activity
 * forwards the answer.
 */
package melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {
  /**
   * Waits for the activity's onRequestPermissionsResult.
   */
  public static ResultCallback pending;

  public static boolean hasPermission(Context context, String permission) {
    return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Answers true at once when every permission is held, else asks the user.
   */
  public static void requestPermissions(Activity activity, ResultCallback callback, String... permissions) {
    for (String permission : permissions) {
      if (!hasPermission(activity, permission)) {
        // Only the latest callback is kept, so a second request before the first answer replaces
        // it.
        pending = callback;
        // The whole list is requested with code 1, including permissions already held.
        activity.requestPermissions(permissions, 1);
        return;
      }
    }
    callback.CallBack(true);
  }
}
