/*
 * Builds the passwordless sign-in screen in Jetpack Compose, along with two vector icons that are
 * built once and cached. LoginScreen collects the AuthViewModel's UI state and keeps the typed
 * email, the code and an optional authenticator code in remembered state. It uses that state to
 * switch, with animation, between EmailStep and CodeStep. Both steps are stateless: they render
 * the values they are given and report edits and clicks through callbacks, which LoginScreen
 * routes to sendCode, verifyCode and backToEmail. The icon builders store their result in
 * top-level variables, so later calls return the same ImageVector.
 */
package app.achievements

import actions.openHelp
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import buttons.AppButton
import fields.CodeInputField
import fields.LabeledTextField
import icons.emailIcon
import app.home.AuthViewModel
import app.home.EmailInputHandler
import app.home.IdleState
import login.CodeSent
import login.LoginFailed
import login.LoginLoading
import login.LoginSucceeded
import app.feed2.ButtonVariant
import app.theme.LocalAppColors
import org.brivivia.android.R

/**
 * Each icon cache is null until its builder function first runs, and holds the built vector after
 * that.
 */
var notificationsActiveIcon: ImageVector? = null
var shieldIcon: ImageVector? = null

var imageVectorCache: ImageVector? = null

@Composable
fun EmailStep(
    email: String,
    onEmailChange: (String) -> Unit,
    errorMessage: String?,
    isLoading: Boolean,
    onContinue: () -> Unit
) {
    // Captured here so the keyboard's Done action can dismiss the keyboard before continuing.
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.login_title),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.login_subtitle),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.height(32.dp))
        LabeledTextField(
            value = email,
            onValueChange = onEmailChange,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.email_label),
            placeholder = stringResource(R.string.email_placeholder),
            leadingIcon = emailIcon(),
            isError = errorMessage != null,
            errorMessage = errorMessage,
            enabled = !isLoading,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                onContinue()
            })
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The button stays disabled for an empty field or while a request runs. For example, "" or
        // isLoading == true both give enabled = false.
        AppButton(
            text = stringResource(R.string.send_code),
            onClick = onContinue,
            modifier = Modifier.fillMaxWidth(),
            variant = ButtonVariant.Primary,
            enabled = email.length > 0 && !isLoading
        )
        Spacer(modifier = Modifier.height(16.dp))
        TextButton(onClick = { openHelp(context) }) {
            Text(stringResource(R.string.login_help))
        }
    }
}

@Composable
fun HighlightCard(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // A preset of BorderedCard: the theme highlight at 15% opacity with an outline border and
    // 16.dp corners.
    BorderedCard(
        modifier = modifier,
        backgroundColor = LocalAppColors.current.highlight.copy(alpha = 0.15f),
        borderColor = LocalAppColors.current.outline,
        cornerRadius = 16.dp,
        content = content
    )
}

@Composable
fun BorderedCard(
    modifier: Modifier,
    backgroundColor: Color,
    borderColor: Color,
    borderWidth: Dp = 1.dp,
    cornerRadius: Dp,
    content: @Composable BoxScope.() -> Unit
) {
    // One shape is shared by clip and border, so the fill and the stroke follow the same rounded
    // outline.
    val shape = RoundedCornerShape(cornerRadius)
    // Order matters: clipping before background keeps the fill inside the rounded corners, and
    // border comes last so it draws over the fill.
    Box(
        modifier = modifier
            .clip(shape)
            .background(backgroundColor)
            .border(borderWidth, borderColor, shape)
    ) {
        content()
    }
}

