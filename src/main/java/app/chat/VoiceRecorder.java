/*
 * Holds a MediaRecorder and its output file between the start and the end of a voice recording.
 * stop ends the recording and returns the file only when it is still usable.
 */
package app.chat;

import android.media.MediaRecorder;
import android.content.Context;

import java.io.File;

public final class VoiceRecorder {
   public final Context context;
   public MediaRecorder recorder;
   public File outputFile;

   public VoiceRecorder(Context context) {
      this.context = context;
   }

   /** Останавливает запись, возвращает готовый файл или null. */
   public final File stop() {
      MediaRecorder rec = this.recorder;
      if (rec == null) {
         return null;
      }
      // Both fields are cleared before stopping, so a second call, or a call made while stop or
      // release throws, returns null right away.
      this.recorder = null;
      File file = this.outputFile;
      this.outputFile = null;

      boolean ok = true;
      try {
         rec.stop();
      } catch (Throwable t) {
         ok = false;
      }
      if (!ok && file != null) {
         file.delete(); // запись не остановилась корректно — файл удаляем
      }
      try {
         // release is attempted whether or not stop succeeded, and its errors are ignored.
         rec.release();
      } catch (Throwable ignore) {
      }

      // файлы меньше 1 КБ считаем пустыми
      if (file != null && file.exists() && file.length() >= 1024L) {
         // A file deleted after a failed stop no longer exists, so that case also falls through to
         // null.
         return file;
      }
      if (file != null) {
         file.delete();
      }
      return null;
   }
}
