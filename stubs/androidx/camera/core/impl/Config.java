// Stands in for CameraX's androidx.camera.core.impl.Config (camera stand-in; CameraX is not
// served): a set of options; only reading an option and matching options are used.
package androidx.camera.core.impl;

public interface Config {
    <T> T retrieveOption(Option<T> id);

    interface Option<T> {
    }

    interface OptionMatcher {
        boolean onOptionMatched(Option<?> option);
    }
}
