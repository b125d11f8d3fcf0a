/*
 * Renders the body passed to a screen scaffold as a three-argument function of padding, composer
 * and change flags, and kind chooses one of two layouts. Kind 0 casts owner to CheckoutViewModel
 * and reads the loadState of the CheckoutUiState held in loginState. It passes that state, a
 * cached screen::load reference and a CheckoutBody built from every held state to
 * LoadStateView.show. Kind 1 draws a padded column whose middle depends on LoginState.step: an
 * input form, a code form or SMS instructions, then any error text and a terms and privacy line
 * linking to the configured server. Both kinds share the same fields, so what owner, context,
 * presenter and settings hold depends on the constructor that set kind.
 */
package app.checkout

import android.content.Context
import android.util.Patterns
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import app.common.MethodButtonContent
import app.common.SmsCardContent
import app.fields.FieldLabels
import app.fields.SubmitButtonContent
import app.icons.PasswordToggle
import app.input.CodeInputChange
import app.auth.ExternalSignInAction
import app.login.CodeFieldLabel
import app.login.CodeSecondaryText
import app.login.LoginClickAction
import app.login.LoginFieldSlots
import app.login.LoginState
import app.login.ProductPresenter
import app.parts.ButtonLabels
import app.parts.SubmitLoginAction
import app.settings.SettingsStore
import app.sms.OpenSmsAction
import app.state.LoginStates
import app.strings.ChatStrings
import app.theme.AppColors
import app.ui.LoadStateView
import b0.h0_2
import b0.o0
import b0.q0
import b0.r0
import kotlinx.coroutines.CoroutineScope
import t0.E4_2
import t0.L4_2
import t0.M4_2
import t0.X2_2
import t0.b2_2
import t0.i3_2
import t0.i4_2
import t0.n0_2
import x0.*
import x0.V_2
import t0.a
import t0.f
import t0.l
import t0.w
import J0.K

/**
 * Scaffold content shared by two screens: kind 0 renders the checkout body,
 * kind 1 renders the login form (input, SMS and code steps).
 */
