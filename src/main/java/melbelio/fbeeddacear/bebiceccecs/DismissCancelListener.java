/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the stored
 * AppPromptDialog plays no part in the click.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.content.DialogInterface;

class DismissCancelListener implements DialogInterface.OnClickListener {
  final AppPromptDialog dialog;

  DismissCancelListener(AppPromptDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
  }
}
