/*
 * init must run first: it creates the player and copies the bundled start-beep asset into the
 * files directory. playWakeUpSound plays that copy. Before init, wakeUpPath is null, so playFile
 * returns false without touching the null player.
 */
package app.audio.util;

import android.content.Context;

import java.io.File;

public class PromptSoundManager
{
  private SoundPlayer player;
  private static String startBeepName = "asr_start_beep.mp3";
  private String wakeUpPath;
  private static String wakeUpFileName = "wake_up_success.wav";

  private boolean playFile(String path) {
    if (null == path) {
      return false;
    }

    player.setDataSource(path);
    player.play();

    return true;
  }

  public void init(Context context) {
    player = new SoundPlayer(context);

    String tmpPath = context.getFilesDir().toString() + File.separator;

    this.wakeUpPath = (tmpPath + startBeepName);

    AssetCopier.copyAsset(context, "usc" + File.separatorChar + startBeepName,
        this.wakeUpPath, wakeUpFileName);
  }

  public boolean playWakeUpSound() {
    return playFile(this.wakeUpPath);
  }
}
