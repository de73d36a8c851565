package com.cydenex.base.comment;

import com.cydenex.base.user.db.UserBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with a nested children list, so one comment and its replies are passed as a single
 * object graph.
 */
public class CommentMode implements Serializable {

    public long id, parentId, userId, friendsDynamicId, createTime;
    public int anonymity, oneself, privacy, authorOneself, likeStatus;
    public Integer author;
    public String comment;
    public long likes;
    public UserBean user;
    public List<CommentMode> children;

    /**
     * Each flag counts as true only for exactly 1; any other value, including 2 or -1, reads as
     * false.
     */
    public boolean isAnonymity() {

        return anonymity == 1;

    }

    public boolean isPrivacy() {

        return privacy == 1;

    }

    public boolean isAuthor() {
        // author is a boxed Integer, so a field that was never set reads as false, like the int
        // flags above which default to 0 and read as false.
        return author != null && author == 1;
    }

    public boolean isOneself() {
        return oneself == 1;
    }

    public boolean isAuthorOneself() {
        return authorOneself == 1;
    }

    public boolean isLike() {

        return likeStatus == 1;
    }

}
