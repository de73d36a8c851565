/*
 * ORMLite-mapped row of table SysMessageNewBean keeping, per push message type and user, a title,
 * unread count and time.
 */
package com.cydenex.im.db.sys;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "SysMessageNewBean")
public class SysMessageNewBean implements Serializable {

    @DatabaseField(generatedId = true)
    public long _mmid = 0;

    @DatabaseField
    public Integer pushMsgType;
    @DatabaseField
    public Long userId;

    @DatabaseField
    public String title;

    /**
     * Defaults to 0, so a newly built row counts nothing as unread until it is set.
     */
    @DatabaseField
    public Long unReadNumber = 0l;

    @DatabaseField
    public Long time = 0l;

    public SysMessageNewBean() {

    }
}
