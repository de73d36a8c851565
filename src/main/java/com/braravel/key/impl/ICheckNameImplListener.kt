/*
 * The method has an empty default body, so implementers override it only to react.
 */
package com.braravel.key.impl

/** Told the nickname status after every change of the watched text. */
interface ICheckNameImplListener {
    fun onCheckNameStatus(cnse: CheckNameStatusEnum) {}
}
