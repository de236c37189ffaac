/*
 * Reports a failed speech engine start as a toast that carries the error code, using the dialog's
 * context. A successful start stays silent.
 */
package melbelio.fbeeddacear.bebiceccecs;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

import melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag.ToastUtils;

class SpeechInitListener implements InitListener {
  final VoiceInputDialog inputDialog;

  SpeechInitListener(VoiceInputDialog inputDialog) {
    this.inputDialog = inputDialog;
  }

  @Override
  public void onInit(int code) {
    if (code != ErrorCode.SUCCESS) {
      ToastUtils.showToast(this.inputDialog.context, "初始化失败，错误码：" + code);
    }
  }
}
