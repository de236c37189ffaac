/*
 * Draws a sine line that scrolls while running. startAnim sets the flag and invalidates. Each
 * onDraw then rebuilds the path, advances the phase and schedules the next frame 16 ms later.
 * stopAnim leaves the last path drawn, and clearDraw empties it.
 */
package melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A sine line that moves while the animation runs.
 */
public class WaveLineView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path path = new Path();
  private boolean running;
  private float phase;

  public WaveLineView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(4f);
  }

  public void setLineColor(int color) {
    paint.setColor(color);
  }

  public void startAnim() {
    running = true;
    invalidate();
  }

  public void stopAnim() {
    running = false;
  }

  public void clearDraw() {
    phase = 0f;
    path.reset();
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (running) {
      // The amplitude is half of middle, so a 100 px tall view swings between 25 and 75.
      float middle = getHeight() / 2f;
      path.reset();
      path.moveTo(0f, middle);
      // One point every 4 px, and x/40 gives one full wave per about 251 px.
      for (int x = 0; x <= getWidth(); x += 4) {
        path.lineTo(x, middle + middle / 2f * (float) Math.sin(x / 40f + phase));
      }
      phase += 0.2f;
      // The frame loop runs only while running is set, so stopAnim ends it at the next frame.
      postInvalidateDelayed(16L);
    }
    canvas.drawPath(path, paint);
  }
}
