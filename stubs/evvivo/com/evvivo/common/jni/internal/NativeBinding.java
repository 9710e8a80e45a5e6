// Stands in for the evvivo AR SDK's NativeBinding (a Java object backed by a native one).
package com.evvivo.common.jni.internal;

public interface NativeBinding {

    void createNative();

    void destroyNative();

    long getNativePtr();
}
