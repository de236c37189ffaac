/*
 * Dialog button handler that finishes the owning BrowserActivity; it makes no explicit call to
 * dismiss the dialog.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
  final BrowserActivity activity;

  FinishClickListener(BrowserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    this.activity.finish();
  }
}
