// Stands in for camera-camera2's androidx.camera.camera2.interop.CaptureRequestOptions (camera
// stand-in; CameraX is not served): its Builder collects options; matchOption() is the option
// matcher of Builder.from (private lambda$from$0 in the served jar), which copies a matched option
// of the source config into the builder and keeps matching.
package androidx.camera.camera2.interop;

import androidx.camera.core.impl.Config;

import java.util.HashMap;
import java.util.Map;

public final class CaptureRequestOptions {
    private CaptureRequestOptions() {
    }

    public static final class Builder {
        final Map<Config.Option<?>, Object> options = new HashMap<>();

        public static boolean matchOption(Builder builder, Config config, Config.Option option) {
            builder.options.put(option, config.retrieveOption(option));
            return true;
        }
    }
}
