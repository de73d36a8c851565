/*
 * ORMLite-mapped row of table message_clear keeping a clear-all time and a per-conversation clear
 * time for a toId, fromId and service flag.
 */
package com.cydenex.im.db.message;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "message_clear")
public class MessageClearBean implements Serializable {

    /**
     * Starts at 0 and is filled in by the database on insert because generatedId is true.
     */
    @DatabaseField(generatedId = true)
    public long _mmid = 0;
    //清空全部信息的时间
    @DatabaseField
    public long clearAllTime;
    @DatabaseField
    public String toId;
    @DatabaseField
    public Long fromId;
    @DatabaseField
    public boolean isService;

    //被清空会话的时间
    @DatabaseField
    public long clearTargetTime;
}
