/*
 * showToast forwards to ToastUtils, and startDownload hands a URL to the system DownloadManager,
 * which fetches it in the background.
 */
package melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

public class AppUtils {
  public static void showToast(Context context, String text) {
    ToastUtils.showToast(context, text);
  }

  public static void startDownload(String url, Context context) {
    DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    // DownloadManager.Request throws for any scheme other than http or https.
    manager.enqueue(new DownloadManager.Request(Uri.parse(url)));
  }
}
