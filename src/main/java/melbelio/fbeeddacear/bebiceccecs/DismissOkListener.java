/*
 * Dialog button handler that only dismisses the clicked dialog; the AppPromptDialog it holds is
 * not read in onClick.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.content.DialogInterface;

class DismissOkListener implements DialogInterface.OnClickListener {
  final AppPromptDialog dialog;

  DismissOkListener(AppPromptDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
  }
}