class LoginScreenContent private constructor(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val loginState: V_2,
    @JvmField val strings: ChatStrings,
    @JvmField val emailField: V_2,
    @JvmField val phoneField: V_2,
    @JvmField val passwordField: V_2,
    @JvmField val passwordVisible: V_2,
    @JvmField val codeField: V_2,
    @JvmField val context: Any,
    @JvmField val presenter: Any,
    @JvmField val settings: Any,
) : (Any?, Any?, Any?) -> Any {

    /**
     * Builds kind 0. screen becomes owner and screenState becomes loginState, and the eight
     * holders fill emailField, phoneField, passwordField, passwordVisible, codeField, context,
     * presenter and settings in that order. The last three land in fields typed Any, and invoke
     * casts them back to V_2, so here they are plain holders despite their names. All eight are
     * forwarded unchanged to CheckoutBody.
     */
    constructor(
        screen: CheckoutViewModel,
        screenState: V_2,
        strings: ChatStrings,
        firstState: V_2,
        secondState: V_2,
        thirdState: V_2,
        fourthState: V_2,
        fifthState: V_2,
        sixthState: V_2,
        seventhState: V_2,
        eighthState: V_2,
    ) : this(
        0,
        screen,
        screenState,
        strings,
        firstState,
        secondState,
        thirdState,
        fourthState,
        fifthState,
        sixthState,
        seventhState,
        eighthState,
    )

    /**
     * Builds kind 1. The CoroutineScope is stored in owner, and context, presenter and settings
     * keep their real types behind Any so invoke can cast them back to Context, ProductPresenter
     * and SettingsStore. The argument order differs from the primary constructor, with strings
     * first and scope second, so each argument is moved to its slot here.
     */
    constructor(
        strings: ChatStrings,
        scope: CoroutineScope,
        context: Context,
        presenter: ProductPresenter,
        loginState: V_2,
        settings: SettingsStore,
        emailField: V_2,
        phoneField: V_2,
        passwordField: V_2,
        passwordVisible: V_2,
        codeField: V_2,
    ) : this(
        1,
        scope,
        loginState,
        strings,
        emailField,
        phoneField,
        passwordField,
        passwordVisible,
        codeField,
        context,
        presenter,
        settings,
    )

    /**
     * Casts the three arguments to an h0_2 padding, an x0.p_2 composer and a Number of change
     * flags, then branches on kind. Any kind other than 0 takes the login branch. Both branches
     * return Unit, and wrong argument types, or fields built for the other kind, fail with
     * ClassCastException at the casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Marker compared by identity with each composer.K() result in the handler caches below. A
        // result identical to it means nothing is stored yet, so a handler is built and passed to
        // composer.e0.
        val empty = x0.l_2.a
        val baseModifier = J0.n_2.K
        when (kind) {
            0 -> {
                val padding = paddingArg as h0_2
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                // dirty gains 4 or 2 only when changed has neither bit 2 nor bit 4 set. For
                // example, changed = 0 gives dirty 4 when composer.f(padding) is true and 2
                // otherwise, while changed = 18 has bit 2 set, so dirty stays 18.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                // Drawing is skipped through composer.O() only when dirty masked with 0x13 is
                // exactly 18 and composer.B() is true. With changed = 0 the mask gives 0 or 2, so
                // the body always runs; with changed = 18 the mask is 18 and the outcome rests on
                // composer.B().
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    val boxModifier = a_2.j(baseModifier, padding)
                    val screen = owner as CheckoutViewModel
                    val contextHolder = context as V_2
                    val presenterHolder = presenter as V_2
                    val settingsHolder = settings as V_2
                    // Box setup computes the policy, the composer.m() map and the materialized
                    // modifier before composer.Y(), then writes them through x0.d_2.V with the
                    // i1.j_2 setters. The same sequence is repeated for each container in this
                    // file, and each container is closed after its content, here by
                    // composer.p(true).
                    val measurePolicy = b0.p_2.e(J0.b_2.K, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = J0.a_2.c(boxModifier, composer)
                    val nodeFactory = i1.j_2.b
                    composer.Y()
                    // composer.O decides whether nodeFactory goes to composer.l or composer.h0()
                    // is called instead. The key-hash check below tests the same flag.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.d_2.V(i1.j_2.f, measurePolicy, composer)
                    x0.d_2.V(i1.j_2.e, localMap, composer)
                    val setKeyHash = i1.j_2.g
                    // A.e_2.r runs when composer.O is true or composer.K() differs from the
                    // keyHash read before composer.Y(). If the hash is unchanged on a later pass,
                    // the call is skipped.
                    if (composer.O || composer.K() != keyHash) {
                        A.e_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    x0.d_2.V(i1.j_2.d, materialized, composer)
                    val screenState = loginState
                    // Throws ClassCastException unless loginState holds a CheckoutUiState, so kind
                    // 0 must come from the CheckoutViewModel constructor.
                    val loadState = (screenState.value as CheckoutUiState).loadState
                    // Group 464954284 caches the bound screen::load reference. A fresh reference
                    // is made only when composer.h(screen) reports a change or the slot is still
                    // empty, and composer.p(false) closes the group before the reference is used.
                    composer.U(464954284)
                    val screenChanged = composer.h(screen)
                    var loadAction = composer.K()
                    if (screenChanged || loadAction === empty) {
                        val reference = screen::load
                        composer.e0(reference)
                        loadAction = reference
                    }
                    composer.p(false)
                    // LoadStateView.show gets the load state, the cached action and content
                    // wrapped by F0.g_2.b under key 47211653, with 384 as its flags. CheckoutBody
                    // receives emailField, phoneField, the screen state, passwordField,
                    // passwordVisible, codeField and the three V_2 holders, in that order.
                    LoadStateView.show(
                        loadState,
                        loadAction as () -> Unit,
                        F0.g_2.b(
                            47211653,
                            CheckoutBody(
                                strings,
                                emailField,
                                phoneField,
                                screenState,
                                passwordField,
                                passwordVisible,
                                codeField,
                                contextHolder,
                                presenterHolder,
                                settingsHolder,
                            ),
                            composer,
                        ),
                        composer,
                        384,
                    )
                    // Closes the box opened at composer.Y(), so the LoadStateView.show call sits
                    // between the opening sequence and this close.
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val padding = paddingArg as h0_2
                val composer = composerArg as x0.p_2
                val changed = (changedArg as Number).toInt()
                // Passed as the second argument to both o0.b row policies further down.
                val centerVertically = J0.b_2.U
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    val paddedModifier = a_2.j(baseModifier, padding)
                    // 24 is used twice: as the a_2.k argument on the padded modifier and as the
                    // gap height under the title.
                    val spacing = 24f
                    // The column modifier nests the scaffold padding first, then a_2.k with 24,
                    // then d_2.e with 1.0f.
                    val columnModifier = d_2.e(a_2.k(paddedModifier, spacing), 1.0f)
                    // These casts hold only for the kind 1 constructor. Kind 0 stores a
                    // CheckoutViewModel in owner and V_2 holders in the other three fields.
                    val scope = owner as CoroutineScope
                    val androidContext = context as Context
                    val viewModel = presenter as ProductPresenter
                    val settingsStore = settings as SettingsStore
                    // The column policy is built from b0.j_2.c and J0.b_2.W. It goes through the
                    // same setup sequence as the kind 0 box and is closed by composer.r() at the
                    // end of this branch.
                    val columnPolicy = b0.u_2.a(b0.j_2.c, J0.b_2.W, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = J0.a_2.c(columnModifier, composer)
                    val nodeFactory = i1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = i1.j_2.f
                    x0.d_2.V(setMeasurePolicy, columnPolicy, composer)
                    val setLocalMap = i1.j_2.e
                    x0.d_2.V(setLocalMap, localMap, composer)
                    val setKeyHash = i1.j_2.g
                    if (composer.O || composer.K() != keyHash) {
                        A.e_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = i1.j_2.d
                    x0.d_2.V(setModifier, materialized, composer)
                    val stateHolder = loginState
                    // The title follows LoginState.method: emailLoginTitle when it is exactly
                    // "email", and loginTitle for any other value.
                    val isEmail = (stateHolder.value as LoginState).method == "email"
                    val texts = strings
                    val title = if (isEmail) texts.emailLoginTitle else texts.loginTitle
                    val typographyKey = M4_2.a
                    // titleStyle is field f of the L4_2 read through composer.k(M4_2.a). The same
                    // lookup with field l styles the "or" text and the terms line.
                    val titleStyle = (composer.k(typographyKey) as L4_2).f
                    E4_2.b(
                        title, null, 0L, 0L, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        196608, 0, 65502,
                    )
                    b0.c_2.b(d_2.g(baseModifier, spacing), composer)
                    // step selects the middle section: 1 is the input form, 2 is the code form,
                    // and any other value falls into the SMS branch. For example, step 0 and step
                    // 3 both reach the SMS branch, which then requires smsStart.
                    val step = (stateHolder.value as LoginState).step
                    val phoneInput = phoneField
                    if (step != 1) {
                        if (step != 2) {
                            // SMS step: the user sends a prepared SMS to the shown number
                            composer.U(-342042644)
                            // The !! throws NullPointerException if the state reaches the SMS
                            // branch without an smsStart. Any state with such a step must
                            // therefore also carry smsStart.
                            val smsStart = (stateHolder.value as LoginState).smsStart!!
                            val smsTo = smsStart.smsTo
                            // texts.pick receives four variants, each embedding smsTo. The chosen
                            // one is drawn in the secondary text colour.
                            E4_2.b(
                                texts.pick(
                                    "Girmek \u00fc\u00e7in \u015fu belg\u00e4 SMS iberi\u0148: ${smsTo}. Tekst ta\u00fd\u00fdar, di\u0148e \u00abIber\u00bb d\u00fcwmesine basy\u0148. SMS-i \u00fdokarda \u00fdazan belgi\u0148izden iberi\u0148.",
                                    "\u0427\u0442\u043e\u0431\u044b \u0432\u043e\u0439\u0442\u0438, \u043e\u0442\u043f\u0440\u0430\u0432\u044c\u0442\u0435 SMS \u043d\u0430 \u043d\u043e\u043c\u0435\u0440 ${smsTo}. \u0422\u0435\u043a\u0441\u0442 \u0443\u0436\u0435 \u0433\u043e\u0442\u043e\u0432 \u2014 \u043f\u0440\u043e\u0441\u0442\u043e \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c\u00bb. \u041e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0439\u0442\u0435 \u0441 \u0442\u043e\u0433\u043e \u0436\u0435 \u043d\u043e\u043c\u0435\u0440\u0430, \u043a\u043e\u0442\u043e\u0440\u044b\u0439 \u0432\u0432\u0435\u043b\u0438.",
                                    "To sign in, send an SMS to ${smsTo}. The text is ready \u2014 just tap \u201cSend\u201d. Send it from the number you entered.",
                                    "Giri\u015f i\u00e7in ${smsTo} numaras\u0131na SMS g\u00f6nderin. Metin haz\u0131r \u2014 sadece \u201cG\u00f6nder\u201de dokunun. SMS'i girdi\u011finiz numaradan g\u00f6nderin.",
                                ),
                                null, AppColors.secondaryText(composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 131066,
                            )
                            val gap = 16f
                            b0.c_2.b(d_2.g(baseModifier, gap), composer)
                            val cardColor = AppColors.cardColor(composer)
                            val corner = 12f
                            val cardShape = i0.e_2.a(corner)
                            // The card fills the width with a shape built from 12f and cardColor,
                            // and holds SmsCardContent built from texts and smsStart. The same 12f
                            // is reused as the spacer width in the waiting row.
                            i4_2.a(
                                d_2.e(baseModifier, 1.0f), cardShape, cardColor, 0L, 0.0f, 0.0f, null,
                                F0.g_2.b(-1740867623, SmsCardContent(texts, smsStart, 5), composer), composer,
                                12582918, 120,
                            )
                            b0.c_2.b(d_2.g(baseModifier, gap), composer)
                            // Sending stays enabled until smsTimedOut turns true. After that the
                            // send button remains but is disabled, and the timeout group replaces
                            // the waiting row.
                            val sendEnabled = !(stateHolder.value as LoginState).smsTimedOut
                            val sendModifier = d_2.g(d_2.e(baseModifier, 1.0f), 52f)
                            composer.U(-288098208)
                            // The checks use or rather than ||, so composer.f(smsStart) and
                            // composer.h(androidContext) are both evaluated on every pass.
                            // OpenSmsAction is rebuilt when either reports a change or the slot is
                            // empty.
                            val sendChanged = composer.f(smsStart) or composer.h(androidContext)
                            var sendAction = composer.K()
                            if (sendChanged || sendAction === empty) {
                                sendAction = OpenSmsAction(smsStart, 18, androidContext)
                                composer.e0(sendAction)
                            }
                            composer.p(false)
                            // The send button fills the width at height 52f, takes its enabled
                            // state from sendEnabled and uses ButtonLabels(texts, 17) as label
                            // content.
                            b2_2.b(
                                sendAction as () -> Unit, sendModifier, sendEnabled, null, null, null, null, null,
                                F0.g_2.b(1678447972, ButtonLabels(texts, 17), composer), composer, 805306416, 504,
                            )
                            b0.c_2.b(d_2.g(baseModifier, gap), composer)
                            // Exactly one of two groups opens here: -340415299 for the timeout
                            // message with a retry button, or -340194982 for the waiting row. Each
                            // group is closed by composer.p(false) inside its own branch.
                            if ((stateHolder.value as LoginState).smsTimedOut) {
                                composer.U(-340415299)
                                E4_2.b(
                                    texts.smsTimeoutMessage, null, (composer.k(t0.p0.a) as n0_2).w, 0L, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066,
                                )
                                composer.U(-288071783)
                                // The retry handler is keyed on viewModel and stateHolder, both
                                // evaluated. It becomes LoginClickAction with stateHolder and 1,
                                // while the back action passes phoneInput and 2.
                                val retryChanged = composer.h(viewModel) or composer.f(stateHolder)
                                var retryAction = composer.K()
                                if (retryChanged || retryAction === empty) {
                                    retryAction = LoginClickAction(viewModel, stateHolder, 1)
                                    composer.e0(retryAction)
                                }
                                composer.p(false)
                                b2_2.l(
                                    retryAction as () -> Unit, null, false, null, null, null,
                                    F0.g_2.b(-1616813316, ButtonLabels(texts, 18), composer), composer, 805306368,
                                    510,
                                )
                                composer.p(false)
                            } else {
                                // The waiting row repeats the column's setup sequence, reusing
                                // nodeFactory and the column's setters, then draws i3_2.a, a 12f
                                // spacer from d_2.s and the waiting text. composer.p(true) closes
                                // the row, and then composer.p(false) closes group -340194982.
                                composer.U(-340194982)
                                val rowPolicy = o0.b(b0.j_2.a, centerVertically, composer, 48)
                                val rowKeyHash = composer.P
                                val rowLocalMap = composer.m()
                                val rowModifier = J0.a_2.c(baseModifier, composer)
                                composer.Y()
                                if (composer.O) {
                                    composer.l(nodeFactory)
                                } else {
                                    composer.h0()
                                }
                                x0.d_2.V(setMeasurePolicy, rowPolicy, composer)
                                x0.d_2.V(setLocalMap, rowLocalMap, composer)
                                if (composer.O || composer.K() != rowKeyHash) {
                                    A.e_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                                }
                                x0.d_2.V(setModifier, rowModifier, composer)
                                i3_2.a(d_2.o(baseModifier, 20f), 0L, 2f, 0L, 0, composer, 390, 26)
                                b0.c_2.b(d_2.s(baseModifier, corner), composer)
                                E4_2.b(
                                    texts.smsWaitingMessage, null, AppColors.secondaryText(composer), 0L, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066,
                                )
                                composer.p(true)
                                composer.p(false)
                            }
                            composer.U(-288057149)
                            // The extra button appears only when smsStart.devSimulate is true and
                            // the wait has not timed out. Group -288057149 opens before the check
                            // and closes after it, so it is balanced whether or not the button is
                            // drawn.
                            if (smsStart.devSimulate && !(stateHolder.value as LoginState).smsTimedOut) {
                                b0.c_2.b(d_2.g(baseModifier, 8f), composer)
                                composer.U(-288052768)
                                val simulateChanged = composer.h(viewModel)
                                var simulateAction = composer.K()
                                if (simulateChanged || simulateAction === empty) {
                                    // Bound reference to viewModel.simulate, rebuilt only when
                                    // composer.h(viewModel) reports a change.
                                    simulateAction = viewModel::simulate
                                    composer.e0(simulateAction)
                                }
                                composer.p(false)
                                b2_2.i(
                                    simulateAction as () -> Unit, d_2.e(baseModifier, 1.0f), false, null, null,
                                    null, null, F0.g_2.b(948233616, ButtonLabels(texts, 19), composer), composer,
                                    805306416, 508,
                                )
                            }
                            composer.p(false)
                            composer.U(-288048268)
                            // The back handler is LoginClickAction with phoneInput and 2. It is
                            // rebuilt only when composer.h(viewModel) reports a change or the slot
                            // is empty.
                            val backChanged = composer.h(viewModel)
                            var backAction = composer.K()
                            if (backChanged || backAction === empty) {
                                backAction = LoginClickAction(viewModel, phoneInput, 2)
                                composer.e0(backAction)
                            }
                            composer.p(false)
                            b2_2.l(
                                backAction as () -> Unit, null, false, null, null, null,
                                F0.g_2.b(-174375945, ButtonLabels(texts, 21), composer), composer, 805306368, 510,
                            )
                            // Closes group -342042644, opened at the start of the SMS branch.
                            composer.p(false)
                        } else {
                            // Code step: the user enters the code sent by e-mail or SMS
                            composer.U(-343423260)
                            // The code length follows the method: 6 characters when method is
                            // "email", and 4 for any other method. The same length gates the
                            // verify button and is passed to CodeInputChange.
                            val isEmailCode = (stateHolder.value as LoginState).method == "email"
                            val codeLength: Int
                            if (isEmailCode) {
                                codeLength = 6
                            } else {
                                codeLength = 4
                            }
                            val sentText: String
                            // The confirmation text names the e-mail address for the email method
                            // and the phone number otherwise. Both values are read from LoginState
                            // during this pass.
                            if (isEmailCode) {
                                val email = (stateHolder.value as LoginState).email
                                sentText = texts.pick(
                                    "Kod " + email + " salgysyna iberildi. Hat gelmese, \u00abSpam\u00bb bukjasyna seredi\u0148.",
                                    "\u041a\u043e\u0434 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d \u043d\u0430 ${email}. \u0415\u0441\u043b\u0438 \u043f\u0438\u0441\u044c\u043c\u0430 \u043d\u0435\u0442, \u043f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u0430\u043f\u043a\u0443 \u00ab\u0421\u043f\u0430\u043c\u00bb.",
                                    "The code was sent to ${email}. If there's no e-mail, check the \u201cSpam\u201d folder.",
                                    "Kod ${email} adresine g\u00f6nderildi. E-posta gelmediyse \u201cSpam\u201d klas\u00f6r\u00fcne bak\u0131n.",
                                )
                            } else {
                                val phone = (stateHolder.value as LoginState).phone
                                sentText = texts.pick(
                                    "Kod " + phone + " belg\u00e4 iberildi",
                                    "\u041a\u043e\u0434 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d \u043d\u0430 " + phone,
                                    "Code sent to " + phone,
                                    "Kod ${phone} numaras\u0131na g\u00f6nderildi",
                                )
                            }
                            E4_2.b(
                                sentText, null, AppColors.secondaryText(composer), 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 131066,
                            )
                            // testCode is shown in the accent colour only when it is non-null.
                            // Group -288165573 wraps the check and closes at composer.p(false) in
                            // either case.
                            val testCode = (stateHolder.value as LoginState).testCode
                            composer.U(-288165573)
                            if (testCode != null) {
                                E4_2.b(
                                    texts.pick(
                                        "Synag kody: " + testCode,
                                        "\u0422\u0435\u0441\u0442\u043e\u0432\u044b\u0439 \u043a\u043e\u0434: " + testCode,
                                        "Test code: " + testCode,
                                        "Test kodu: " + testCode,
                                    ),
                                    null, AppColors.accent(composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composer, 0, 0, 131066,
                                )
                            }
                            composer.p(false)
                            b0.c_2.b(d_2.g(baseModifier, 12f), composer)
                            val codeInput = codeField
                            // The cast to String requires codeField to hold a non-null String.
                            val code = codeInput.value as String
                            val codeKeyboard = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                            val codeModifier = d_2.e(baseModifier, 1.0f)
                            composer.U(-288158808)
                            // CodeInputChange captures codeLength, so composer.d(codeLength) makes
                            // it be rebuilt when the length switches between 6 and 4.
                            val lengthChanged = composer.d(codeLength)
                            var codeChange = composer.K()
                            if (lengthChanged || codeChange === empty) {
                                codeChange = CodeInputChange(codeLength, codeInput)
                                composer.e0(codeChange)
                            }
                            composer.s()
                            X2_2.a(
                                code, codeChange as (String) -> Unit, codeModifier, false, false, null,
                                F0.g_2.b(228874266, CodeFieldLabel(0, texts, isEmailCode), composer), null, null,
                                null, null, null, null, false, null, codeKeyboard, null, true, 0, 0, null, null,
                                composer, 1573248, 12779520, 8224696,
                            )
                            b0.c_2.b(d_2.g(baseModifier, 16f), composer)
                            // Verify needs the code length to match exactly and no load to be in
                            // progress. With the email method, "123456" enables it and "12345"
                            // does not. While loading, it stays disabled regardless of the code.
                            val verifyEnabled = (codeInput.value as String).length == codeLength &&
                                !LoginStates.current(stateHolder).loading
                            val verifyModifier = d_2.g(d_2.f(baseModifier), 52f)
                            composer.U(-288143449)
                            val verifyChanged = composer.h(viewModel)
                            var verifyAction = composer.K()
                            if (verifyChanged || verifyAction === empty) {
                                // The verify and change handlers are both LoginClickAction over
                                // viewModel and codeInput, differing only in the last argument: 3
                                // here and 0 for the change button. Each is rebuilt only when
                                // composer.h(viewModel) reports a change.
                                verifyAction = LoginClickAction(viewModel, codeInput, 3)
                                composer.e0(verifyAction)
                            }
                            composer.s()
                            b2_2.b(
                                verifyAction as () -> Unit, verifyModifier, verifyEnabled, null, null, null, null,
                                null, F0.g_2.b(1675861124, ButtonLabels(texts, 16), composer), composer, 805306416,
                                504,
                            )
                            composer.U(-288135213)
                            val changeChanged = composer.h(viewModel)
                            var changeAction = composer.K()
                            if (changeChanged || changeAction === empty) {
                                changeAction = LoginClickAction(viewModel, codeInput, 0)
                                composer.e0(changeAction)
                            }
                            composer.s()
                            // CodeSecondaryText receives isEmailCode, so the secondary button's
                            // content depends on the method.
                            b2_2.l(
                                changeAction as () -> Unit, null, false, null, null, null,
                                F0.g_2.b(-855096937, CodeSecondaryText(texts, isEmailCode), composer), composer,
                                805306368, 510,
                            )
                            // Closes group -343423260, opened at the start of the code branch.
                            composer.s()
                        }
                    } else {
                        // Input step: e-mail, phone or password sign-in
                        composer.U(-349238705)
                        // clientId comes from LoginStates.current(stateHolder). When it is null,
                        // the external button and the divider row are skipped, but group
                        // -288359546 is still opened and closed.
                        val clientId = LoginStates.current(stateHolder).clientId
                        composer.U(-288359546)
                        if (clientId != null) {
                            val externalEnabled = !LoginStates.current(stateHolder).loading
                            val externalModifier = d_2.g(d_2.f(baseModifier), 52f)
                            composer.U(-288357306)
                            // scope, androidContext, clientId and viewModel are combined with or,
                            // so all four are evaluated. Any reported change rebuilds
                            // ExternalSignInAction.
                            val externalChanged = composer.h(scope) or composer.h(androidContext) or
                                composer.f(clientId) or composer.h(viewModel)
                            var externalAction = composer.K()
                            if (externalChanged || externalAction === empty) {
                                externalAction = ExternalSignInAction(scope, androidContext, clientId, viewModel)
                                composer.e0(externalAction)
                            }
                            composer.s()
                            // The external button is disabled while loading and uses
                            // ButtonLabels(texts, 20) as its label content.
                            b2_2.i(
                                externalAction as () -> Unit, externalModifier, externalEnabled, null, null, null,
                                null, F0.g_2.b(1760291600, ButtonLabels(texts, 20), composer), composer, 805306416,
                                504,
                            )
                            // In the divider row, orText sits between two b2_2.f calls, each sized
                            // with q0.a(rowScope, baseModifier, 1.0f). The row is set up through
                            // x0.d_2.G, composer.x() and composer.A() and is closed by
                            // composer.r().
                            val dividerRowModifier = a_2.m(d_2.f(baseModifier), 0.0f, 16f, 1)
                            val rowPolicy = o0.b(b0.j_2.a, centerVertically, composer, 48)
                            val rowKeyHash = x0.d_2.G(composer)
                            val rowLocalMap = composer.x()
                            val rowModifier = J0.a_2.c(dividerRowModifier, composer)
                            val rowNodeFactory = i1.j_2.a()
                            composer.Y()
                            if (composer.A()) {
                                composer.l(rowNodeFactory)
                            } else {
                                composer.h0()
                            }
                            x0.d_2.V(i1.j_2.c(), rowPolicy, composer)
                            x0.d_2.V(i1.j_2.e(), rowLocalMap, composer)
                            val rowSetKeyHash = i1.j_2.b()
                            if (composer.A() || composer.K() != rowKeyHash) {
                                A.e_2.r(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                            }
                            x0.d_2.V(i1.j_2.d(), rowModifier, composer)
                            val rowScope = r0.a
                            b2_2.f(q0.a(rowScope, baseModifier, 1.0f), 0.0f, AppColors.divider(composer), composer, 0, 2)
                            val orText = texts.orText
                            val orColor = AppColors.secondaryText(composer)
                            E4_2.b(
                                orText, a_2.m(baseModifier, 12f, 0.0f, 2), orColor, 0L, null, 0L, null, null, 0L,
                                0, false, 0, 0, (composer.k(typographyKey) as L4_2).l, composer, 48, 0, 65528,
                            )
                            b2_2.f(q0.a(rowScope, baseModifier, 1.0f), 0.0f, AppColors.divider(composer), composer, 0, 2)
                            composer.r()
                        }
                        composer.s()
                        // The field follows activeMethod(): "email" shows only the e-mail field,
                        // and every other method, "password" included, shows the phone field.
                        val usesEmail = LoginStates.current(stateHolder).activeMethod() == "email"
                        val emailInput = emailField
                        if (usesEmail) {
                            composer.U(-347374241)
                            val email = emailInput.value as String
                            val emailKeyboard = KeyboardOptions(keyboardType = KeyboardType.Email)
                            val emailModifier = d_2.f(baseModifier)
                            composer.U(-288297584)
                            // The e-mail change handler has no keys. It is built once, while the
                            // slot is empty, as FieldUpdate over emailInput with 14, and reused
                            // afterwards.
                            var emailChange = composer.K()
                            if (emailChange === empty) {
                                emailChange = FieldUpdate(14, emailInput)
                                composer.e0(emailChange)
                            }
                            composer.s()
                            X2_2.a(
                                email, emailChange as (String) -> Unit, emailModifier, false, false, null,
                                F0.g_2.b(81688529, FieldLabels(texts, 12), composer), LoginFieldSlots.emailPlaceholder,
                                null, null, null, null, null, false, null, emailKeyboard, null, true, 0, 0, null,
                                null, composer, 14156208, 12779520, 8224568,
                            )
                            composer.s()
                        } else {
                            composer.U(-346903971)
                            val phone = phoneInput.value as String
                            val phoneKeyboard = KeyboardOptions(keyboardType = KeyboardType.Phone)
                            val phoneModifier = d_2.f(baseModifier)
                            composer.U(-288282461)
                            // The phone handler follows the same build-once rule with 15.
                            // LoginFieldSlots.phonePrefix fills a slot that the e-mail field
                            // leaves null.
                            var phoneChange = composer.K()
                            if (phoneChange === empty) {
                                phoneChange = FieldUpdate(15, phoneInput)
                                composer.e0(phoneChange)
                            }
                            composer.s()
                            X2_2.a(
                                phone, phoneChange as (String) -> Unit, phoneModifier, false, false, null,
                                F0.g_2.b(-661261336, FieldLabels(texts, 13), composer), LoginFieldSlots.phonePlaceholder,
                                null, null, LoginFieldSlots.phonePrefix, null, null, false, null, phoneKeyboard, null,
                                true, 0, 0, null, null, composer, 14156208, 12779526, 8223544,
                            )
                            composer.s()
                        }
                        composer.U(-288266905)
                        val usesPassword = LoginStates.current(stateHolder).activeMethod() == "password"
                        val passwordInput = passwordField
                        // The password field is added below the phone field only for the
                        // "password" method. The 12f spacer is inside the check, so no gap is left
                        // when the field is absent.
                        if (usesPassword) {
                            b0.c_2.b(d_2.g(baseModifier, 12f), composer)
                            val password = passwordInput.value as String
                            val visibleState = passwordVisible
                            // The transformation follows passwordVisible: x1.H_2.K when the
                            // Boolean is true, otherwise a new x1.t_2() on each pass.
                            // PasswordToggle receives the same holder.
                            val transformation: x1.I_2 =
                                if (visibleState.value as Boolean) x1.H_2.K else x1.t_2()
                            val passwordKeyboard = KeyboardOptions(keyboardType = KeyboardType.Password)
                            val passwordModifier = d_2.f(baseModifier)
                            composer.U(-288260820)
                            var passwordChange = composer.K()
                            if (passwordChange === empty) {
                                passwordChange = FieldUpdate(16, passwordInput)
                                composer.e0(passwordChange)
                            }
                            composer.s()
                            X2_2.a(
                                password, passwordChange as (String) -> Unit, passwordModifier, false, false, null,
                                F0.g_2.b(-52894160, FieldLabels(texts, 14), composer), null, null,
                                F0.g_2.b(121052659, PasswordToggle(2, visibleState), composer), null, null, null,
                                false, transformation, passwordKeyboard, null, true, 0, 0, null, null, composer,
                                806879664, 12779520, 8207800,
                            )
                        }
                        composer.s()
                        b0.c_2.b(d_2.g(baseModifier, 16f), composer)
                        val submitEnabled: Boolean
                        // Submit is disabled while loading. Otherwise, email needs
                        // Patterns.EMAIL_ADDRESS to match the whole e-mail text. Password needs a
                        // phone of exactly 8 characters and a non-empty password, and any other
                        // method needs only the 8-character phone. For example, "12345678" enables
                        // the phone method and "1234567" does not.
                        if (!LoginStates.current(stateHolder).loading) {
                            val method = LoginStates.current(stateHolder).activeMethod()
                            if (if (method == "email") {
                                    Patterns.EMAIL_ADDRESS.matcher(emailInput.value as String).matches()
                                } else if (method == "password") {
                                    (phoneInput.value as String).length == 8 &&
                                        (passwordInput.value as String).length > 0
                                } else {
                                    (phoneInput.value as String).length == 8
                                }
                            ) {
                                submitEnabled = true
                            } else {
                                submitEnabled = false
                            }
                        } else {
                            submitEnabled = false
                        }
                        val submitModifier = d_2.g(d_2.f(baseModifier), 52f)
                        composer.U(-288230515)
                        // The submit handler captures the state and all three inputs but is keyed
                        // on stateHolder and viewModel, both evaluated with or.
                        val submitChanged = composer.f(stateHolder) or composer.h(viewModel)
                        var submitAction = composer.K()
                        if (submitChanged || submitAction === empty) {
                            submitAction = SubmitLoginAction(viewModel, stateHolder, phoneInput, passwordInput, emailInput)
                            composer.e0(submitAction)
                        }
                        composer.s()
                        b2_2.b(
                            submitAction as () -> Unit, submitModifier, submitEnabled, null, null, null, null, null,
                            F0.g_2.b(234273869, SubmitButtonContent(texts, stateHolder, 3), composer), composer,
                            805306416, 504,
                        )
                        // Offer every sign-in method other than the current one
                        val methods = LoginStates.current(stateHolder).methods
                        // Each item is compared with activeMethod(), which is re-read for every
                        // item. With methods ["email", "phone", "password"] and active "phone",
                        // the list becomes ["email", "password"] and two buttons follow. A
                        // duplicate entry in methods yields a duplicate button.
                        val otherMethods = ArrayList<Any?>()
                        for (item in methods) {
                            if ((item as String) != LoginStates.current(stateHolder).activeMethod()) {
                                otherMethods.add(item)
                            }
                        }
                        val size = otherMethods.size
                        var index = 0
                        // Each button opens its own group -1038096136, keyed on viewModel and the
                        // method string, so SwitchMethodAction is rebuilt when the method at a
                        // position changes. The action also captures passwordInput.
                        while (index < size) {
                            val item = otherMethods[index]
                            index++
                            val method = item as String
                            composer.U(-1038096136)
                            val methodChanged = composer.h(viewModel) or composer.f(method)
                            var switchAction = composer.K()
                            if (methodChanged || switchAction === empty) {
                                switchAction = SwitchMethodAction(viewModel, method, passwordInput)
                                composer.e0(switchAction)
                            }
                            composer.s()
                            b2_2.l(
                                switchAction as () -> Unit, null, false, null, null, null,
                                F0.g_2.b(1274856874, MethodButtonContent(method, texts, stateHolder, 15), composer),
                                composer, 805306368, 510,
                            )
                        }
                        // Closes group -349238705, opened at the start of the input branch.
                        composer.s()
                    }
                    // The error text follows whichever step was shown. It uses
                    // texts.errorMessage(error.code) in the colour from composer.k(t0.p0.a), and
                    // group -288044381 surrounds the check either way.
                    val error = LoginStates.current(stateHolder).error
                    composer.U(-288044381)
                    if (error != null) {
                        b0.c_2.b(d_2.g(baseModifier, 12f), composer)
                        E4_2.b(
                            texts.errorMessage(error.code), null, (composer.k(t0.p0.a) as n0_2).a(), 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066,
                        )
                    }
                    composer.s()
                    b0.c_2.b(d_2.g(baseModifier, 20f), composer)
                    // Terms and privacy notice with links to the current server
                    val baseUrl = settingsStore.environment.current.baseUrl.trimEnd('/')
                    val linkStyle = r1.B_2(
                        AppColors.accent(composer), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        TextDecoration.Underline, null, 61438,
                    )
                    // The text is built in place from termsPrefix, the terms link text, termsJoin,
                    // the privacy link text and a final ".". Each value from annotated.d is handed
                    // back to annotated.c.
                    val annotated = r1.c_2()
                    val termsPrefix = texts.termsPrefix
                    val lang = texts.lang
                    val withPrefix = annotated.K.append(termsPrefix)
                    // annotated.d is called after termsPrefix is appended, so only termsLinkText
                    // is appended between it and annotated.c. The target carries lang from texts.
                    val termsLink = annotated.d(r1.l_2("$baseUrl/terms?lang=$lang", r1.G_2(linkStyle)))
                    val withTerms: StringBuilder
                    // annotated.c runs in finally, so the value from annotated.d is passed back
                    // even if appending throws.
                    try {
                        withTerms = withPrefix.append(texts.termsLinkText)
                    } finally {
                        annotated.c(termsLink)
                    }
                    val withJoin = withTerms.append(texts.termsJoin)
                    // The privacy link repeats the terms pattern, wrapping only privacyLinkText
                    // between annotated.d and annotated.c.
                    val privacyLink = annotated.d(r1.l_2("$baseUrl/privacy?lang=$lang", r1.G_2(linkStyle)))
                    val withPrivacy: StringBuilder
                    try {
                        withPrivacy = withJoin.append(texts.privacyLinkText)
                    } finally {
                        annotated.c(privacyLink)
                    }
                    withPrivacy.append(".")
                    // E4_2.c draws the result of annotated.e() in the secondary colour with
                    // typography field l.
                    E4_2.c(
                        annotated.e(), null, AppColors.secondaryText(composer), 0L, 0L, 0L, 0, false, 0, 0, null,
                        null, (composer.k(M4_2.a) as L4_2).l, composer, 0,
                    )
                    // Closes the column whose setup began with composer.Y() near the start of this
                    // branch.
                    composer.r()
                }
                return Unit
            }
        }
    }
}
