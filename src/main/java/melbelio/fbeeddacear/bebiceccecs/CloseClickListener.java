/*
 * Closes the voice input dialog it was built with whenever its view is clicked.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
  final VoiceInputDialog inputDialog;

  CloseClickListener(VoiceInputDialog inputDialog) {
    this.inputDialog = inputDialog;
  }

  @Override
  public void onClick(View view) {
    this.inputDialog.dismiss();
  }
}
