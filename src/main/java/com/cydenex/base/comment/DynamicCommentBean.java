/*
 * One-field Serializable wrapper; callers read the comment itself from commentVO.
 */
package com.cydenex.base.comment;

import java.io.Serializable;

/**
 * Reply to sending a comment: the stored comment.
 */
public class DynamicCommentBean implements Serializable {
    public CommentMode commentVO;
}
