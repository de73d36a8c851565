/*
 * Receives SignIndexAssembly's sign-in info, sign-in results and fetch errors.
 */
package com.cydenex.base.user.service.sign

interface SignIndexInfoView {
    fun onGetSignInfoError(err: String?)
    fun onGetSignInfoSucResult(signInfoMode: SignInfoMode)
    fun onSignInSucResult(signInfoMode: SignInfoMode)
}
