package com.braravel.key.assembly.lauch

import android.view.View
import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext

/**
 * The launch screen's side of [CommonLaunchAssembly]: the privacy panel with its two buttons, and what to do once
 * the privacy policy is accepted.
 */
interface CommonLaunchAssemblyView : BaseAssemblyViewWithContext {

    /** The privacy consent panel; shown only while consent for this version is missing. */
    fun privacyContentView(): View?

    /** Refusing the privacy policy closes the app. */
    fun refuseButtonView(): View

    /** Accepting the privacy policy stores the consent and goes on. */
    fun agreeButtonView(): View

    /** Called once consent for the current version is stored (at once when it already was). */
    fun agreeLaunchPrivacy()
}
