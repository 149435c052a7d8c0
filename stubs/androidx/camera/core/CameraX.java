// Stands in for CameraX's androidx.camera.core.CameraX (camera stand-in; CameraX is not served):
// the camera runtime a camera provider starts; the stand-in camera needs none of its members.
package androidx.camera.core;

public final class CameraX {
}
