package com.cydenex.base.dynamic.mode;

import java.io.Serializable;
import java.util.List;

public class MomentsLottery implements Serializable {

    public int style;//抽奖形式
    public int type;//开奖方式
    public int num;//开奖人数
    /**
     * Boxed, so it is null when no draw time is given.
     */
    public Long endTime;//预计开奖时间
    public String prize;//奖品
    public String content;//内容
    public String commentContent;//评论文案
    /**
     * Values are 0 for not drawn and 1 for drawn.
     */
    public int status;//状态 0：未开奖；1：已开奖

    public List<Integer> numItem;
}
