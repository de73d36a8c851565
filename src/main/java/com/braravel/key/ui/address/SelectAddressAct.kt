/*
 * Lets the user pick a point of interest near the map centre and return it to the caller. Each map
 * move stores the new centre and city and reloads page one of a keyword search built from the
 * search box text. Typing reloads after a 200 ms pause, and the keyboard search action reloads at
 * once. Results arrive in onPoiSearched, which replaces the list for the first page and appends
 * later pages, while scrolling near the end asks for currentPage + 1. A short tap on the map
 * collapses the list panel, the toggle button expands or collapses it, and Save returns the
 * adapter's selected item as the "info" extra with RESULT_OK.
 */
package com.braravel.key.ui.address

import android.animation.AnimatorSet
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.poisearch.PoiResult
import com.braravel.key.R
import com.braravel.key.adapter.SelectAddressAdapter
import com.braravel.key.databinding.MapAddessSelectActivityBinding
import com.cydenex.base.softkey.SoftKeyBoardDetector
import com.cydenex.third.map.service.PoiSearchAssembly
import com.cydenex.third.map.service.PoiSearchAssemblyView
import com.cydenex.third.map.ui.MapBaseAct
import com.cydenex.third.map.widget.MapTouchExpView
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.base.anim.ViewAnimHelper
import com.cydenex.widget.recycler.diver.DiverItemDecoration
import com.cydenex.widget.text.edit.EditStatusListener
import kotlin.math.abs

/**
 * 选择地址
 */
class SelectAddressAct : MapBaseAct<MapAddessSelectActivityBinding>(), PoiSearchAssemblyView {
    /**
     * Stays null until the first map-move callback; until then getData searches around LatLng(0.0,
     * 0.0).
     */
    private var currentLatLng: LatLng? = null // 圆心点
    /**
     * Taken from the reverse-geocode result on each map move, and becomes null when no address
     * comes back.
     */
    private var city: String? = null // 地图中心所在的城市

    /**
     * Together with downX and downY, this is set on ACTION_DOWN and compared on ACTION_UP or
     * ACTION_CANCEL to tell a tap from a drag.
     */
    private var downTime = 0L // 记录按下的时间
    private var downX = 0f
    private var downY = 0f
    /**
     * The page number that makes onPoiSearched replace the list instead of appending to it.
     */
    private val startPage = 1 // 起始页
    /**
     * Also the minimum list size before scrolling requests the next page, so a first page shorter
     * than 20 items never loads more.
     */
    private val pageSize = 20 // 每页数量
    /**
     * Updated from the page number of each search result, so the next-page request is one past the
     * last answered page.
     */
    private var currentPage = 0 // 当前页
    /**
     * Main-thread handler used only to debounce text changes.
     */
    private val editHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun onCreateContentBind(): MapAddessSelectActivityBinding {
        return MapAddessSelectActivityBinding.inflate(layoutInflater)
    }

    /**
     * Created with this activity as its view, so search results come back through onPoiSearched.
     */
    private val poiAssembly: PoiSearchAssembly by lazy {
        PoiSearchAssembly(this)
    }
    private val adapter: SelectAddressAdapter by lazy { SelectAddressAdapter() }
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    /**
     * These views are looked up by id rather than through the binding and may be null, so each use
     * is null-safe.
     */
    private val statusViewButton: View? by lazy {
        findViewById(R.id.up_status_view_button)
    }

    private val upStatusView: View? by lazy {
        findViewById(R.id.up_status_view)
    }

    private val mapLayout: View? by lazy {
        findViewById(R.id.llMapListLayout)
    }
    /**
     * Holds the running panel animation so that a new toggle can cancel it before starting
     * another.
     */
    private var animatorSet: AnimatorSet? = null
    override fun startInitView(savedInstanceState: Bundle?) {
        super.startInitView(savedInstanceState)
        adjustResize()
        addObserver(savedInstanceState, poiAssembly)
        // Makes the keyboard offer a search action, which onEditorAction handles.
        mBinding.rlSearch.editTextView.imeOptions = EditorInfo.IME_ACTION_SEARCH
        titleView?.let {
            it.text = getResString(R.string.map_location_select_address)
        }

        rightButtonView?.apply {
            isEnabled = true
            setTextColor(getResColor(R.color.gray_3333))
            setBackgroundResource(R.drawable.button_transparent)
            text = getResString(R.string.save)
        }
        mBinding.recyclerView.also {
            it.layoutManager = layoutManager
            it.adapter = adapter
            // Registers the adapter as its own item click listener; the Save button later reads
            // adapter.currentSelectItem.
            adapter.setItemClickListener(adapter)
            it.addItemDecoration(
                DiverItemDecoration(
                    getResColor(R.color.color_1AFFFFFF),
                    getResDimension(R.dimen.line),
                    0,
                    0,
                    RecyclerView.VERTICAL
                )
            )
        }

    }

