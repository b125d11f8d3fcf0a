// The sign-in form's view model, code label and field slots under the names LoginScreenContent (kind 1) gives them.
package app.login

import androidx.compose.runtime.internal.ComposableLambda

typealias ProductPresenter = AuthViewModel

/** ContentLambda 0: the code field's label (the e-mail or the SMS code). */
typealias CodeFieldLabel = ContentLambda

/** The first commit's placeholders and prefix of the e-mail and phone fields. */
object LoginFieldSlots {
    @JvmStatic val emailPlaceholder: ComposableLambda get() = ContentLambdas.emailLambda
    @JvmStatic val phonePlaceholder: ComposableLambda get() = ContentLambdas.codeLambda
    @JvmStatic val phonePrefix: ComposableLambda get() = ContentLambdas.phoneLambda
}
