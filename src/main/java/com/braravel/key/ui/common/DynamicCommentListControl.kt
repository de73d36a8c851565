/*
 * Shows the comments of one dynamic post in a RecyclerView, flattening each top-level comment and
 * its replies into one list of head rows and child rows. RefreshControl calls onLoadDataFormPage
 * to request a page from the comment assembly, and the results come back through the
 * DynamicCommentNotify callbacks. Each callback is dropped unless its dynamic id matches the
 * current dynamicMode, so loadData must set a post before any page is requested. onCreate
 * registers the listener and onDestroyed removes it. Delete, send and praise callbacks patch
 * adapter rows in place on the main thread, synchronized on this control.
 */
package com.braravel.key.ui.common

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.braravel.key.dialog.DynamicCommentInputDialog
import com.braravel.key.dialog.DynamicCommentOperationDialog
import com.braravel.key.dialog.DynamicThemeLockedTipsDialog
import com.braravel.key.utils.setNumber
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.quatato.base.IRefreshListener
import com.quatato.base.RefreshControl
import com.cydenex.base.assembly.BaseAssemblyImpl
import com.cydenex.base.comment.CommentMode
import com.cydenex.base.comment.DynamicCommentAssembly
import com.cydenex.base.comment.DynamicCommentNotify
import com.cydenex.base.comment.DynamicCommentNotifyView
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.exp.showTime
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.runBackThread
import com.cydenex.c.runMain
import com.cydenex.im.emo.replaceEmoticons
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder
import kotlin.math.max

/**
 *note: 动态评论管理
 */

