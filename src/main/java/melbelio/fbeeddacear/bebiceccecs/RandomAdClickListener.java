/*
 * Dialog button handler that calls AdManager.addRandomAd with true and the activity's context; it
 * does not dismiss the dialog.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.content.DialogInterface;

import melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag.AdManager;

class RandomAdClickListener implements DialogInterface.OnClickListener {
  final BrowserActivity activity;

  RandomAdClickListener(BrowserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    AdManager.addRandomAd(true, this.activity.context);
  }
}
