package com.evvivo.common.services.sensors.internal;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.evvivo.common.camera.internal.DeviceOrientationHelper;
import com.evvivo.common.rendering.internal.GlobalTicker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registers the accelerometer and magnetometer (and the gyroscope when enabled) while started and
 * at least one listener exists. A worker thread turns the filtered readings into matrices on every
 * tick and passes them to the listeners.
 */
class SensorOrientationProvider implements OrientationProvider {

	private final static float NANOS_TO_SECONDS = 1.0f / 1000000000.0f;
	/**
	 * Static, so it is shared by all instances and read by the static processor class; every
	 * constructor resets it to false.
	 */
	private static boolean gyroscopeEnabled;
	private final Context   context;
	private final int       sensorDelay;

	private final List<DeviceOrientationListener> listeners;
	private final SensorEventDispatcher           dispatcher;
	private final Display                         display;

	private boolean started;

	private final SensorEventListener magnetometerListener;
	private final SensorEventListener accelerometerListener;
	private final SensorEventListener gyroscopeListener;


	/**
	 * Create new {@link SensorOrientationProvider}.
	 *
	 * @param context The application's context.
	 * @param delay   The update rate.
	 */
	SensorOrientationProvider(final Context context, final int delay) {
		this.context = context;
		this.listeners = new ArrayList<DeviceOrientationListener>();

		// Only the four SensorManager delay constants are accepted, so any other int is rejected
		// here.
		if (delay != SensorManager.SENSOR_DELAY_FASTEST && delay != SensorManager.SENSOR_DELAY_NORMAL && delay != SensorManager.SENSOR_DELAY_GAME && delay != SensorManager.SENSOR_DELAY_UI) {
			throw new IllegalArgumentException("Given delay has to be one of the SensorManager.SENSOR_DELAY_ constants.");
		}
		this.sensorDelay = delay;
		display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

		gyroscopeEnabled = false;

		// Initialize dispatcher
		dispatcher = new SensorEventDispatcher();

		// Magnetometer events
		magnetometerListener = new SensorEventListener() {
			@Override
			public void onSensorChanged(final SensorEvent event) {
				dispatcher.onMagneticFieldChanged(event.values);
			}

			@Override
			public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
				dispatcher.handleAccuracyChanged(accuracy);
			}
		};

