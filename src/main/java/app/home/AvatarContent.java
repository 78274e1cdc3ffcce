/*
 * Forwards a stored uri and click callback, plus the first invoke argument and a flag word, to one
 * of two CreatePostScreenKt functions picked by kind. invoke only reads fields, so one instance
 * can be invoked repeatedly with the same inputs.
 */
package app.home;

import android.net.Uri;
import app.achievements.CreatePostScreenKt;

public final class AvatarContent implements b8.p_2 {
    public final int kind;
    public final Uri uri;
    public final b8.a onClick;
    public final int changed;

    /**
     * kind is the last argument and changed the one before it, so AvatarContent(u, f, 0, 1) calls
     * VideoSection with stored flags 0.
     */
    public AvatarContent(Uri uri, b8.a function0, int i, int i2) {
        this.kind = i2;
        this.uri = uri;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls SelectedImage; 1 or any other value calls VideoSection.
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                // The lowest bit is set before C0.d_2.Z, so stored flags 4 become 5.
                int updatedFlags = C0.d_2.Z(this.changed | 1);
                CreatePostScreenKt.SelectedImage(this.uri, this.onClick, composer, updatedFlags);
                return O7.A_2.a;
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = C0.d_2.Z(this.changed | 1);
                CreatePostScreenKt.VideoSection(this.uri, this.onClick, composer2, updatedFlags2);
                return O7.A_2.a;
        }
    }
}
