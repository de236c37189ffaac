/*
 * Feeds dictation into the voice dialog. Each result is stored under its sn key in mIatResults,
 * and the joined text is shown in tv_des. The last result closes the dialog and loads the text in
 * BrowserActivity. An error shows its code, stops the wave and brings back the retry view ll_open.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.view.View;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import org.json.JSONException;
import org.json.JSONObject;

class SpeechRecognizerListener implements RecognizerListener {
  final VoiceInputDialog inputDialog;

  SpeechRecognizerListener(VoiceInputDialog inputDialog) {
    this.inputDialog = inputDialog;
  }

  @Override
  public void onResult(RecognizerResult results, boolean isLast) {
    try {
      JSONObject json = new JSONObject(results.getResultString());
      // Keying by sn means a repeated sn replaces its earlier text instead of adding to it.
      this.inputDialog.mIatResults.put(json.getString("sn"), json.getString("text"));
    } catch (JSONException e) {
      // A malformed result is dropped, and its isLast flag is lost with it, so the dialog stays
      // open.
      return;
    }
    // With "cat ", "food " and "now" stored, the join gives "cat food now", because each word
    // keeps its trailing space.
    String text = String.join("", this.inputDialog.mIatResults.values());
    this.inputDialog.tv_des.setText(text);
    // The last result ends dictation and loads the text as typed input.
    if (isLast) {
      this.inputDialog.dismiss();
      ((BrowserActivity) this.inputDialog.context).loadInput(text);
    }
  }

  @Override
  public void onError(SpeechError error) {
    this.inputDialog.tv_des.setText("听写失败,错误码：" + error.getErrorCode());
    this.inputDialog.waveLineView.stopAnim();
    this.inputDialog.waveLineView.setVisibility(View.GONE);
    this.inputDialog.ll_open.setVisibility(View.VISIBLE);
  }
}
