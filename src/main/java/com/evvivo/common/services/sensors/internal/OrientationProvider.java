package com.evvivo.common.services.sensors.internal;

/**
 * A source of device orientation that follows the activity lifecycle.
 */
interface OrientationProvider {

	void start();

	void stop();

	void release();

	void onActivityDestroy();

	void onActivityPause();

	void onActivityResume();
}
