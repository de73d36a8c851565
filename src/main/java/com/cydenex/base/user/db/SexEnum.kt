/*
 * Maps sex choices to the Int codes compared against UserBean.sex.
 */
package com.cydenex.base.user.db

enum class SexEnum(val type: Int) {
    unlimit(0), boy(1), girl(2)
}
