/*
 * Combines the context-aware assembly view with the sign-in result callbacks.
 */
package com.cydenex.base.user.service.sign

import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext

interface SignIndexAssemblyView :
    BaseAssemblyViewWithContext, SignIndexInfoView
