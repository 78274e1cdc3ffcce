/*
 * Lazily splits a character sequence on one separator character and yields each piece as a String.
 * hasNext computes a piece into current and next hands it out; state holds 1 when a piece is
 * ready, 2 when the next must be computed, 3 at the end and 4 while computing. offset marks where
 * the next piece starts and limit caps how many pieces are produced.
 */
package app.functional;

import app.achievements.Bounds;
import app.enums.StringConcatHelper;
import app.misc.SplitterConfig;
import app.splitting.Strategy;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplittingIterator implements Iterator {
    public final Strategy strategy;
    public final SplitterOptions options;
    public final CharSequence input;
    /**
     * Start of the next piece; -1 once the final piece has been cut.
     */
    public int offset;
    /**
     * Pieces still allowed; when it reaches 1 the rest of the input becomes the last piece.
     */
    public int limit;

    public int state;
    public String current;

    public SplittingIterator(Strategy strategy, SplitterConfig splitterConfig, CharSequence charSequence) {
        this.strategy = strategy;
        this.state = 2;
        this.offset = 0;
        this.options = (SplitterOptions) splitterConfig.options;
        this.limit = splitterConfig.limit;
        this.input = charSequence;
    }

    /**
     * Cuts the piece starting at offset and moves offset past its separator; when offset is
     * already -1 it sets state to 3 and returns null.
     */
    private String computeNext() {
        int start = this.offset;
        while (true) {
            int end = this.offset;
            if (end == -1) {
                this.state = 3;
                return null;
            }
            SingleCharMatcher singleCharMatcher = (SingleCharMatcher) this.strategy.matcher;
            CharSequence charSequence = this.input;
            int length = charSequence.length();
            Bounds.checkIndex(end, length);
            // find the next separator position, or -1 if there is none
            while (true) {
                if (end >= length) {
                    end = -1;
                    break;
                }
                if (singleCharMatcher.matches(charSequence.charAt(end))) {
                    break;
                }
                end++;
            }
            // With no separator left the piece runs to the end and offset becomes -1; otherwise
            // the next piece starts just after the separator. Example, with the limit not reached:
            // "a,,b" on ',' yields "a", then "" for the separator that follows at once, then "b".
            if (end == -1) {
                end = charSequence.length();
                this.offset = -1;
            } else {
                this.offset = end + 1;
            }
            int nextOffset = this.offset;
            if (nextOffset == start) {
                nextOffset++;
                this.offset = nextOffset;
                if (nextOffset > charSequence.length()) {
                    this.offset = -1;
                }
                continue;
            }
            // the boundary characters of the piece are only read, nothing is trimmed
            if (start < end) {
                charSequence.charAt(start);
            }
            if (end > start) {
                charSequence.charAt(end - 1);
            }
            // Example: limit 2 on "a,b,c" gives "a", then this branch returns "b,c" whole,
            // separators included. A limit starting at 0 or below moves away from 1 on each piece
            // and does not cap.
            int remaining = this.limit;
            if (remaining == 1) {
                end = charSequence.length();
                this.offset = -1;
                if (end > start) {
                    charSequence.charAt(end - 1);
                }
            } else {
                this.limit = remaining - 1;
            }
            return charSequence.subSequence(start, end).toString();
        }
    }

    @Override
    public final boolean hasNext() {
        int i = this.state;
        // 4 means computeNext is still running, so a reentrant hasNext throws.
        if (i == 4) {
            throw new IllegalStateException();
        }
        switch (StringConcatHelper.stateIndex(i)) {
            case 0:
                return true;
            case 2:
                return false;
        }
        this.state = 4;
        String computeNext = computeNext();
        this.current = computeNext;
        if (this.state == 3) {
            return false;
        }
        this.state = 1;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Back to 2 so the next hasNext computes a new piece; current is cleared before returning.
        this.state = 2;
        String value = this.current;
        this.current = null;
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
