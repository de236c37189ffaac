/*
 * Runnable that shows a string-resource toast, using the context reached through the task's owner
 * activity.
 */
package melbelio.fbeeddacear.bebiceccecs;

import melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag.ToastUtils;

class ShowToastRunnable implements Runnable {
  final AppPromptTask task;

  ShowToastRunnable(AppPromptTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    ToastUtils.showToast(task.owner.activity.context, R.string.faffhdgdeft);
  }
}
