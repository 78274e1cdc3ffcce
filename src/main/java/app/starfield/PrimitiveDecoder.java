/*
 * JsonContext subclass with no members of its own, forwarding its builder and EmptyContent to the
 * parent constructor.
 */
package app.starfield;

import app.ui.common2.EmptyContent;

public final class PrimitiveDecoder extends JsonContext {

    public PrimitiveDecoder(NavArgumentStringBuilder navArgumentStringBuilder, EmptyContent emptyContent) {
        super(navArgumentStringBuilder, emptyContent);
    }
}
