/*
 * A map view that passes every touch event to at most one listener before normal dispatch. Before
 * drawing its children it paints a white rectangle over its full bounds.
 */
package com.cydenex.third.map.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import com.amap.api.maps.MapView

/**
 * 转发触摸事件给监听器，并绘制白色背景的地图控件。
 */
class MapTouchExpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MapView(context, attrs, defStyleAttr) {
    interface MapTouchExListener{
        fun dispatchTouchEvent(ev: MotionEvent?)
    }
    /**
     * Only one listener is held; binding again replaces the previous one.
     */
    private var mapTouchExListener:MapTouchExListener?=null
    fun bindTouchListener(listener:MapTouchExListener){
        this.mapTouchExListener=listener
    }
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The listener sees the event before the map handles it and cannot change the returned
        // value.
        mapTouchExListener?.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The fill sits beneath the children because it is drawn before super.dispatchDraw.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val r = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val pt= Paint(Paint.ANTI_ALIAS_FLAG)
        //画笔颜色
        pt.color = Color.WHITE
        //绘制矩形
        canvas.drawRect(r, pt)
        super.dispatchDraw(canvas)
    }
}
