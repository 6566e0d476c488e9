/*
 * Holds route path strings for the login module's screens, each formed as /login/ followed by the
 * screen's class name.
 */
package app.route

object LoginRoutes {
    const val loginPath = "/login/LoginActivity"
    const val setPasswordPath = "/login/SetPasswordActivity"
    const val chooseGenderPath = "/login/ChooseGenderActivity"
    const val verifyPhonePath = "/login/VerifyPhoneActivity"
    const val bindPhonePath = "/login/BindPhoneActivity"
    const val chooseUrlPath = "/login/ChooseUrlActivity"
}
