/*
 * Base for profile views that also act as an activity-result callback. Each result is filtered,
 * and only a matching returned intent is forwarded to the overridable onActivityResult(Intent).
 */
package com.braravel.key.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cydenex.base.assembly.BaseAssemblyImpl

abstract class UserInfoImplBase(
    rootView: View
) : BaseAssemblyImpl(rootView), ActivityResultCallback<ActivityResult> {

    /**
     * Subclasses override this to name the result type they accept. The returned intent's "type"
     * extra must equal this value's type.
     */
    open fun onCreateBackType() = ActionResultType.NONO

    override fun onActivityResult(result: ActivityResult?) {
        result?.data?.let { intent ->
            val resultType = intent.getStringExtra("type")
            // A result is forwarded only when the code is RESULT_OK and the type extra matches. A
            // null result or null data intent is dropped silently.
            if (Activity.RESULT_OK == result.resultCode && resultType == onCreateBackType().type) {
                onActivityResult(intent)
            }
        }
    }

    // Called with the returned intent when its "type" extra matches onCreateBackType().
    open fun onActivityResult(intent: Intent) {

    }

    fun getRegisterTag() = TAG
}
