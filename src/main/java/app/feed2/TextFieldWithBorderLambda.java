/*
 * Captures the full argument list of UiHelpers.TextFieldWithBorder and replays that call with the
 * Composer passed to invoke. The list includes the reply form state, the reply page and the
 * navigation argument builder. Two changed-flag words and one default-flags word travel with it
 * and are passed last, in that order.
 */
package app.feed2;

import androidx.compose.runtime.Composer;

import app.compose.ComposeModifier;
import app.compose.ComposeNodeSetter;
import app.graphics.VectorIcon;
import app.nav.NavArgumentNullableBuilder;
import app.post.ReplyFormState;
import app.post.ReplyPage;
import app.ui.common.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldWithBorderLambda implements Function2 {
    public final boolean readOnly;
    public final int changedFlags1;
    public final int changedFlags;
    public final int defaultFlags;
    public final String title;
    public final Function1 onValueChange;
    public final ComposeModifier modifier;
    public final String value;
    public final String hint;
    public final VectorIcon icon;
    public final Function2 content;
    public final boolean singleLine;
    public final String supportingText;
    public final boolean isError;
    public final ReplyFormState formState;
    public final ReplyPage replyPage;
    public final NavArgumentNullableBuilder argBuilder;

    /**
     * value, hint and supportingText share the String type with title, and isError and readOnly
     * share the boolean type with singleLine. The positional order must therefore match
     * TextFieldWithBorder's exactly, because a swap still compiles.
     */
    public TextFieldWithBorderLambda(String str, Function1 function1, ComposeModifier composeModifier, String str2, String str3, VectorIcon vectorIcon, Function2 function2, boolean z, String str4, boolean z2, boolean z3, ReplyFormState replyFormState, ReplyPage replyPage, NavArgumentNullableBuilder navArgumentNullableBuilder, int i, int i2, int i3) {
        this.title = str;
        this.onValueChange = function1;
        this.modifier = composeModifier;
        this.value = str2;
        this.hint = str3;
        this.icon = vectorIcon;
        this.content = function2;
        this.singleLine = z;
        this.supportingText = str4;
        this.isError = z2;
        this.readOnly = z3;
        this.formState = replyFormState;
        this.replyPage = replyPage;
        this.argBuilder = navArgumentNullableBuilder;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first changed word gets bit 0 set. changedFlags1 is converted as stored, and
        // defaultFlags passes through untouched.
        int changedFlags = this.changedFlags | 1;
        int updateChangedFlags = ComposeNodeSetter.updateChangedFlags(this.changedFlags1);
        NavArgumentNullableBuilder navArgumentNullableBuilder = this.argBuilder;
        UiHelpers.TextFieldWithBorder(this.title, this.onValueChange, this.modifier, this.value, this.hint, this.icon, this.content, this.singleLine, this.supportingText, this.isError, this.readOnly, this.formState, this.replyPage, navArgumentNullableBuilder, composer, ComposeNodeSetter.updateChangedFlags(changedFlags), updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
