/*
 * Runs once text-to-speech has initialised. If init did not fail it sets English, then picks the
 * first name in SinglePlayerActivity.VOICES that matches an installed voice, and finally sets the
 * speech rate to 0.9. The order of the preferred names decides the choice, not the order of the
 * voice set. If reading the voices throws, it logs and returns before the rate is set.
 */
package unnamed;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;

import com.google.vr.expeditions.explorer.singleplayer.SinglePlayerActivity;

import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
  final SinglePlayerActivity activity;

  public TtsInitListener(SinglePlayerActivity singlePlayerActivity) {
    this.activity = singlePlayerActivity;
  }

  @Override
  public final void onInit(int status) {
    // -1 is TextToSpeech.ERROR. The voice lookup below still runs after a failed init.
    if (status != -1) {
      Locale locale = Locale.ENGLISH;
      this.activity.tts.setLanguage(locale);
    }
    Set<Voice> availableVoices = Collections.emptySet();
    // getVoices exists from API 21 onward. Older devices keep the empty set, so no voice is chosen
    // there.
    if (Build.VERSION.SDK_INT >= 21) {
      try {
        Set<Voice> voices = this.activity.tts.getVoices();
        if (voices != null) {
          availableVoices = voices;
        }
      } catch (Exception e) {
        Log.e(
            SinglePlayerActivity.TAG,
            "TTS engine is not correctly initialized.",
            e);
        return;
      }
    }
    String[] preferredNames = SinglePlayerActivity.VOICES;
    int length = preferredNames.length;
    boolean found = false;
    int index = 0;
    while (true) {
      if (index >= length) {
        break;
      }
      String name = preferredNames[index];
      Iterator<Voice> it = availableVoices.iterator();
      while (true) {
        if (!it.hasNext()) {
          break;
        }
        Voice voice = it.next();
        // Voices whose features include notInstalled are skipped, because their data is not on the
        // device.
        if (voice.getName().equals(name) && !voice.getFeatures().contains("notInstalled")) {
          this.activity.tts.setVoice(voice);
          found = true;
          break;
        }
      }
      // found also ends the outer loop, so the earliest preferred name that matches wins.
      if (found) {
        break;
      }
      index++;
    }
    // 0.9 is slightly slower than the normal rate of 1.0.
    this.activity.tts.setSpeechRate(0.9f);
  }
}
