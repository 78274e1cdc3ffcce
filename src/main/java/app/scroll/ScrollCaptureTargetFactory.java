/*
 * Builds a platform ScrollCaptureTarget from a view, a rectangle, a window point and the callback
 * that serves capture requests, passing each argument through as given.
 */
package app.scroll;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public abstract class ScrollCaptureTargetFactory {
    public static ScrollCaptureTarget createTarget(View view, Rect parentBounds, Point point, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, parentBounds, point, callback);
    }
}
