// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): builds messages from the logged-in account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.impl.MessageImpl;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import android.graphics.BitmapFactory;

import java.io.File;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    private static MessageImpl create(String sessionId, SessionTypeEnum type, MsgTypeEnum msgType) {
        return new MessageImpl(sessionId, type, msgType, System.currentTimeMillis());
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum type) {
        return create(sessionId, type, MsgTypeEnum.tip);
    }

    /** A query anchor stamped at time; it is never stored. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        return new MessageImpl(sessionId, type, MsgTypeEnum.text, time);
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        MessageImpl m = create(sessionId, type, MsgTypeEnum.text);
        m.setContent(text);
        return m;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum type, File file, String displayName) {
        MessageImpl m = create(sessionId, type, MsgTypeEnum.image);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        String path = file == null ? null : file.getAbsolutePath();
        if (path != null) BitmapFactory.decodeFile(path, o);
        m.setAttachment(new ImageAttachment(path, displayName, Math.max(o.outWidth, 0), Math.max(o.outHeight, 0)));
        return m;
    }

    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum type, File file, long duration, int width, int height, String displayName) {
        MessageImpl m = create(sessionId, type, MsgTypeEnum.video);
        m.setAttachment(new VideoAttachment(file == null ? null : file.getAbsolutePath(), displayName, duration, width, height));
        return m;
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum type, File file, long duration) {
        MessageImpl m = create(sessionId, type, MsgTypeEnum.audio);
        m.setAttachment(new AudioAttachment(file == null ? null : file.getAbsolutePath(), duration));
        return m;
    }

    public static IMMessage createLocationMessage(String sessionId, SessionTypeEnum type, double lat, double lng, String addr) {
        MessageImpl m = create(sessionId, type, MsgTypeEnum.location);
        m.setAttachment(new LocationAttachment(lat, lng, addr));
        m.setContent(addr);
        return m;
    }
}
