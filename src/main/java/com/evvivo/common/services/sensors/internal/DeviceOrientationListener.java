package com.evvivo.common.services.sensors.internal;

/**
 * Receives the orientation an OrientationProvider computes.
 */
interface DeviceOrientationListener {

	void onDeviceOrientationChanged(float[] matrix4x4);

	void onAccuracyChanged(int accuracy);

	void onRotationChanged(int rotation);

	void onDeviceRotationChanged(float[] matrix);
}
