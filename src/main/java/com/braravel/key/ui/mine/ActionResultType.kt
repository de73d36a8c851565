/*
 * Lists result kinds, each carrying a string identical to its constant name.
 */
package com.braravel.key.ui.mine

enum class ActionResultType(val type: String) {
    NONO("NONO"), Colleges("Colleges"), Occupation("Occupation"), CityPermanent("CityPermanent"), Friends("Friends");
}
