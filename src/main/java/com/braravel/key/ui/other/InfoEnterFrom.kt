package com.braravel.key.ui.other

/**
 * Records which screen opened the user info page.
 */
enum class InfoEnterFrom {

    COMMON,//默认首页query
    ZONE_THEME,//小圈主题广场
    CITY//同城

}
