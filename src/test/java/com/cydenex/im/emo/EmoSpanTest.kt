/*
 * Checks emoticon replacement: tags registered with EmoManager get an ImageSpan over their exact
 * character range, while the text itself is left unchanged. In an edit field, a deletion that cuts
 * into an emoticon removes the whole tag. spans reads back the start and end of every ImageSpan so
 * the ranges can be compared as plain pairs.
 */
package com.cydenex.im.emo

import android.app.Application
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmoSpanTest {

    private val context: Application by lazy { RuntimeEnvironment.getApplication() }

    /**
     * The cast relies on the text carrying spans, which holds for a TextView after replacement and
     * for an EditText's Editable.
     */
    private fun spans(text: CharSequence): List<Pair<Int, Int>> {
        val spanned = text as Spanned
        return spanned.getSpans(0, text.length, ImageSpan::class.java)
            .map { spanned.getSpanStart(it) to spanned.getSpanEnd(it) }
    }

    @Test
    fun knownTagsInAMessageBecomeEmoticons() {
        EmoManager.addEmoEntry("[OK]", android.R.drawable.star_on)
        val view = TextView(context)
        // "[OK]" starts at index 2 and ends before index 6, so the only span is 2 to 6. "[ok]"
        // differs in case, and "[nope]" is not registered.
        view.replaceEmoticons("ok[OK]? [ok] [nope]")
        // Exact, case-sensitive tags only; unknown ones stay as text.
        assertEquals("ok[OK]? [ok] [nope]", view.text.toString())
        assertEquals(listOf(2 to 6), spans(view.text))
    }

    @Test
    fun deletingIntoAnEmoticonRemovesTheWholeTag() {
        EmoManager.addEmoEntry("[OK]", android.R.drawable.star_on)
        val edit = EditText(context)
        // The emoticon behaviour is attached before the text is set; setText then gets the span
        // over 2 to 6.
        edit.addEmoticons()
        edit.setText("hi[OK]")
        assertEquals(listOf(2 to 6), spans(edit.text))
        // A backspace at the end takes "]" and with it the rest of the tag.
        edit.text.delete(5, 6)
        assertEquals("hi", edit.text.toString())
    }
}
