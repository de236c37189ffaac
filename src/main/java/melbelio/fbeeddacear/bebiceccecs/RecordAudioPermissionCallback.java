/*
 * Receives the answer to a voice dialog's microphone permission request through the single
 * ResultCallback slot in PermissionUtils. The activity is needed only for the denial toast. The
 * cast assumes a Boolean, which is what PermissionUtils and BrowserActivity pass.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.app.Activity;

import melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag.ResultCallback;
import melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag.ToastUtils;

class RecordAudioPermissionCallback implements ResultCallback {
  final VoiceInputDialog inputDialog;
  final Activity activity;

  RecordAudioPermissionCallback(VoiceInputDialog inputDialog, Activity activity) {
    this.inputDialog = inputDialog;
    this.activity = activity;
  }

  @Override
  public void CallBack(Object obj) {
    // A grant listens again through the retry button; a denial closes the dialog.
    if ((Boolean) obj) {
      this.inputDialog.ll_open.performClick();
    } else {
      ToastUtils.showToast(this.activity, "录音权限请求失败");
      this.inputDialog.dismiss();
    }
  }
}
