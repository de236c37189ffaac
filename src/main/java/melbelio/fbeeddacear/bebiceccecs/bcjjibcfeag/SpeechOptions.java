package melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag;

/**
 * Dictation options; VoiceInputDialog.create() does not read any yet.
 */
public class SpeechOptions {
}