open class DynamicCommentListControl(rootView: View, activity: Activity?,
   private val smartRefreshLayout: SmartRefreshLayout,
   private val commentAssembly: DynamicCommentAssembly?,
) :
   BaseAssemblyImpl(rootView, activity = activity),
   DynamicCommentNotifyView, IRefreshListener {


   /**
    * The post being shown. It stays null until loadData, and the callbacks compare its id with the
    * incoming one to discard results for other posts.
    */
   private var dynamicMode: DynamicMode? = null

   /**
    * Shown on create and when a page load starts with no rows. It is hidden when a page or an
    * error arrives.
    */
   private val loadIngView by lazy { rootView.findViewById<View>(R.id.load_view) }

   private val recyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recyclerView) }
   private val linearLayoutManager by lazy { LinearLayoutManager(context) }
   private val adapter by lazy { DynamicCommentTreeAdapter() }

   /**
    * Gets this control as its listener. Its startPage is how the callbacks tell a first page,
    * which replaces the rows, from a later page, which appends them.
    */
   private val refreshImpl by lazy { RefreshControl(this) }

   internal val operationDialog by lazy { DynamicCommentOperationDialog(context, commentAssembly) }
   private val commentInputDialog by lazy {
      DynamicCommentInputDialog(context,
         commentAssembly)
   }

   /**
    * Shown instead of the input dialog when the user has not joined the post's community.
    */
   protected val lockedTipsDialog by lazy { DynamicThemeLockedTipsDialog(context) }

   override fun emptyRes(): Int? = R.layout.dynamic_comment_empty
   override fun onSmartRefreshView(): SmartRefreshLayout = smartRefreshLayout

   override fun onCreate() {
      super.onCreate()

      // Registered under TAG and paired with removeNotify in onDestroyed, so callbacks stop once
      // the lifecycle ends.
      DynamicCommentNotify.addNotify(TAG, this)

      loadIngView?.visibility = View.VISIBLE
      recyclerView.layoutManager = linearLayoutManager
      recyclerView.itemAnimator = DefaultItemAnimator()
      recyclerView.adapter = adapter
   }

   /**
    * Gives every passed view the same click action and skips nulls. Clicks do nothing until
    * loadData has set dynamicMode.
    */
   fun setCommentButton(vararg viewList: View?) {
      viewList.forEach { view ->
         view?.setOnClick({
            dynamicMode?.let { dynamicMode ->
               if (dynamicMode.joinCommunity == 1) {
                  // Opens only while an activity is available. The last argument is true when
                  // communityId is null or anything but 1, and false only when it is 1.
                  commentInputDialog.show(currentAct ?: return@let,
                     dynamicMode.id,
                     0,
                     dynamicMode.communityId == null || dynamicMode.communityId != 1)
               } else {
                  lockedTipsDialog.showTip(dynamicMode.community?.name)
               }
            }
         })
      }
   }

   /**
    * 获取评论
    */
   fun loadData(data: DynamicMode) {
      // A different post clears the rows and restarts paging. Passing the same post again keeps
      // the loaded rows and only replaces the stored mode.
      if (dynamicMode?.id != data.id) {
         adapter.setNewData(ArrayList())
         refreshImpl.initView(true)
      }
      dynamicMode = data
      adapter.dynamicMode = data
   }

   override fun onLoadDataFormPage(page: Int, pageSize: Int, lastDate: String?) {
      super.onLoadDataFormPage(page, pageSize, lastDate)

      // The loading view appears only for an empty list, so loading further pages does not cover
      // rows already shown.
      if (adapter.data.isEmpty()) {
         loadIngView?.visibility = View.VISIBLE
      }
      dynamicMode?.id?.let { dynamicId ->
         commentAssembly?.getDynamicCommentList(dynamicId, lastDate, page, pageSize)
      }
   }

   override fun onDynamicCommentCallBack(dynamicId: Long,
      lastDate: String?,
      pageIndex: Int,
      pageSize: Int,
      data: List<CommentMode>,
   ) {
      super.onDynamicCommentCallBack(dynamicId, lastDate, pageIndex, pageSize, data)
      if (dynamicMode?.id != dynamicId) {
         return
      }
      loadIngView?.visibility = View.GONE
      // The first page replaces the post's comment list. Later pages append to it, but only when
      // that list is already non-null.
      if (pageIndex == refreshImpl.startPage) {
         dynamicMode?.comments = data
      } else {
         dynamicMode?.comments?.run {
            addAll(data)
         }
      }

      // Builds the rows off the main thread: each comment becomes a type 1 row followed by its
      // children as type 2 rows. For example, two comments where the first has two replies give
      // rows 1, 2, 2, 1.
      runBackThread({
         synchronized(this) {
            val newList = ArrayList<RecyclerMultiListener>()
            data.forEach { mode ->
               newList.add(CommentItemMode(1, mode))
               val children = mode.children ?: ArrayList()
               children.forEach { mode1 ->
                  newList.add(CommentItemMode(2, mode1))
               }
            }

            runMain({
               if (pageIndex == refreshImpl.startPage) adapter.setNewData(newList)
               else adapter.addData(newList)
               checkEmpty()

               // A short page ends paging. With pageSize 20, getting 12 items stops further loads,
               // while exactly 20 keeps loading open.
               refreshImpl.endLoad(pageIndex, true, data.size < pageSize)
            })
         }
      })
   }

   override fun onDynamicCommentError(dynamicId: Long, pageIndex: Int, pageSize: Int) {
      super.onDynamicCommentError(dynamicId, pageIndex, pageSize)
      if (dynamicMode?.id != dynamicId) return

      synchronized(this) {
         loadIngView?.visibility = View.GONE
         checkEmpty()
         // Reports the failed page and uses an empty adapter as the no-more-data flag.
         refreshImpl.endLoad(pageIndex, false, adapter.data.isEmpty())
      }
   }

   override fun onDynamicCommentDelCallBack(dynamicId: Long, commentId: Long) {
      super.onDynamicCommentDelCallBack(dynamicId, commentId)
      if (dynamicMode?.id != dynamicId) return
      runMain({
         synchronized(this) {
            // Finds the deleted row, then counts the rows that follow it directly whose parentId
            // is the deleted id, stopping at the first one that is not. A head with two replies
            // under it removes three rows. A child normally removes only itself, because the rows
            // after it name the head as parent.
            adapter.data.forEachIndexed { index, listener ->
               if (listener is CommentItemMode && listener.item.id == commentId) {
                  var delCount = 1
                  for (i in index + 1..adapter.data.lastIndex) {
                     val row = adapter.data[i]
                     if (row is CommentItemMode && row.item.parentId == commentId) {
                        delCount += 1
                     } else break
                  }

                  // Removes the matched row plus the counted rows after it in one call, so the
                  // list shifts once.
                  adapter.removeItems(index, delCount)

                  checkEmpty()
                  // Stops after the first match, because the list has just been changed during the
                  // scan.
                  return@runMain
               }
            }
         }
      })
   }

   override fun onDynamicCommentSendCallBack(dynamicId: Long,
      parentId: Long,
      commentMode: CommentMode,
   ) {
      super.onDynamicCommentSendCallBack(dynamicId, parentId, commentMode)

      if (dynamicMode?.id != dynamicId) return

      // The count rises even when the parent row is not found and no row gets inserted. max keeps
      // it from going below zero.
      var commentNum = dynamicMode?.commentNum ?: 0L
      dynamicMode?.commentNum = max(0L, commentNum + 1)

      runMain({
         synchronized(this) {
            // The loop starts at the parent, whose own id fails the check, so a reply goes
            // directly below its parent, ahead of older replies. A top-level comment goes to
            // position 0. If the parent is not in the list, nothing is inserted.
            if (parentId > 0) {
               adapter.data.forEachIndexed { index, listener ->
                  if (listener is CommentItemMode && listener.item.id == parentId) {
                     for (i in index..adapter.data.lastIndex) {
                        val row = adapter.data[i]
                        if (row is CommentItemMode && row.item.id != parentId) {
                           adapter.addItem(CommentItemMode(2, commentMode), i)
                           return@runMain
                        }
                     }
                     // If the parent is found but no later row qualifies (it is the last row), the
                     // reply goes to the end.
                     adapter.addItem(CommentItemMode(2, commentMode))
                     return@runMain
                  }
               }
            } else {
               adapter.addItem(CommentItemMode(1, commentMode), 0)
            }
         }
      })
   }

   override fun onDynamicCommentSetPraiseCallBack(dynamicId: Long,
      commentId: Long,
      status: Boolean,
   ) {
      super.onDynamicCommentSetPraiseCallBack(dynamicId, commentId, status)
      runMain({
         synchronized(this) {
            // There is no early return, so every matching row is updated and each one is refreshed
            // at its own index.
            adapter.data.forEachIndexed { index, listener ->
               if (listener is CommentItemMode && listener.item.id == commentId && dynamicMode?.id == dynamicId) {
                  // Status and like count change together, so the shown count follows each
                  // toggle by one.
                  listener.item.likeStatus = if (status) 1 else 0
                  listener.item.likes += if (status) 1 else -1
                  adapter.notifyItemChangedWithHead(index)
               }
            }
         }
      })
   }

   /**
    * type is used directly as the view type: 1 for a head row, any other value for a child row.
    */
   data class CommentItemMode(val type: Int, val item: CommentMode) : RecyclerMultiListener {
      override fun onCreateRecyclerType(): Int = type
   }

   /**
    * Only ever sets the empty layout. It never clears it when rows exist.
    */
   private fun checkEmpty() {
      if (adapter.data.isEmpty()) {
         adapter.setEmptyRes(emptyRes())
      }
   }

   override fun onDestroyed(owner: LifecycleOwner) {
      super.onDestroyed(owner)

      DynamicCommentNotify.removeNotify(TAG, this)
   }

   private inner class DynamicCommentTreeAdapter : RecyclerMultiAdapter() {
      var dynamicMode: DynamicMode? = null

      override fun onItemCreateViewHolder(parent: ViewGroup,
         viewType: Int,
      ): BaseViewHolder {
         val layout =
            if (viewType == 1) R.layout.item_dynamic_comment_head else R.layout.item_dynamic_comment_child
         return BaseViewHolder(getView(parent, layout))
      }

      override fun onBindViewHolder(holder: BaseViewHolder,
         data: RecyclerMultiListener,
         position: Int,
      ) {
         // Rows stay unbound until loadData has given the adapter a post.
         if (data !is CommentItemMode || dynamicMode == null) return
         setListener(holder, data)

         holder.getTextView(R.id.time_tv)?.text = showTime(data.item.createTime)

         // For an anonymous comment, the writer still sees their own name and avatar and everyone
         // else sees a placeholder. For a named comment, an author label is added when isAuthor is
         // true.
         if(data.item.isAnonymity){
            if(data.item.isOneself){
               holder.getTextView(R.id.tvUserName)?.text=data.item.user?.name
               holder.getImageView(R.id.imgUser)?.loadImageWithCenter(data.item.user.headimg)
            }else{
               holder.getTextView(R.id.tvUserName)?.text=getResString(context, R.string.anonymous)
               holder.getImageView(R.id.imgUser)?.setImageResource(R.drawable.icon_anonymity_head)
            }
         }else {
            holder.getImageView(R.id.imgUser)?.loadImageWithCenter(data.item.user?.headimg)
            StringBuffer().apply {
               append(data.item.user?.name)
               if(data.item.isAuthor ==true){
                  append("(${getResString(context, R.string.author)})")
               }
            }.run {
               holder.getTextView(R.id.tvUserName)?.text=this
            }
         }


         // A private comment's text is hidden, and the lock shown, unless isOneself or
         // isAuthorOneself is set.
         if (data.item.isPrivacy && !data.item.isOneself && !data.item.isAuthorOneself) {
            holder.getTextView(R.id.content_tv)?.text =
               getResString(context, R.string.private_comments)
            holder.getView(R.id.imgPirvcLock)?.visibility = View.VISIBLE
         } else {
            holder.getTextView(R.id.content_tv)?.replaceEmoticons(data.item.comment)
            holder.getView(R.id.imgPirvcLock)?.visibility = View.GONE
         }

         holder.getView(R.id.thumbs_number_tv)?.run {
            (this as TextView).setNumber(data.item.likes, getResString(context, R.string.like))
         }
         holder.getView(R.id.thumb_status_view)?.run { this.isSelected = data.item.isLike }
      }

      private fun setListener(holder: BaseViewHolder, data: CommentItemMode) {
         holder.getView(R.id.like_view)?.run {
            this.setOnClick({
               // Sends the current isLike. The new status and the like count arrive later through
               // onDynamicCommentSetPraiseCallBack.
               commentAssembly?.setPraise(dynamicMode?.id, data.item.id, data.item.isLike)
            })
         }
         holder.itemView.setOnLongClickListener {
            val dynamicMode = dynamicMode ?: return@setOnLongClickListener false
            // The operation dialog opens only for the viewer's own comment or for a post owned by
            // the logged-in user. Returning false in every other case leaves the long press
            // unhandled.
            if (data.item.isOneself || dynamicMode.userId == LoginManger.getLoginUser()?.userId) {
               operationDialog.show(currentAct ?: return@setOnLongClickListener false, dynamicMode, data.item)
               return@setOnLongClickListener true
            }
            return@setOnLongClickListener false
         }
      }
   }

}
