package com.calrovel.android.vapp;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;

/**
 * The host's part under Robolectric, and only that: the device's native libraries are absent, so
 * SoLoader runs in test mode and Fresco's pipeline runs without native code.
 */
public class HostMainApplication extends MainApplication {

    @Override
    public void onCreate() {
        // Test mode is set before super.onCreate() so any native load started from there already
        // finds SoLoader in test mode.
        SoLoader.setInTestMode();
        super.onCreate();
        // Buffer memory chunks and disabled native code keep Fresco on its Java paths only.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build());
    }
}
