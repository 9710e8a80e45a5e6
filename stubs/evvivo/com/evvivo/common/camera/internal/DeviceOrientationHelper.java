// Stands in for the evvivo AR SDK's DeviceOrientationHelper.
package com.evvivo.common.camera.internal;

import android.content.Context;
import android.content.res.Configuration;

public final class DeviceOrientationHelper {

    private DeviceOrientationHelper() {
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
