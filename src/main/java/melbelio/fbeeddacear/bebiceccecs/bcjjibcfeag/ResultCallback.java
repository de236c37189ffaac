/*
 * Single-method callback with an untyped result. Here it carries a Boolean permission verdict.
 */
package melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag;

public interface ResultCallback {
  void CallBack(Object obj);
}
