/*
 * ORMLite-persisted user record that is also Serializable. Annotated fields map to columns of the
 * UserBean table, and the lists and the map are stored as serialized blobs. Unannotated fields
 * such as distance, friendStatus, online and liked are not saved to the table. getEducation and
 * getPermanentUserAddress join non-empty strings with separators, and the is* helpers read int
 * flags where 1 means true.
 */
package com.cydenex.base.user.db;

import android.text.TextUtils;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.quatato.base.mode.AlbumMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@DatabaseTable(tableName = "UserBean")
public class UserBean implements Serializable {

    /**
     * ORMLite assigns this row id when the object is inserted; 0 is only the value before that
     * first insert.
     */
    @DatabaseField(generatedId = true)
    public long _mmid = 0;

    //聊天
    @DatabaseField
    public String imUserId, imServiceId, serviceImId;
    @DatabaseField
    public String imUserSig;

    @DatabaseField
    public Integer age, registerPay, vip, excellent, sex, symbol, platformId;
    @DatabaseField
    public Long professionId, userId, likeMeNum, giveLikeNum, meLikeNum, vipTime;
    @DatabaseField
    public float applyFriendsGold;
    @DatabaseField
    public String name, headimg, signature, city, areaCode, birthday, token, professionName, qrCodeUrl,
            key, oneselfShareUrl, dwell, balance, canFetchBalance, bankName, bankCode, bankNo, shareUrl, shareAppUrl,
            education, school, horoscope, pushUserId, qcellcore, remark, osType, photoShow, excellentRejectReason, potatoNo;

    @DatabaseField
    public Integer status, redskins, guanLiYuan, autonymed, autonym, respected, hintSetInfo, otherSharePhoto, mysterious;
    @DatabaseField
    public Boolean infoStatus;


    /**
     * Has no DatabaseField, so ORMLite neither saves nor loads it, though Java serialization still
     * carries it.
     */
    public Long distance;
    @DatabaseField
    public int weight;

    //打开通知开关
    @DatabaseField
    public int onlyReceive, autoGreet;

    //联系方式
    @DatabaseField
    public int contactWay = 0, contactShow = 1;

    //动态显示
    @DatabaseField
    public String friendsDynamicShow;

    @DatabaseField
    public String autoGreetMsg;

    //只接受同城的信息
    @DatabaseField
    public int onlyReceiveLocal;

    //只接受同性的信息
    @DatabaseField
    public int onlyReceiveSex;

    //仅对同性的用户可见
    @DatabaseField
    public int sameSexVisit;

    //需要进行信息认证。
    @DatabaseField
    public Integer infoNeedApply;

    //保存联系方式
    @DatabaseField
    public String contactDetail;

    //常住城市
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public ArrayList<String> residentCity;

    //常去城市
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public ArrayList<String> oftenCity;

    /**
     * SERIALIZABLE makes ORMLite store the whole list as one blob, so its element type must stay
     * Serializable.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public ArrayList<String> label;

    /**
     * Also stored as a single serialized blob, so database queries cannot filter on its entries.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public HashMap<String, Long> msgPushNum;

    /**
     * Like distance, this has no DatabaseField and lives only on the object, not in the table.
     */
    public int friendStatus;

    //申请加群还是好友   1 好友  2 群
    @DatabaseField
    public int applyFriendsType;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public ArrayList<AlbumMode> photoList;

    //是否是vivo oppo 支付
    @DatabaseField
    public int vivoOppoPay = 0;

    //是否需要实名认证 需要是1
    @DatabaseField
    public int needAutonym;

    /**
     * This field and liked below are not persisted either; isOnline reads 1 as online.
     */
    public int online;

    @DatabaseField
    public int hiding;

    @DatabaseField
    public int height;

    public int liked;

    @DatabaseField
    public int certification;

    //是否绑定手机号， 1是，0否
    @DatabaseField
    public int bindBaseInfo;

    //亲密素描剩余次数
    public Long indexSlideRemain;
    public Long indexSlideRemainTomorrow;


    /**
     * Joins education then school, skipping empty values and putting " | " between them: education
     * "B" and school "S" give "B | S", only school gives "S", and neither gives an empty string.
     */
    public String getEducation() {
        List<String> list = new ArrayList<>();

        if (!TextUtils.isEmpty(education)) {
            list.add(education);
        }

        if (!TextUtils.isEmpty(school)) {
            list.add(school);
        }

        StringBuffer stringBuffer = new StringBuffer();
        for (String s : list) {

            if (!TextUtils.isEmpty(s)) {
                // The separator is appended only once the buffer already holds text, so the result
                // never starts with it.
                if (!TextUtils.isEmpty(stringBuffer)) {

                    stringBuffer.append(" | ");

                }
                stringBuffer.append(s);
            }

        }
        return stringBuffer.toString();
    }

    /**
     * Joins the non-empty residentCity entries with "、"; a null list gives an empty string, and
     * empty entries are skipped without doubling the separator, so ["A", "", "B"] gives "A、B".
     */
    public String getPermanentUserAddress() {

        if (residentCity == null) {
            return "";
        }

        StringBuffer stringBuffer = new StringBuffer();
        for (String s : residentCity) {

            if (!TextUtils.isEmpty(s)) {
                if (!TextUtils.isEmpty(stringBuffer)) {

                    stringBuffer.append("、");

                }
                stringBuffer.append(s);
            }

        }

        return stringBuffer.toString();

    }

    public boolean isOnline() {
        return online == 1;
    }

    public boolean isBindBaseInfo() {
        return bindBaseInfo == 1;
    }

    public boolean isNeedAutoYm() {
        return needAutonym == 1;
    }
}