    override fun setListener() {
        super.setListener()
        mBinding.rlSearch.setEditListener(object : EditStatusListener {
            /**
             * 键盘搜索
             */
            override fun onEditorAction(actionId: Int, content: String): Boolean {
                // Only the search action is consumed: it reloads page one and hides the keyboard.
                // Other actions fall through to the default handling.
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        getData(startPage, pageSize)
                        SoftKeyBoardDetector.closeKeyBord(mBinding.rlSearch.editTextView)
                    }
                    else -> return super.onEditorAction(actionId, content)
                }
                return true
            }

            /**
             * 编辑框内容变化
             */
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Dropping pending posts before posting again means only the last edit in a 200 ms
                // window searches. For example, three characters typed 100 ms apart give one
                // search, 200 ms after the third.
                editHandler.removeCallbacksAndMessages(null)
                editHandler.postDelayed({
                    getData(startPage, pageSize)
                }, 200L)
            }
        })
        mapview?.bindTouchListener(object : MapTouchExpView.MapTouchExListener {
            override fun dispatchTouchEvent(ev: MotionEvent?) {
                // A null event maps to (0, 0) and, with a null action, matches no branch.
                val x: Float = ev?.x ?: 0f
                val y: Float = ev?.y ?: 0f

                when (ev?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downTime = System.currentTimeMillis()
                        downX = x
                        downY = y
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // If no DOWN was recorded, downTime is 0, so the elapsed time is huge and
                        // the gesture does not count as a tap.
                        val moveTime = abs(System.currentTimeMillis() - downTime)
                        val moveXDis = abs(downX - x)
                        val moveYDis = abs(downY - y)
                        val disDimen = getResDimension(R.dimen.dp_4)

                        // A tap lasts under 200 ms and moves less than the dp_4 dimension on each
                        // axis. For example, a 150 ms touch that barely moves collapses the list,
                        // while a drag that pans the map leaves the panel as it is.
                        if (moveTime < 200 && moveXDis < disDimen && moveYDis < disDimen) {
                            // 只是点击事件
                            showMapList(false)
                        }
                    }
                }
            }
        })
        //保存
        rightButtonView?.setOnClick {
            // Returns the selected item to the caller under the "info" key with RESULT_OK and
            // closes the screen.
            val intent = Intent()
            intent.putExtra("info", adapter.currentSelectItem as Parcelable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // 显示列表
        statusViewButton?.setOnClick {
            // The selected state of upStatusView records whether the list is expanded, so this
            // flips it. A missing view counts as collapsed, so the list expands.
            showMapList(!(upStatusView?.isSelected == true))
        }

        // 查找更多数据
        mBinding.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Acts only when scrolling stops. If the last visible position is within six
                    // of the end and the list holds at least one full page, it requests
                    // currentPage + 1. For example, with 20 items, stopping at position 14 or
                    // later loads page 2.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // 获取当前显示的最后一条的item的position
                        val lastPosition = layoutManager.findLastVisibleItemPosition()
                        // 获取totalItemCount
                        val size = adapter.data.size
                        // 最后可见项接近末尾（剩余不足6条）且数据量不少于一页时加载下一页
                        if (lastPosition >= size - 6 && size >= pageSize) {
                            // 获取数据更多数据
                            getData(currentPage + 1, pageSize)
                        }
                    }
                }
            }
        })
    }

    /**
     * 展开或收起地址列表
     */
    private fun showMapList(show: Boolean) {
        // The selected state doubles as the expanded flag that the toggle button reads.
        upStatusView?.let {
            it.isSelected = show
        }

        // Sets the target height and arrow rotation: dp_450 and 0 degrees when shown, dp_40 and
        // 180 degrees when hidden.
        val statusHeight = getResDimension(if (show) R.dimen.dp_450 else R.dimen.dp_40)
        val rotation = if (show) 0f else 180f

        // Cancelling first keeps two animations from driving the same height and rotation when the
        // user toggles quickly.
        ViewAnimHelper.cancel(animatorSet)

        animatorSet = ViewAnimHelper.getAnimation()
        ViewAnimHelper.getBuilder(animatorSet).apply {
            ViewAnimHelper.setHeight(this, statusHeight, mapLayout)
            ViewAnimHelper.rotationView(this, rotation, upStatusView)
        }
        animatorSet?.start()
    }

    /**
     * 获取数据
     */
    private fun getData(page: Int, pageSize: Int) {
        // The keyword is the current box text. The search centres on the last map centre, or on
        // LatLng(0.0, 0.0) before any map move, and passes the last known city, which may be null.
        val text = mBinding.rlSearch.editTextView.text?.toString()
        poiAssembly.searchKeyWord(text, page, pageSize, currentLatLng ?: LatLng(0.0, 0.0), city)
    }

    /**
     * 设置位置数据
     */
    override fun onPoiSearched(result: PoiResult?, resultCode: Int) {
        // A result without a query is ignored, and the list and currentPage stay unchanged.
        val query = result?.query ?: return
        currentPage = query.pageNum
        // Missing POIs become an empty list, so a page-one result with none clears the list and
        // leads to the empty layout.
        val data = result.pois ?: arrayListOf<PoiItem>()
        if (query.pageNum == startPage) {
            adapter.setNewData(data)
        } else {
            adapter.addData(data)
        }
        checkEmpty()
    }

    private fun checkEmpty() {
        // Sets the map_select_empty layout when the adapter holds no items after a result.
        if (adapter.data.isNullOrEmpty()) {
            adapter.setEmptyRes(R.layout.map_select_empty)
        }
    }

    /**
     * After the base class shows the current address, this reveals the map and list and hides the
     * progress view.
     */
    override fun showCurrentAddress() {
        super.showCurrentAddress()
        mBinding.mapview.visibility = View.VISIBLE
        mBinding.llMapListLayout.visibility = View.VISIBLE
        mBinding.progressView.visibility = View.GONE
    }

    /**
     * Each map move restarts the search at page one around the new centre, so paging always
     * follows the latest centre.
     */
    override fun onMapMoveCallBack(latLonPoint: LatLonPoint, address: RegeocodeAddress?) {
        super.onMapMoveCallBack(latLonPoint, address)
        currentLatLng = LatLng(latLonPoint.latitude, latLonPoint.longitude)
        city = address?.city
        getData(startPage, pageSize)
    }

    /**
     * 界面初始缩放等级
     */
    override fun onCreateZoomNumber(): Float = 14f
    /**
     * The toolbar layout with a right button, which startInitView turns into Save.
     */
    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default_right_button
    }

}