@Composable
fun LoginScreen(
    onLoginSuccess: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AuthViewModel = hiltViewModel()
) {
    // Every new value from the view model recomposes the screen and re-keys the LaunchedEffects
    // below.
    val uiState by viewModel.uiState.collectAsState()
    // The MutableState object is kept as a value because EmailInputHandler receives it directly,
    // while email reads and writes through it as a delegate.
    val emailState = remember { mutableStateOf("") }
    var email by emailState
    var code by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current

    // Keyed on uiState, so onLoginSuccess fires when the state changes to LoginSucceeded, not on
    // every recomposition.
    LaunchedEffect(uiState) {
        if (uiState is LoginSucceeded) {
            onLoginSuccess()
        }
    }

    // Both values are derived from the current state. errorMessage is null for every state except
    // LoginFailed.
    val isLoading = uiState is LoginLoading
    val errorMessage = (uiState as? LoginFailed)?.message
    // The code step stays up while a code is verified and after a wrong one, until the flow is
    // reset to the email step.
    var codeSent by remember { mutableStateOf(false) }
    // Only CodeSent and IdleState change the flag. Any other state keeps the previous value, so
    // CodeSent → LoginLoading → LoginFailed leaves codeSent true.
    LaunchedEffect(uiState) { if (uiState is CodeSent) codeSent = true else if (uiState is IdleState) codeSent = false }
    // A two-factor account is refused without its authenticator code: from then on the code step asks for it.
    var totp by remember { mutableStateOf<String?>(null) }
    // Keyed on errorMessage, so the check runs again only when the message changes. The match
    // ignores case, so "Two-Factor code required" qualifies. Switching from null to "" makes
    // CodeStep show the field, and verifyCode then receives the typed value instead of null.
    LaunchedEffect(errorMessage) { if (totp == null && errorMessage?.contains("two-factor", ignoreCase = true) == true) totp = "" }

    Box(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .imePadding()
    ) {
        // Drawn first inside the Box, so it sits behind the form column.
        DecorativeBackground(null, 30, LocalAppColors.current.primary.copy(alpha = 0.2f), 0f, 0f, 0f)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeaderBadge(null, LocalAppColors.current.primary, 16.dp, 0.dp, false) {
                // A null contentDescription marks the shield as decorative for accessibility
                // services.
                Icon(imageVector = filledShield(), contentDescription = null)
            }
            Spacer(modifier = Modifier.height(48.dp))
            // The two AnimatedVisibility blocks use opposite conditions, so exactly one step is
            // visible once any animation settles.
            AnimatedVisibility(
                visible = !codeSent,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                EmailStep(
                    email = email,
                    // Typing after a failed send clears the error and returns the screen to idle.
                    onEmailChange = EmailInputHandler(viewModel, emailState, 0)::invoke,
                    errorMessage = errorMessage,
                    isLoading = isLoading,
                    onContinue = { viewModel.sendCode(email) }
                )
            }
            AnimatedVisibility(
                visible = codeSent,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                CodeStep(
                    email = email,
                    code = code,
                    onCodeChange = { code = it },
                    errorMessage = errorMessage,
                    isLoading = isLoading,
                    onVerify = { viewModel.verifyCode(email, code, totp) },
                    onResend = { viewModel.sendCode(email) },
                    onBack = {
                        code = ""
                        viewModel.backToEmail()
                    },
                    totp = totp,
                    onTotpChange = { totp = it }
                )
            }
        }
        // Drawn last in the Box, so the spinner appears over the form while a request is in
        // progress.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = LocalAppColors.current.primary)
            }
        }
    }
}

