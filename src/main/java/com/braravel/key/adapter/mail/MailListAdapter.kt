/*
 * Drives the contacts list, where each MailMode item's type picks a friend row, a team row or a
 * letter title row, and its payload is a Friend, a Team or a title String. Taps open a chat, a
 * long press on a friend opens the delete dialog, and the side letter bar calls onSelectIndexItem
 * to jump to a title. The context, dialog and chat helper are built lazily on first use.
 */
package com.braravel.key.adapter.mail

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.braravel.key.R
import com.braravel.key.adapter.TitleLatterHolder
import com.braravel.key.adapter.team.MailTeamHolder
import com.braravel.key.dialog.message.FriendDelDialog
import com.braravel.key.model.MailMode
import com.braravel.key.model.MailType
import com.braravel.key.ui.chat.ChatAct
import com.braravel.key.ui.other.IRelationListener
import com.braravel.key.ui.other.RelationActionImpl
import com.netease.nimlib.sdk.friend.model.Friend
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.cydenex.im.asssembly.im.FriendAssembly
import com.cydenex.widget.bar.side.OnSelectIndexItemListener
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener
import com.cydenex.widget.recycler.listener.OnItemLongClickListener

import java.util.Locale

class MailListAdapter(
    rootView: View?,
    val recyclerView: RecyclerView?,
    private val listener: IRelationListener,
    private val friendAssembly: FriendAssembly
) : RecyclerMultiAdapter(), OnSelectIndexItemListener,
    OnItemClickListener<RecyclerMultiListener>, OnItemLongClickListener<RecyclerMultiListener> {

    /**
     * Taken from the recycler view on first access and null without one, which also leaves
     * delDialog null and hands ChatAct.openChat a null context.
     */
    private val context: Context? by lazy { recyclerView?.context }

    private val delDialog by lazy {
        context?.let { FriendDelDialog(it, friendAssembly) }
    }

    /**
     * Null when rootView is null, and then tapping a friend row opens nothing.
     */
    val iChatImpl by lazy {
        rootView?.let { RelationActionImpl(it, listener) }
    }

    /**
     * Any view type other than MAIL or TEAM, TITLE included, gets the letter title holder.
     */
    override fun onItemCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when {
            viewType == MailType.MAIL.type -> {
                MailUserHolder(getView(parent, R.layout.user_common_item), this)
            }

            viewType == MailType.TEAM.type -> {
                MailTeamHolder(getView(parent, R.layout.user_common_item), this)
            }

            else -> {
                TitleLatterHolder(getView(parent, R.layout.im_list_title_item), this)
            }
        }
    }

    override fun onItemClick(view: View, data: RecyclerMultiListener, holder: BaseViewHolder?) {
        Log.d("==``", "=========================")
        (data as? MailMode)?.let { mail ->
            when (val userInfo = mail.any) {
                is Friend -> {
                    // Friends open through the chat helper, while teams go straight to ChatAct as
                    // a team session.
                    iChatImpl?.goChatEvent(userInfo.account, 0L)
                }

                is Team -> {
                    ChatAct.openChat(context, userInfo.id, SessionTypeEnum.Team)
                }
            }
        }
    }

    override fun onItemLongClick(
        view: View,
        data: RecyclerMultiListener,
        holder: BaseViewHolder?
    ): Boolean {
        (data as? MailMode)?.let { mail ->
            if (mail.any is Friend) {
                delDialog?.showDialog(mail.any)
            }
            // Any MailMode consumes the long press, even team or title rows that show no dialog;
            // only other data returns false.
            return true
        }
        return false
    }


    /**
     * Scrolls to the first TITLE row whose String payload equals the letter ignoring case, offset
     * by headSize for header rows. For example, "b" matching a title "B" at index 4 with headSize
     * 1 scrolls to 5. A null letter or no match leaves the list in place.
     */
    override fun onSelectIndexItem(letter: String?) {
        data.forEachIndexed { index, any ->
            (any as? MailMode)?.let { mail ->
                if (mail.type == MailType.TITLE) {
                    mail.any.let { userInfo ->
                        if (userInfo is String) {
                            when {
                                userInfo.uppercase(Locale.ROOT) == letter?.uppercase(Locale.ROOT) -> {
                                    recyclerView?.scrollToPosition(index + headSize)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
