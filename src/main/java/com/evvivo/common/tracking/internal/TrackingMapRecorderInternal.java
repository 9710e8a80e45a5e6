/*
 * Keeps the Java-side state of a recorder that is backed by native code and relays the native
 * results to registered listeners. The constructor creates the native object and then passes it
 * the manager pointer and this instance as its callback. The public start, stop and cancel methods
 * check and update the shared recording flag and pendingStopName before calling the matching
 * native method. The public callback methods pass each event to every listener in the order they
 * were registered.
 */
package com.evvivo.common.tracking.internal;

import com.evvivo.common.jni.internal.NativeBinding;
import com.evvivo.common.tracking.RecognizedTarget;
import com.evvivo.common.tracking.TrackingMapRecorder;
import com.evvivo.common.tracking.TrackingMapRecorderEventListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TrackingMapRecorderInternal implements NativeBinding, TrackingMapRecorder {

    private long nativePtr;
    private List<TrackingMapRecorderEventListener> listeners = new ArrayList<>();
    private String pendingStopName = null;
    private boolean recording = false;
    private boolean resetRecordingOnStateChange = false;
    private final String storageLocation;

    /**
     * The native object has to exist before the manager pointer and the callback can be attached
     * to it, so these three calls must stay in this order.
     */
    public TrackingMapRecorderInternal(long managerPtr, String storageLocation) {
        createNative();
        setServiceManagerPointer(managerPtr);
        initCallback(this);
        this.storageLocation = storageLocation;
    }

    @Override
    public void startRecording() {
        // A second start while recording does nothing; clearing pendingStopName lets a later stop
        // or cancel act again.
        if (!this.recording) {
            this.recording = true;
            pendingStopName = null;
            startRecordingInCore(this.resetRecordingOnStateChange);
        }
    }

    @Override
    public void stopRecording(final String mapName) {
        // pendingStopName is cleared only when a new recording starts, so after a stop every later
        // stop or cancel is ignored until then.
        if (pendingStopName == null && this.recording) {
            // The name is stored before the native call; recording becomes false only after
            // stopRecordingInCore returns.
            pendingStopName = mapName;
            stopRecordingInCore(pendingStopName);
            this.recording = false;
        }
    }

    @Override
    public File getTrackingMapStorageLocation() {
        return new File(storageLocation);
    }

    @Override
    public void cancelRecording() {
        // Cancel leaves pendingStopName unset, but canceledTrackingMapRecording clears recording,
        // so a later stop or cancel is still ignored.
        if (pendingStopName == null && this.recording) {
            //don't stop 2 times recording in same instance
            cancelRecordingInCore();
            canceledTrackingMapRecording();
        }
    }

    @Override
    public boolean isRecording() {
        return this.recording;
    }

    private native void cancelRecordingInCore();

    public void canceledTrackingMapRecording() {
        // The flag is cleared before listeners run, so isRecording already returns false inside
        // their callbacks.
        this.recording = false;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onTrackingMapRecordingCanceled();
        }
    }

    public void finishedSavingTrackingMap(String directoryPath) {
        for (int i = 0; i < listeners.size(); i++) {
            // A new File is built from the path for each listener.
            listeners.get(i).onFinishedSavingTrackingMap(new File(directoryPath));
        }
    }

    public void failedToSaveMap(String error) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onErrorSavingTrackingMap(error);
        }
    }

    /**
     * The parameter shadows the field, and the field changes only when the reset flag is set.
     * Otherwise the state is passed on to listeners and isRecording is left as it was.
     */
    public void trackingMapRecordingChangedState(boolean recording) {
        if (this.resetRecordingOnStateChange) {
            this.recording = false;
        }
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onTrackingMapRecordingStateChanged(recording);
        }
    }

    public void trackingMapRecordingQualityChanged(int trackingQuality, int interruptionReason) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onTrackingMapRecordingQualityChanged(trackingQuality, interruptionReason);
        }
    }

    @Override
    public void trackingMapRecordingDidUpdate(RecognizedTarget updatedTarget) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onTrackingMapRecordingUpdate(updatedTarget);
        }
    }

    @Override
    public void registerTrackingMapRecorderEventListener(TrackingMapRecorderEventListener listener) {
        // There is no duplicate check, so a listener added twice receives each event twice.
        listeners.add(listener);
    }

    @Override
    public native void createNative();

    @Override
    public native void destroyNative();

    @Override
    public long getNativePtr() {
        return nativePtr;
    }

    private native void setServiceManagerPointer(long managerPtr);

    private native void initCallback(TrackingMapRecorderInternal callback);

    private native void startRecordingInCore(boolean resetRecordingOnStateChange);

    private native void stopRecordingInCore(String mapName);
}
