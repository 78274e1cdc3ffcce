/*
 * Replays a UiUtils.iconButton call with the Composer that invoke receives. The icon, click
 * handler, modifier, description, enabled state, color and size are the ones captured at
 * construction.
 */
package app.feed2;

import androidx.compose.runtime.Composer;

import app.compose.ComposeModifier;
import app.compose.ComposeNodeSetter;
import app.graphics.VectorIcon;
import app.ui.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonLambda implements Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final long color;
    public final float size;
    public final VectorIcon style;
    public final Function0 onClick;
    public final ComposeModifier modifier;
    public final String contentDescription;

    public IconButtonLambda(VectorIcon vectorIcon, Function0 function0, ComposeModifier composeModifier, String str, boolean z, long j, float f, int i) {
        this.style = vectorIcon;
        this.onClick = function0;
        this.modifier = composeModifier;
        this.contentDescription = str;
        this.enabled = z;
        this.color = j;
        this.size = f;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured flags before updateChangedFlags. Unlike actionButton,
        // iconButton takes no default-flags word.
        int changedFlags = this.changedFlags | 1;
        UiUtils.iconButton(this.style, this.onClick, this.modifier, this.contentDescription, this.enabled, this.color, this.size, composer, ComposeNodeSetter.updateChangedFlags(changedFlags));
        return Unit.INSTANCE;
    }
}
