package stark.common.basic.constant;

/** Kind of a media or app file. */
public enum FileType {
    /**
     * Code using ordinal() or the order of values() changes if these are reordered.
     */
    IMAGE, VIDEO, AUDIO, APK
}
