/*
 * A Dialog that takes a theme and adds nothing to the base class.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.app.Dialog;
import android.content.Context;

public class VoiceDialog extends Dialog {
  public VoiceDialog(Context context, int theme) {
    super(context, theme);
  }
}
