// Stands in for the evvivo AR SDK's GlobalTicker (the renderer's frame clock), ticking at 60 Hz.
package com.evvivo.common.rendering.internal;

public enum GlobalTicker {
    INSTANCE;

    private static final long TICK_MS = 16;

    /** Waits for the next tick; false when the waiting thread is interrupted. */
    public boolean awaitNextTick() {
        try {
            Thread.sleep(TICK_MS);
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
