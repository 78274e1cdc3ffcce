/*
 * Finds a text segment around an offset in one of two ways, chosen by kind. The class also holds
 * shared finder objects: wordFinder with kind 0, charFinder with kind 1, and four AdjustmentLambda
 * instances built with 12 to 15.
 */
package ui.selection;

import adjust.AdjustmentLambda;
import app.achievements.AchievementScreensKt;
import textfield.WordBoundaries;
import textlayout.LayoutSnapshot;
import typography.TextLayout;

public final class WordSegmentFinder implements SegmentFinder {
    public static final WordSegmentFinder wordFinder = new WordSegmentFinder(0);
    public static final WordSegmentFinder charFinder = new WordSegmentFinder(1);
    public static final AdjustmentLambda lineFinder = new AdjustmentLambda(12);
    public static final AdjustmentLambda paragraphFinder = new AdjustmentLambda(13);
    public static final AdjustmentLambda pageFinder = new AdjustmentLambda(14);
    public static final AdjustmentLambda documentFinder = new AdjustmentLambda(15);
    public final int kind;

    public WordSegmentFinder(int kind) {
        this.kind = kind;
    }

    @Override
    public long findSegment(LayoutSnapshot layout, int offset) {
        switch (this.kind) {
            // Only kind 0 takes this path; every other kind, including charFinder's 1, falls to
            // the default branch.
            case 0:
                // range between the breaks before and after the offset
                TextLayout textLayout = (TextLayout) layout.layoutResult;
                String str = textLayout.layoutInput.text.value;
                // The start and end are the breaks before and after the offset in the raw text,
                // packed into one long.
                return AchievementScreensKt.packRange(WordBoundaries.precedingBreak(str, offset), WordBoundaries.followingBreak(str, offset));
            default:
                // Delegates to the layout's own wordRange for the offset.
                return ((TextLayout) layout.layoutResult).wordRange(offset);
        }
    }
}
