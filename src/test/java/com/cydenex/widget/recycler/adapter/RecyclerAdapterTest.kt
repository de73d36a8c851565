/*
 * Checks how the adapter lays out its rows: head views first, then data items, then foot views.
 * While the data is empty, one empty row takes the items' place. A head's or foot's layout
 * resource is also its view type, and data rows have type 0. bindAll creates and binds one holder
 * per position through the adapter's own type lookup, and Probe records which bind hook ran and at
 * what position.
 */
package com.cydenex.widget.recycler.adapter

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecyclerAdapterTest {

    /**
     * Three different framework layouts, so head, foot and empty rows get view types that can be
     * told apart.
     */
    private val head = android.R.layout.simple_list_item_2
    private val foot = android.R.layout.simple_spinner_item
    private val empty = android.R.layout.simple_list_item_checked

    /** Records what each bind hook received. */
    private class Probe : RecyclerSingleSelectAdapter<String>(android.R.layout.simple_list_item_1) {
        val binds = ArrayList<String>()
        override fun onBindViewHolder(holder: BaseViewHolder, data: String, position: Int) {
            binds += "item:$data@$position"
        }
        override fun onItemBindHeadViewHolder(holder: BaseViewHolder, res: Int, position: Int) {
            binds += "head@$position"
        }
        override fun onItemBindFootViewHolder(holder: BaseViewHolder, res: Int, position: Int) {
            binds += "foot@$position"
        }
        override fun onItemBindEmptyViewHolder(holder: BaseViewHolder, position: Int) {
            binds += "empty@$position"
        }
    }

    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    /**
     * The position passed on is the adapter position including the head row, which is why "a"
     * binds at 1, not 0.
     */
    private fun bindAll(adapter: Probe): List<BaseViewHolder> = (0 until adapter.itemCount).map {
        adapter.onCreateViewHolder(parent, adapter.getItemViewType(it)).also { h -> adapter.onBindViewHolder(h, it) }
    }

    @Test
    fun rowsAreHeadsThenItemsThenFootsAndClickGivesTheRowItem() {
        val adapter = Probe()
        adapter.addHeadView(head)
        adapter.addFootView(foot)
        adapter.setNewData(listOf("a", "b"))
        val clicked = ArrayList<String>()
        // The listener receives the clicked view, that row's data item and its holder.
        adapter.setItemClickListener(OnItemClickListener { _: View, data: String, _: BaseViewHolder -> clicked += data })

        val holders = bindAll(adapter)

        assertEquals(listOf("head@0", "item:a@1", "item:b@2", "foot@3"), adapter.binds)
        assertEquals(head, adapter.getItemViewType(0))
        assertEquals(foot, adapter.getItemViewType(3))
        // Position 2 is the second data row, after the head and "a", so the click gives "b".
        holders[2].itemView.performClick()
        assertEquals(listOf("b"), clicked)
    }

    @Test
    fun emptyRowShowsOnlyWhileDataIsEmpty() {
        val adapter = Probe()
        adapter.addHeadView(head)
        // With an empty layout set and no data there are two rows: the head, then the empty row at
        // 1.
        adapter.emptyRes = empty
        bindAll(adapter)
        assertEquals(listOf("head@0", "empty@1"), adapter.binds)

        // One item replaces the empty row: the count stays 2 and position 1 becomes a data row of
        // type 0.
        adapter.addItem("x")
        assertEquals(2, adapter.itemCount)
        assertEquals(0, adapter.getItemViewType(1))
    }

    @Test
    fun singleSelectReturnsTheSelectedItem() {
        val adapter = Probe()
        adapter.setNewData(listOf("a", "b", "c"))
        // currentSelectPosition returns the selected item, and null while nothing is selected.
        assertNull(adapter.currentSelectPosition)

        // selectPosition becomes 1, and currentSelectPosition then gives the data at that index,
        // "b".
        adapter.setCurrentSelectPosition(1)

        assertEquals(1, adapter.selectPosition)
        assertEquals("b", adapter.currentSelectPosition)
    }
}
