/*
 * Click handler that restarts recognition in a VoiceInputDialog: it clears old results, reapplies
 * parameters and starts listening, then switches the UI according to the return code.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.view.View;

import com.iflytek.cloud.ErrorCode;

class StartListeningClickListener implements View.OnClickListener {
  final VoiceInputDialog inputDialog;

  StartListeningClickListener(VoiceInputDialog inputDialog) {
    this.inputDialog = inputDialog;
  }

  @Override
  public void onClick(View view) {
    this.inputDialog.tv_des.setText("正在倾听");
    // Clearing first keeps results from the previous session out of the new one.
    this.inputDialog.mIatResults.clear();
    //设置参数
    this.inputDialog.setParam();
    //开始识别，并设置监听器
    this.inputDialog.ret = this.inputDialog.mIat.startListening(this.inputDialog.mRecognizerListener);
    // On failure the error code is shown and the retry control ll_open comes back so the user can
    // tap again; on success ll_open hides while the wave line animates.
    if (this.inputDialog.ret != ErrorCode.SUCCESS) {
      this.inputDialog.tv_des.setText("听写失败,错误码：" + this.inputDialog.ret);
      this.inputDialog.waveLineView.stopAnim();
      this.inputDialog.waveLineView.setVisibility(View.GONE);
      this.inputDialog.ll_open.setVisibility(View.VISIBLE);
    } else {
      this.inputDialog.waveLineView.setVisibility(View.VISIBLE);
      this.inputDialog.ll_open.setVisibility(View.GONE);
      this.inputDialog.waveLineView.clearDraw();
      this.inputDialog.waveLineView.setLineColor(0xff4998F9);
      this.inputDialog.waveLineView.startAnim();
    }
  }
}
