package com.iflytek.cloud;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONObject;

/**
 * Stand-in for the speech SDK's recognizer. It has no engine: hear(String) plays the microphone
 * and hands what was said to the listening session, one result per word.
 */
public class SpeechRecognizer {
  private static SpeechRecognizer listening;
  private final Context context;
  private RecognizerListener listener;

  private SpeechRecognizer(Context context) {
    this.context = context;
  }

  /**
   * Null until SpeechUtility.createUtility ran.
   */
  public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
    if (SpeechUtility.utility == null) {
      return null;
    }
    // Here onInit always gets SUCCESS before the recognizer is returned, whereas the SDK can
    // report a failure code.
    initListener.onInit(ErrorCode.SUCCESS);
    return new SpeechRecognizer(context);
  }

  /**
   * The stand-in has no engine to tune, so parameters are accepted and not used.
   */
  public void setParameter(String key, String value) {
  }

  public int startListening(RecognizerListener listener) {
    if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
      return ErrorCode.ERROR_NO_PERMISSION;
    }
    this.listener = listener;
    listening = this;
    // No audio is recorded here: this only registers the session, and results come only from hear.
    // The SDK starts recording at this call.
    return ErrorCode.SUCCESS;
  }

  public void cancel() {
    if (listening == this) {
      listening = null;
    }
  }

  public void destroy() {
    cancel();
  }

  /**
   * Stand-in microphone: ends the listening session with what was said, or with an error when
   * nothing was said.
   */
  public static void hear(String speech) {
    SpeechRecognizer recognizer = listening;
    if (recognizer == null) {
      return;
    }
    listening = null;
    if (speech.trim().isEmpty()) {
      recognizer.listener.onError(new SpeechError(ErrorCode.ERROR_NO_SPEECH));
      return;
    }
    String[] words = speech.split("(?<= )(?=\\S)");
    for (int i = 0; i < words.length; i++) {
      String json = "{\"sn\":" + (i + 1) + ",\"text\":" + JSONObject.quote(words[i]) + "}";
      recognizer.listener.onResult(new RecognizerResult(json), i == words.length - 1);
    }
  }
}
