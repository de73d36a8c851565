/*
 * Serializable post model that bundles content, counters, images, comments, author and share
 * users, community info and lottery data. Small helpers read its flag fields as booleans.
 */
package com.cydenex.base.dynamic.mode;

import com.quatato.base.mode.AlbumMode;
import com.cydenex.base.comment.CommentMode;
import com.cydenex.base.user.db.UserBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DynamicMode implements Serializable {

    public Long id, createTime, userId, commentNum;
    public String location, content;
    public Integer target, type, like, applyNum, timeType, communityId, status;
    public String day, shareUrl, lon, lat;
    public long likeNum, shareId;
    public List<String> theme;
    public String themeName;
    public Integer currApply;
    public long distance;
    public ArrayList<AlbumMode> imgs;
    public List<UserBean> praisedNameList;//点赞过该动态用户名称集合

    public List<CircleInfoLabel> communityShowVO;

    public DynamicTypeMode community;//小圈子专用 圈子信息

    //免费参与动态
    public int mayComment;//是否能免费参与
    public int currMayComment;//剩余免费评论次数

    public MomentsLottery momentsLottery; //抽奖信息

    public List<CommentMode> comments;
    public UserBean user;
    public UserBean shareUser;

    /**
     * Sets target to 0 and type to 1, so a new post has both values before any other field is
     * filled in.
     */
    public DynamicMode() {
        target = 0;
        type = 1;
    }

    /**
     * Requires like to be set: a null like throws NullPointerException when it is unboxed for the
     * compare, and 1 means liked.
     */
    public boolean isLike() {
        return like == 1;
    }

    public boolean isCommon() {
        // communityId 1 marks the non-common case; a null communityId counts as common.
        return communityId == null || communityId != 1;
    }

    /**
     * Defaults to 1; although it is declared after the methods, it is initialized with the other
     * fields on construction.
     */
    public int joinCommunity = 1;

}
