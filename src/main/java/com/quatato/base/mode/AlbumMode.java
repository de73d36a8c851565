/*
 * Feeds a nine-image grid, through NineListener, the size, thumbnail and video flag of one album
 * item straight from its fields; no method changes state.
 */
package com.quatato.base.mode;

import com.cydenex.widget.image.nine.NineListener;

/**
 * One album photo or video: {"id","userId","path","smallPath","cover","type","w","h","mine","head","status"},
 * type 1 image, 2 video; mine/head are 0/1 flags.
 */
public class AlbumMode implements NineListener {

    public Long id;
    public Long userId;
    public String path;
    public String smallPath;
    public String cover;
    public int type;
    public int w;
    public int h;
    public int mine;
    public int head;
    public int status;

    @Override
    public int onWidth() {
        return w;
    }

    @Override
    public int onHeight() {
        return h;
    }

    /** Thumbnail to show: the small path, else the video cover, else the full path. */
    @Override
    public String onThumb() {
        // An empty string counts as missing, so a blank smallPath falls through to cover, and with
        // both blank the full path is shown even for a video.
        if (smallPath != null && !smallPath.isEmpty()) {
            return smallPath;
        }
        if (cover != null && !cover.isEmpty()) {
            return cover;
        }
        return path;
    }

    @Override
    public boolean isVideo() {
        // Every type other than 2, including 0 when unset, is shown as an image.
        return type == 2;
    }

    /** The photo is of the user (shown with the "self" mark). */
    public boolean isMine() {
        return mine == 1;
    }

    /** The photo is the user's avatar. */
    public boolean isHead() {
        return head == 1;
    }
}
