/*
 * Holds the gaps between tags, read from the TagView styleable attributes; the containers call
 * init in their constructors, then read spaceH and spaceV while placing children.
 */
package com.cydenex.widget.tag

import android.content.Context
import android.util.AttributeSet

/**
 * Tag 建造者
 *
 */
class TagBuilder {
    /**
     * 列间距
     */
    var spaceH = 0

    /**
     * 行间距
     */
    var spaceV = 0

    /**
     * 初始化
     *
     * @param context 上下文
     * @param attrs   布局属性设置
     */
    public fun init(context: Context, attrs: AttributeSet?) {
        // With no attributes, or an unset one, the gap stays 0.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.TagView)
            spaceH = array.getDimensionPixelOffset(R.styleable.TagView_tag_padding_item_h, 0)
            spaceV = array.getDimensionPixelOffset(R.styleable.TagView_tag_padding_item_v, 0)
            array.recycle()
        }
    }
}
