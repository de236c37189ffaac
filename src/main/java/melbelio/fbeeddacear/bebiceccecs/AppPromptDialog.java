/*
 * Turns the update check's answer into an alert dialog that either offers a download or confirms
 * that the installed version is current.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells the user whether a newer version can be downloaded.
 */
class AppPromptDialog {
  final BrowserActivity activity;
  final Context context;
  String addressForOtherApp;

  AppPromptDialog(BrowserActivity activity) {
    this.activity = activity;
    this.context = activity;
  }

  void show(int versionCode, String url) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
    // Only a strictly higher code offers the download, so served 5 against local 5 shows the
    // up-to-date message. parseInt throws if the local code is not a whole number.
    if (versionCode > Integer.parseInt(AppConfig.versionCode)) {
      this.addressForOtherApp = url;
      builder.setMessage("发现新版本")
          .setPositiveButton("下载", new DownloadClickListener(this))
          .setNegativeButton("取消", new DismissCancelListener(this));
    } else {
      builder.setMessage("已是最新版本").setPositiveButton("确定", new DismissOkListener(this));
    }
    builder.show();
  }
}
