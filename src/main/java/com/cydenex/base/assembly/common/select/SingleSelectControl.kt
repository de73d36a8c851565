/*
 * Keeps the selection in the mark view's selected state rather than in a field.
 */
package com.cydenex.base.assembly.common.select

/** A single on/off selection (e.g. an agreement); each toggle calls onChange. */
class SingleSelectControl(private val listener: SingleSelectListener, private val onChange: () -> Unit) {

    /**
     * Nothing toggles until this is called.
     */
    fun initView() {
        listener.onSingleSelectButtonView().setOnClickListener {
            val selectView = listener.onSingleSelectView()
            selectView.isSelected = !selectView.isSelected
            onChange()
        }
    }

    /**
     * Read from the view each time.
     */
    fun isSelect(): Boolean = listener.onSingleSelectView().isSelected
}