@Composable
fun CodeStep(
    email: String,
    code: String,
    onCodeChange: (String) -> Unit,
    errorMessage: String?,
    isLoading: Boolean,
    onVerify: () -> Unit,
    onResend: () -> Unit,
    onBack: () -> Unit,
    totp: String? = null,
    onTotpChange: (String) -> Unit = {}
) {
    // Keyed on code, so every edit relaunches the effect. Typing the 7th character submits once.
    // Deleting one character and retyping it submits again. Re-entering composition with a
    // 7-character code also submits.
    LaunchedEffect(code) {
        // A complete code is submitted without pressing the button
        if (code.length == 7) {
            onVerify()
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.otp_title),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium
        )
        val spacing = 8.dp
        Spacer(modifier = Modifier.height(spacing))
        Text(
            text = stringResource(R.string.otp_subtitle, email),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The field shows its error styling whenever any error message is present, not only for a
        // wrong code.
        CodeInputField(code, onCodeChange, Modifier.fillMaxWidth(), 0, errorMessage != null)
        // Shown once the server asked for the second factor (null until then).
        if (totp != null) {
            Spacer(modifier = Modifier.height(16.dp))
            // Non-digits are dropped and the result is capped at six. For example, "12a 3456789"
            // becomes "123456".
            OutlinedTextField(
                value = totp,
                onValueChange = { onTotpChange(it.filter(Char::isDigit).take(6)) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Authenticator code") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        }
        // Errors are shown here as plain text below the inputs, using the shared spacing.
        if (errorMessage != null) {
            Spacer(modifier = Modifier.height(spacing))
            Text(
                text = errorMessage,
                color = LocalAppColors.current.error,
                style = MaterialTheme.typography.labelSmall
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Matches the auto-submit rule: manual verify is allowed only at exactly 7 characters and
        // when no request is running.
        AppButton(
            text = stringResource(R.string.verify),
            onClick = onVerify,
            modifier = Modifier.fillMaxWidth(),
            variant = ButtonVariant.Primary,
            enabled = code.length == 7 && !isLoading
        )
        Spacer(modifier = Modifier.height(16.dp))
        TextButton(onClick = onResend) {
            Text(stringResource(R.string.resend_code))
        }
        TextButton(onClick = onBack) {
            Text(stringResource(R.string.change_email))
        }
    }
}

fun filledNotificationsActive(): ImageVector {
    // Returns the cached vector, so the path below is built only on the first call.
    notificationsActiveIcon?.let { return it }
    val builder = ImageVector.Builder(
        name = "Filled.NotificationsActive",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    )
    val fill = SolidColor(Color.Black)
    // Coordinates are in the 24×24 viewport units. Relative commands are offsets from the current
    // point, and each close() ends one of the four subpaths.
    val path = PathBuilder()
    path.moveTo(7.58f, 4.08f)
    path.lineTo(6.15f, 2.65f)
    path.curveTo(3.75f, 4.48f, 2.17f, 7.3f, 2.03f, 10.5f)
    path.horizontalLineToRelative(2.0f)
    path.curveToRelative(0.15f, -2.65f, 1.51f, -4.97f, 3.55f, -6.42f)
    path.close()
    path.moveTo(19.97f, 10.5f)
    path.horizontalLineToRelative(2.0f)
    path.curveToRelative(-0.15f, -3.2f, -1.73f, -6.02f, -4.12f, -7.85f)
    path.lineToRelative(-1.42f, 1.43f)
    path.curveToRelative(2.02f, 1.45f, 3.39f, 3.77f, 3.54f, 6.42f)
    path.close()
    path.moveTo(18.0f, 11.0f)
    path.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
    path.lineTo(13.5f, 4.0f)
    path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
    path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
    path.verticalLineToRelative(0.68f)
    path.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
    path.verticalLineToRelative(5.0f)
    path.lineToRelative(-2.0f, 2.0f)
    path.verticalLineToRelative(1.0f)
    path.horizontalLineToRelative(16.0f)
    path.verticalLineToRelative(-1.0f)
    path.lineToRelative(-2.0f, -2.0f)
    path.verticalLineToRelative(-5.0f)
    path.close()
    path.moveTo(12.0f, 22.0f)
    path.curveToRelative(0.14f, 0.0f, 0.27f, -0.01f, 0.4f, -0.04f)
    path.curveToRelative(0.65f, -0.14f, 1.18f, -0.58f, 1.44f, -1.18f)
    path.curveToRelative(0.1f, -0.24f, 0.15f, -0.5f, 0.15f, -0.78f)
    path.horizontalLineToRelative(-4.0f)
    path.curveToRelative(0.01f, 1.1f, 0.9f, 2.0f, 2.01f, 2.0f)
    path.close()
    // All four subpaths share one black fill with the NonZero rule. The tint applied by Icon
    // normally replaces the black.
    builder.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill)
    // The vector is stored before returning, so later calls take the early return above.
    return builder.build().also { notificationsActiveIcon = it }
}

fun filledShield(): ImageVector {
    shieldIcon?.let { return it }
    val builder = ImageVector.Builder(
        name = "Filled.Shield",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    )
    val fill = SolidColor(Color.Black)
    // Nodes are listed directly instead of through PathBuilder. The initial capacity only
    // preallocates, since eight nodes are added.
    val nodes = ArrayList<PathNode>(32)
    nodes.add(PathNode.MoveTo(12.0f, 1.0f))
    nodes.add(PathNode.LineTo(3.0f, 5.0f))
    // Tracing the points: start (12,1), line to (3,5), down 6 to (3,11), curve to (12,23), curve
    // to (21,11), vertical to y=5 giving (21,5), then −9,−4 back to (12,1) before Close.
    nodes.add(PathNode.RelativeVerticalTo(6.0f))
    nodes.add(PathNode.RelativeCurveTo(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f))
    nodes.add(PathNode.RelativeCurveTo(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f))
    nodes.add(PathNode.VerticalTo(5.0f))
    nodes.add(PathNode.RelativeLineTo(-9.0f, -4.0f))
    nodes.add(PathNode.Close)
    builder.addPath(pathData = nodes, pathFillType = PathFillType.NonZero, fill = fill)
    // Cached like the other icon, so every caller after the first gets the same instance.
    return builder.build().also { shieldIcon = it }
}
