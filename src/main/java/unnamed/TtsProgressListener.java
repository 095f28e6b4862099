/*
 * Tells the native renderer when the activity's current narration has finished. Only onDone acts,
 * and only when the finished utterance id equals the activity's utteranceId, so other utterances
 * are ignored. onStart and onError do nothing.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import com.google.vr.expeditions.explorer.singleplayer.SinglePlayerActivity;
import com.google.vr.expeditions.renderer.ExpeditionsRendererNativeView;

public final class TtsProgressListener extends UtteranceProgressListener {
  final SinglePlayerActivity activity;

  public TtsProgressListener(SinglePlayerActivity singlePlayerActivity) {
    this.activity = singlePlayerActivity;
  }

  @Override
  public final void onDone(String str) {
    SinglePlayerActivity singlePlayerActivity = this.activity;
    String str2 = SinglePlayerActivity.TAG;
    // TextUtils.equals also treats two null ids as equal.
    if (TextUtils.equals(str, singlePlayerActivity.utteranceId)) {
      ExpeditionsRendererNativeView expeditionsRendererNativeView = this.activity.renderView;
      LabeledMessage message = this.activity.narrationState;
      expeditionsRendererNativeView.nativeRenderer.ttsCompleted(
          message);
    }
  }

  @Override
  public final void onError(String str) {
  }

  @Override
  public final void onStart(String str) {
  }
}
