/*
 * Reads the reason string the login screen was opened with and compares it with LoginStatusImpl's
 * reason constants, so each check is true only for its own reason.
 */
package com.braravel.key.ui.login

import android.content.Intent
import com.braravel.key.LoginStatusImpl

/** True when the login screen was opened because the account logged in on another device. */
fun isLoginOther(intent: Intent?): Boolean = reason(intent) == LoginStatusImpl.REASON_LOGIN_OTHER

/** True when the login screen was opened because the login token is no longer valid. */
fun isTokenInvalid(intent: Intent?): Boolean = reason(intent) == LoginStatusImpl.REASON_TOKEN_INVALID

/** True when the login screen was opened because the account or device is frozen. */
fun isFrozenDevice(intent: Intent?): Boolean = reason(intent) == LoginStatusImpl.REASON_FROZEN_DEVICE

/**
 * A null intent or a missing extra yields null, which matches no reason.
 */
private fun reason(intent: Intent?): String? = intent?.getStringExtra(LoginStatusImpl.EXTRA_REASON)
