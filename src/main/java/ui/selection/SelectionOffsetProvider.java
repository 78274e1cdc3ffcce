/*
 * Places a popup at the top-left corner of the anchor bounds. That point is then moved by the
 * current selection offset rounded to pixels, and by the aligner's result for the popup size and
 * layout direction. lastOffset carries the most recent chosen offset from one call to the next.
 */
package ui.selection;

import alignment.Aligner;
import app.game.ui.GameScreens;
import app.video.compose.MediaComposeUtils;
import popup.PositionProvider;
import unit.Direction;
import unit.PixelOffsets;
import unit.PixelRect;

public final class SelectionOffsetProvider implements PositionProvider {
    public final Aligner selectionCalculator;
    public final TrackCallbacks offsetSource;
    public long lastOffset;

    public SelectionOffsetProvider(Aligner aligner, TrackCallbacks trackCallbacks) {
        this.selectionCalculator = aligner;
        this.offsetSource = trackCallbacks;
        this.lastOffset = 0L;
    }

    @Override
    public final long calculatePosition(PixelRect anchorBounds, long windowSize, Direction direction, long popupSize) {
        long offset = this.offsetSource.currentOffset();
        // keep the last known offset while the current one is unspecified
        if (!GameScreens.isSpecified(offset)) {
            offset = this.lastOffset;
        }
        // Storing the chosen value means an unspecified offset never replaces one that was
        // specified.
        this.lastOffset = offset;
        return PixelOffsets.add(PixelOffsets.add(MediaComposeUtils.packInts(anchorBounds.left, anchorBounds.top), MediaComposeUtils.roundOffset(offset)), this.selectionCalculator.align(popupSize, 0L, direction));
    }
}
