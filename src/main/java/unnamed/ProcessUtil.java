/*
 * Static helpers that query the current process and device state through Android system services
 * and /proc. They read the process name, decide whether the app or this exact process is in the
 * foreground, and check screen state. Only isCurrentProcessForeground reuses the ActivityManager
 * cached by getActivityManager. isAppForeground fetches the service again on each call.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Build.VERSION;
import android.os.PowerManager;
import android.os.Process;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class ProcessUtil {
   volatile static boolean initialized;
   public static final int DEFAULT_FLAGS = 0;
   /**
    * Volatile, so the double-checked lock below publishes a fully set reference to other threads.
    */
   private static volatile ActivityManager activityManager = null;

   private ProcessUtil() {}

   /**
    * The first context passed decides the cached manager, and later contexts are ignored for this
    * lookup.
    */
   public static ActivityManager getActivityManager(Context context) {
      if (activityManager == null) {
         synchronized(ProcessUtil.class) {
            // A second check inside the lock stops two racing threads from both fetching the
            // service.
            if (activityManager == null) {
               activityManager = (ActivityManager)context.getSystemService("activity");
            }
         }
      }

      return activityManager;
   }

   public static String getProcessName() {
      String processName = null;
      int pid = Process.myPid();
      if (pid > 0) {
         BufferedReader reader = null;

         try {
            // Reads /proc/<pid>/cmdline, which holds the command line of the running process.
            // Capacity 25 fits "/proc/", the pid and "/cmdline".
            reader = new BufferedReader(new FileReader((new StringBuilder(25)).append("/proc/").append(pid).append("/cmdline").toString()));
            // trim removes every character up to U+0020 at both ends, which strips any trailing
            // NUL bytes as well as whitespace.
            processName = reader.readLine().trim();
         } catch (IOException e) {
            // On a read error the method returns null, since no name was assigned.
            return processName;
         } finally {
            if (reader != null) {
               try {
                  reader.close();
               } catch (IOException e) {
                  // ignored, the name has already been read
               }
            }

         }
      }

      return processName;
   }

   public static boolean isAppForeground(Context context) {
      // Returns false when the system gives no process list.
      List processes = ((ActivityManager)context.getSystemService("activity")).getRunningAppProcesses();
      if (processes != null) {
         Iterator iterator = processes.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               return false;
            }

            RunningAppProcessInfo info = (RunningAppProcessInfo)iterator.next();
            // Importance 100 is the foreground level. The name test uses contains, so a process
            // named like "pkg:worker" also matches the package "pkg". Below API 23 the screen must
            // also be on.
            if (info.importance == 100 && info.processName.contains(context.getPackageName()) && (VERSION.SDK_INT >= 23 || isScreenOn(context))) {
               return true;
            }
         }
      } else {
         return false;
      }
   }

   public static boolean isCurrentProcessForeground(Context context) {
      List processes = getActivityManager(context).getRunningAppProcesses();
      if (processes != null) {
         Iterator iterator = processes.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               return false;
            }

            RunningAppProcessInfo info = (RunningAppProcessInfo)iterator.next();
            // Only the entry for this pid is checked. Once it is found the loop ends, so it is
            // true only if that entry is foreground.
            if (info.pid == Process.myPid()) {
               if (info.importance == 100) {
                  return true;
               }
               break;
            }
         }
      }

      return false;
   }

   public static boolean isScreenOn(Context context) {
      PowerManager powerManager = (PowerManager)context.getSystemService("power");
      boolean screenOn;
      // isInteractive is used from API 20. Older releases fall back to the deprecated isScreenOn.
      if (VERSION.SDK_INT >= 20) {
         screenOn = powerManager.isInteractive();
      } else {
         screenOn = powerManager.isScreenOn();
      }

      return screenOn;
   }
}
