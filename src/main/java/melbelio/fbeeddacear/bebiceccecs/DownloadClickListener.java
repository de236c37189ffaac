/*
 * Dialog button handler that passes the AppPromptDialog's addressForOtherApp and context to
 * AppUtils.startDownload, then dismisses the dialog that was clicked.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.content.DialogInterface;

import melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag.AppUtils;

class DownloadClickListener implements DialogInterface.OnClickListener {
  final AppPromptDialog dialog;

  DownloadClickListener(AppPromptDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    AppUtils.startDownload(this.dialog.addressForOtherApp, this.dialog.context);
    dialogInterface.dismiss();
  }
}
