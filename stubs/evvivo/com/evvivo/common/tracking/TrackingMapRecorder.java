// Stands in for the evvivo AR SDK's TrackingMapRecorder.
package com.evvivo.common.tracking;

import java.io.File;

public interface TrackingMapRecorder {

    void startRecording();

    void stopRecording(String mapName);

    File getTrackingMapStorageLocation();

    void cancelRecording();

    boolean isRecording();

    void registerTrackingMapRecorderEventListener(TrackingMapRecorderEventListener listener);

    void trackingMapRecordingDidUpdate(RecognizedTarget updatedTarget);
}
