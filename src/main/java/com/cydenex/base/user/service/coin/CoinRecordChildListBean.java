/*
 * Serializable record of one coin ledger entry: ids, flow type, amount as text, reason, icon,
 * status, audit note and creation time.
 */
package com.cydenex.base.user.service.coin;

import java.io.Serializable;

public class CoinRecordChildListBean implements Serializable {
    public int id;
    public int userId;
    public long targetId;
    //用户金币流水类型
    public int type;
    public String money;
    public String reason;
    public String icon;
    public int status;
    public String auditReason;
    public long createTime;
}
