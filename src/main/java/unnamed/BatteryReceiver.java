/*
 * Forwards battery broadcasts to native code through BatteryInfo as a level and a status.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.vr.internal.lullaby.contrib.BatteryInfo;

public final class BatteryReceiver extends BroadcastReceiver {
    final BatteryInfo batteryInfo;

    public BatteryReceiver(BatteryInfo batteryInfo) {
        this.batteryInfo = batteryInfo;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", 1);
        // A positive level is scaled to a percentage with integer division: level 50 with scale
        // 200 gives 25. A missing level stays -1, zero stays 0, and a missing status is -1.
        if (level > 0) {
            level = level * 100 / scale;
        }

        int status = intent.getIntExtra("status", -1);
        StringBuilder msg = new StringBuilder(44);
        msg.append("BatteryInfo Changed: ").append(level).append(" ").append(status);
        this.batteryInfo.nativeSetBatteryInfo(this.batteryInfo.a, level, status);
    }
}
