package com.iflytek.cloud;

/**
 * Stand-in for the speech SDK (not served by any registry): only what the app calls.
 */
public interface InitListener {
  void onInit(int code);
}
