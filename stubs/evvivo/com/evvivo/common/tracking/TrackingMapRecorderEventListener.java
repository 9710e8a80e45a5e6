// Stands in for the evvivo AR SDK's TrackingMapRecorderEventListener.
package com.evvivo.common.tracking;

import java.io.File;

public interface TrackingMapRecorderEventListener {

    void onTrackingMapRecordingCanceled();

    void onFinishedSavingTrackingMap(File directory);

    void onErrorSavingTrackingMap(String error);

    void onTrackingMapRecordingStateChanged(boolean recording);

    void onTrackingMapRecordingQualityChanged(int trackingQuality, int interruptionReason);

    void onTrackingMapRecordingUpdate(RecognizedTarget updatedTarget);
}