		// Accelerometer events
		accelerometerListener = new SensorEventListener() {
			@Override
			public void onSensorChanged(final SensorEvent event) {
				dispatcher.onAccelerometerChanged(event.values);
			}

			@Override
			public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
			}
		};

		gyroscopeListener = new SensorEventListener() {
			@Override
			public void onSensorChanged(final SensorEvent event) {
				dispatcher.onGyroscopeChanged(event.values, event.timestamp);
			}

			@Override
			public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
			}
		};

		// Starts as false; start() sets it and registers the sensors once listeners exist.
		started = false;
	}

	public int getDisplayRotation() {
		return display.getRotation();
	}

	/**
	 * Called when orientation provider should start working. This method <b>has</b> to be called before
	 * any calls to {@link #addListener(DeviceOrientationListener)}.
	 */
	@Override
	public void start() {
		started = true;

		// With no listeners the sensors stay off; the first addListener registers them.
		if (!listeners.isEmpty()) {
			startSensors();
		}

		// Each start builds a new processor thread, so the filtered gravity and field values start
		// again from zero.
		dispatcher.startThread();
	}

	@Override
	public void stop() {
		// Listeners are kept, so the next start() registers the sensors again.
		started = false;

		SensorManager sensorService = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		sensorService.unregisterListener(accelerometerListener);
		sensorService.unregisterListener(magnetometerListener);
		sensorService.unregisterListener(gyroscopeListener);

		dispatcher.stopThread();
	}

	@Override
	public void release() {
		// stopThread is skipped when already stopped, because it dereferences the processor
		// reference that stop() sets to null.
		listeners.clear();

		if (started) {
			started = false;

			SensorManager sensorService = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
			sensorService.unregisterListener(accelerometerListener);
			sensorService.unregisterListener(magnetometerListener);
			sensorService.unregisterListener(gyroscopeListener);

			dispatcher.stopThread();
		}
	}

	/**
	 * Synchronized with the dispatch methods, so the worker thread never iterates the list while
	 * it changes. Sensors are registered only when the first listener arrives, and duplicates are
	 * ignored.
	 */
	synchronized void addListener(final DeviceOrientationListener listener) {
		if (started && listeners.isEmpty()) {
			startSensors();
		}

		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}

		// Forwards to the processor, which exists only after start(); this is why start() must
		// come first.
		dispatcher.requestUpdate();
	}

	synchronized void removeListener(final DeviceOrientationListener listener) {
		// Sensors are unregistered only when this removal empties the list; the processor thread
		// keeps running.
		if (listeners.remove(listener) && started && listeners.isEmpty()) {
			SensorManager sensorService = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
			sensorService.unregisterListener(accelerometerListener);
			sensorService.unregisterListener(magnetometerListener);
			sensorService.unregisterListener(gyroscopeListener);
		}
	}

	private synchronized void startSensors() {
		SensorManager sensorService = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		sensorService.registerListener(accelerometerListener, sensorService.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), sensorDelay);
		sensorService.registerListener(magnetometerListener, sensorService.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), sensorDelay);

		if (gyroscopeEnabled) {
			// The gyroscope always uses the fastest rate, whatever sensorDelay was given.
			sensorService.registerListener(gyroscopeListener, sensorService.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_FASTEST);
		}
	}

	/**
	 * Called on the processor thread; it holds the same lock as addListener and removeListener.
	 */
	private synchronized void dispatchOrientation(final float[] values) {
		for (DeviceOrientationListener listener : listeners) {
			listener.onDeviceOrientationChanged(values);
		}
	}

	private synchronized void dispatchAccuracy(final int accuracy) {
		for (DeviceOrientationListener listener : listeners) {
			listener.onAccuracyChanged(accuracy);
		}
	}

	private synchronized void dispatchRotation(final int rotation) {
		for (DeviceOrientationListener listener : listeners) {
			listener.onRotationChanged(rotation);
		}
	}

	private synchronized void dispatchDeviceRotation(final float[] rotation) {
		for (DeviceOrientationListener listener : listeners) {
			listener.onDeviceRotationChanged(rotation);
		}
	}

	/**
	 * Class for dispatching sensor events to the processor thread.
	 */
	class SensorEventDispatcher {

		/**
		 * The threshold of the accelerometer's x- and y-values for finding the current device
		 * rotation.
		 */
		private static final float AXIS_THRESHOLD = 5.8839903F;

		/**
		 * The worker thread calculating device rotation and dispatching it to the listeners.
		 */
		private SensorEventsProcessor processorThread;

		/**
		 * The last display rotation.
		 */
		private int lastDisplayRotation = -1;

		private SensorEventDispatcher() {
		}

		/**
		 * Starts a new processing thread.
		 */
		private void startThread() {
			processorThread = new SensorEventsProcessor("Sensor events processor", SensorOrientationProvider.this, SensorOrientationProvider.this.context);
			processorThread.start();
		}

		/**
		 * Terminates the processing thread.
		 */
		private void stopThread() {
			processorThread.interrupt();
			processorThread = null;
		}

		/**
		 * Is called when the magnetometer values have changed.
		 */
		void onMagneticFieldChanged(float[] values) {
			processorThread.filterMagneticField(values);
		}

		/**
		 * Handles accuracy changes.
		 *
		 * @param accuracy The new accuracy.
		 */
		void handleAccuracyChanged(final int accuracy) {
			// The first call always forwards, because the stored value starts at -1. After that, a
			// value is forwarded only when it changes or while an update request is still pending.
			if (accuracy != lastDisplayRotation || processorThread.updateRequested.get()) {
				lastDisplayRotation = accuracy;
				dispatchAccuracy(accuracy);
			}
		}

		/**
		 * Is called when the accelerometer values have changed.
		 */
		void onAccelerometerChanged(float[] values) {
			processorThread.filterAccelerometer(values);
		}

		/**
		 * Is called when the gyroscope values have changed.
		 */
		void onGyroscopeChanged(float[] values, long timestamp) {
			processorThread.integrateGyroscope(values, timestamp);
		}

		/**
		 * Forces next device motion dispatching.
		 */
		void requestUpdate() {
			processorThread.requestUpdate();
		}
	}

	/**
	 * Worker thread that handles sensor events, calculates rotation and dispatches changes to the
	 * listeners.
	 */
	static class SensorEventsProcessor extends Thread {

		/**
		 * The low pass filter for the sensor values.
		 */
		private final static LowPassFilter magneticFilter = new LowPassFilter(25);

		/**
		 * The calculated rotation matrix.
		 */
		private final       float[]          rotationMatrix      = new float[16];
		private final       float[]          gyroMatrix          = new float[16];
		private final       float[]          gyroDeltaQuaternion = new float[4];
		private final       float[]          gyroDeltaMatrix     = new float[16];
		private final       float[]          previousRotationMatrix    = new float[16];
		private final       float[]          tempMatrix    		= new float[16];
		private             float            lastTimestamp;

		private float[] displayMatrix = new float[16];

		/**
		 * The rotation matrix remapped for dispatching.
		 */
		private float[] remappedMatrix = new float[16];

		/**
		 * The sensor orientation provider class owning this processor.
		 */
		private final SensorOrientationProvider owner;
		private final Context context;

		/**
		 * The last determined device rotation in 90° snapping buckets.
		 */
		private int lastRemapMode = Surface.ROTATION_0;

		/**
		 * The last accelerometer values.
		 */
		private final float[] gravity = new float[3];

		/**
		 * The last magnetometer values.
		 */
		private final float[] geomagnetic = new float[3];

		/**
		 * Determines whether this thread has been interrupted.
		 */
		private boolean interrupted = false;

		/**
		 * Determines whether the next device rotation has to be dispatched.
		 */
		private final AtomicBoolean updateRequested = new AtomicBoolean(true);

		/**
		 * Creates and sets up new sensor events processor.
		 *
		 * @param name  The processor's internal name.
		 * @param owner The orientation provider owning the processor.
		 */
		SensorEventsProcessor(final String name, final SensorOrientationProvider owner, final Context context) {
			super(name);
			this.owner = owner;
			this.context = context;
		}

		@Override
		public void interrupt() {
			super.interrupt();

			this.interrupted = true;
		}

		/**
		 * Determines the device rotation bucket from the accelerometer values and the current
		 * display rotation. If neither the x- nor the y-value exceeds the threshold, the last
		 * rotation is kept.
		 */
		private int computeAxisRemap(final float[] accelerometerValues, final int currentDisplayRotation, final int lastDisplayRotation) {
			// The x axis is tested before y, so x wins when both are past the threshold. The
			// result is relative to the display rotation: for example, x above the threshold gives
			// ROTATION_90 at ROTATION_0 and ROTATION_0 at ROTATION_90. Readings inside the
			// threshold on both axes keep the previous bucket.
			final float x = accelerometerValues[0];
			final float y = accelerometerValues[1];

			if (x > SensorEventDispatcher.AXIS_THRESHOLD) {

				switch (currentDisplayRotation) {
					case Surface.ROTATION_90:
						return Surface.ROTATION_0;
					case Surface.ROTATION_180:
						return Surface.ROTATION_270;
					case Surface.ROTATION_270:
						return Surface.ROTATION_180;
					default:
						return Surface.ROTATION_90;
				}
			} else if (x < -SensorEventDispatcher.AXIS_THRESHOLD) {

				switch (currentDisplayRotation) {
					case Surface.ROTATION_90:
						return Surface.ROTATION_180;
					case Surface.ROTATION_180:
						return Surface.ROTATION_90;
					case Surface.ROTATION_270:
						return Surface.ROTATION_0;
					default:
						return Surface.ROTATION_270;
				}
			} else if (y > SensorEventDispatcher.AXIS_THRESHOLD) {

				switch (currentDisplayRotation) {
					case Surface.ROTATION_90:
						return Surface.ROTATION_270;
					case Surface.ROTATION_180:
						return Surface.ROTATION_180;
					case Surface.ROTATION_270:
						return Surface.ROTATION_90;
					default:
						return Surface.ROTATION_0;
				}
			} else if (y < -SensorEventDispatcher.AXIS_THRESHOLD) {

				switch (currentDisplayRotation) {
					case Surface.ROTATION_90:
						return Surface.ROTATION_90;
					case Surface.ROTATION_180:
						return Surface.ROTATION_0;
					case Surface.ROTATION_270:
						return Surface.ROTATION_270;
					default:
						return Surface.ROTATION_180;
				}
			}
			return lastDisplayRotation; // the values have changed very little, so use the same mode again
		}

		@Override
		public void run() {
			int newDisplayRotation;

			boolean needsUpdate, displayInternalsChanged;
			while (!interrupted) {

				// The request is consumed at the start of the pass, so a request that arrives
				// later in the pass is kept for the next one.
				needsUpdate = updateRequested.getAndSet(false);
				displayInternalsChanged = false;

				// Update current rotation matrix.
				updateRotationMatrix();

				// Get current device rotation bucket.
				newDisplayRotation = owner.getDisplayRotation();

				// Determine device rotation bucket.
				newDisplayRotation = computeAxisRemap(gravity, newDisplayRotation, lastRemapMode);

				// Compare determined bucket to the old one.
				if (newDisplayRotation != lastRemapMode) {
					// Device rotation has changed. Set update flag.
					displayInternalsChanged = true;
				}
				///////////////////ORIENTATION RENDER MATRIX///////////////////
				// 1 - Rotate matrix 90 about X-axis:
				Matrix.setRotateM(displayMatrix, 0, 90f, 1.0f, 0.0f, 0.0f);
				// 2 - Multiply matrix with rotationMatrix (display orientation based on magnetic north)
				Matrix.multiplyMM(remappedMatrix, 0, rotationMatrix, 0, displayMatrix, 0);
				// Dispatch orientation to all interested listeners.
				owner.dispatchOrientation(remappedMatrix);

				///////////////////DEVICE RENDER MATRIX///////////////////
				// 1 - Rotate matrix 180 about X-axis
				Matrix.setRotateM(displayMatrix, 0, 180.0f, 1.0f, 0.0f, 0.0f);
				// 2 - Multiply rotation matrix with display matrix.
				Matrix.multiplyMM(remappedMatrix, 0, displayMatrix, 0, rotationMatrix, 0);

				// 3 - Check reference frame
				boolean isPortrait = DeviceOrientationHelper.isPortrait(context);
				// In landscape, a further -90° rotation about Z is applied before dispatch.
				if (!isPortrait) {
					Matrix.setRotateM(displayMatrix, 0, -90.0f, 0.0f, 0.0f, 1.0f);
					System.arraycopy(remappedMatrix, 0, tempMatrix, 0, 16);
					Matrix.multiplyMM(remappedMatrix, 0, displayMatrix, 0, tempMatrix, 0);
				}
				owner.dispatchDeviceRotation(remappedMatrix);

				// lastRemapMode changes only here, so each bucket change is reported once. The
				// bucket value travels through dispatchRotation.
				if (needsUpdate || displayInternalsChanged) {
					// Store current device rotation.
					lastRemapMode = newDisplayRotation;
					// Dispatch rotation to all interested listeners.
					owner.dispatchRotation(lastRemapMode);
				}

				// The loop runs once per GlobalTicker tick; false ends the thread without an
				// interrupt.
				if (!GlobalTicker.INSTANCE.awaitNextTick()) {
					break;
				}
			}
		}


		/**
		 * Updates the rotation matrix. The matrix is either calculated geometrically or from the
		 * gyroscope values.
		 */
		private void updateRotationMatrix() {
			if (gyroscopeEnabled) {
				// Smooth result of gyroscope integration with TYPE_ACCELEROMETER
				SensorManager.getRotationMatrix(previousRotationMatrix, tempMatrix, gravity, geomagnetic);

				// Combines the accelerometer/magnetometer matrix with the gyro rotation
				// accumulated since the last tick. The accumulated rotation is then reset to
				// identity, so each tick applies only new motion.
				Matrix.multiplyMM(rotationMatrix, 0, previousRotationMatrix, 0, gyroMatrix, 0);
				Matrix.setIdentityM(gyroMatrix, 0);

			} else {
				// Do geometric calculation of rotation matrix.
				SensorManager.getRotationMatrix(rotationMatrix, tempMatrix, gravity, geomagnetic);
			}
		}

		/**
		 * Filters the magnetic field values.
		 *
		 * @param values The raw magnetic field values.
		 */
		void filterMagneticField(float[] values) {
			magneticFilter.smooth(values, geomagnetic);
		}

		/**
		 * Filters the accelerometer values.
		 *
		 * @param values The raw accelerometer values.
		 */
		void filterAccelerometer(float[] values) {
			magneticFilter.smooth(values, gravity);
		}

		/**
		 * Integrates the gyroscope.
		 */
		void integrateGyroscope(final float[] values, final long timestamp) {
			// This timestep's delta rotation to be multiplied by the current rotation
			// after computing it from the gyro sample data.
			if (lastTimestamp != 0) {
				final float currentTimestamp = timestamp;
				// Converts the nanosecond gap to seconds; for example, 20,000,000 ns gives 0.02 s.
				final float dT = (currentTimestamp - lastTimestamp) * NANOS_TO_SECONDS;
				// Axis of the rotation sample, not normalized yet.
				float axisX = values[0];
				float axisY = values[1];
				float axisZ = values[2];

				// Squared angular speed of the sample
				final double omegaMagnitudeSquared = axisX * axisX + axisY * axisY + axisZ * axisZ;

				// Only use the sample if it's big enough to get the axis
				if (omegaMagnitudeSquared > 1E-15 /*EPSILON*/) {
					// Calculate the angular speed of the sample
					final double omegaMagnitude = Math.sqrt(omegaMagnitudeSquared);

					// Integrate around this axis with the angular speed by the timestep
					// in order to get a delta rotation from this sample over the timestep
					// We will convert this axis-angle representation of the delta rotation
					// into a quaternion before turning it into the rotation matrix.

					//THETA / 2.0
					final double thetaOverTwo = (float) (dT * omegaMagnitude / 2.0);
					//SIN(THETA / 2.0), divided by the angular speed to normalize the axis
					final float sinThetaOverTwo = (float) (Math.sin(thetaOverTwo) / omegaMagnitude);

					// Axis-angle to quaternion: x, y and z hold the normalised axis times
					// sin(θ/2), and w holds cos(θ/2). For example, ω = π rad/s over 0.5 s gives θ
					// = π/2 and w ≈ 0.707.
					gyroDeltaQuaternion[0] = axisX * sinThetaOverTwo;
					gyroDeltaQuaternion[1] = axisY * sinThetaOverTwo;
					gyroDeltaQuaternion[2] = sinThetaOverTwo * axisZ;
					gyroDeltaQuaternion[3] = (float) Math.cos(thetaOverTwo);
				}

				// Move current gyro orientation.
				lastTimestamp = currentTimestamp;

				// Concatenate the delta rotation with the current rotation
				// in order to get the updated rotation.
				SensorManager.getRotationMatrixFromVector(gyroDeltaMatrix, gyroDeltaQuaternion);
				// Post-multiplies, so deltas pile up in order until updateRotationMatrix resets
				// the matrix.
				Matrix.multiplyMM(gyroMatrix, 0, gyroMatrix, 0, gyroDeltaMatrix, 0);
			}
		}

		/**
		 * Forces next rotation dispatching.
		 */
		void requestUpdate() {
			// Read and cleared by the next pass of run().
			updateRequested.set(true);
		}
	}

	@Override
	public void onActivityDestroy() {
	}

	@Override
	public void onActivityPause() {
	}

	@Override
	public void onActivityResume() {
	}

}
