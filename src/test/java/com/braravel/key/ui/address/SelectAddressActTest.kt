/*
 * Checks the address picker by typing "Coffee" into the search field's inner EditText and letting
 * 300 ms of main-looper time pass, so work posted with a delay runs. It then clicks the toolbar's
 * right button and reads the result Robolectric recorded. The result must be RESULT_OK with a
 * PoiItem under "info" titled as typed.
 */
package com.braravel.key.ui.address

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.amap.api.services.core.PoiItem
import com.braravel.key.R
import com.cydenex.c.ContextHolder
import com.cydenex.widget.text.edit.EditView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectAddressActTest {

    /** Typing a place name finds it (at the map centre) and saving hands the picked place back to the chat. */
    @Test
    fun typedPlaceIsFoundAndSavedAsTheResult() {
        // Set before the activity is built, so code reaching for ContextHolder during setup finds
        // the application.
        ContextHolder.setContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(SelectAddressAct::class.java).setup().get()

        activity.findViewById<EditView>(R.id.rlSearch).getEditTextView()!!.setText("Coffee")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        activity.findViewById<android.view.View>(R.id.toolbar_right_button).performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // getParcelableExtra gives null when "info" is absent, and the !! makes that a failure.
        val place = result.resultIntent.getParcelableExtra<PoiItem>("info")!!
        assertEquals("Coffee", place.title)
    }
}
