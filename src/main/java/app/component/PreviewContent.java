/*
 * Renders the app's root screen as a composable function object, and skips that work when the
 * composer allows it.
 */
package app.component;

import app.common.Unit;

import app.composition.Composer;

import app.function.Function2;

import app.navigation.AppScreen;

public final class PreviewContent implements Function2 {
    public static final PreviewContent INSTANCE = new PreviewContent();
    public PreviewContent() {
        super();
    }
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Number number = (Number) flagsArg;
        int flags = number.intValue();
        // Skips only when the two low flag bits equal 2 and the composer reports it can skip. For
        // example, flags 6 (binary 110) give 6 & 3 = 2, so a skippable composer skips, while flags
        // 0 or 1 always render.
        if ((flags & 3) == 2 && composer.canSkip()) {
            composer.skipCurrentGroup();
        } else {
            AppScreen.AppContent(null, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
