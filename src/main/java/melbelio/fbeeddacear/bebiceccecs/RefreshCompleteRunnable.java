/*
 * Posted to end a pull-to-refresh. It tells the handler's ptrFrame to close its header.
 */
package melbelio.fbeeddacear.bebiceccecs;

class RefreshCompleteRunnable implements Runnable {
  final PullRefreshHandler handler;

  RefreshCompleteRunnable(PullRefreshHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    this.handler.ptrFrame.refreshComplete();
  }
}
