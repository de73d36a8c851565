/*
 * Enum pairing each server status code with its display text. No lookup from code to constant is
 * provided here.
 */
package com.cydenex.base.user.service.info.auto;

/**
 * Status codes of the identity checks (real name, face, looks) as the server sends them, with the
 * text shown for each. No status uses 0, which stands for "not applied".
 */
public enum AuthStatusEnum {
    SUC(1, "已认证"),
    Ing1(2, "审核中"),
    Ing2(3, "人工审核中"),
    Refuse(4, "去认证");

    /**
     * Codes run from 1 to 4 in declaration order.
     */
    private final int type;
    private final String str;

    AuthStatusEnum(int type, String str) {
        this.type = type;
        this.str = str;
    }

    public int getType() {
        return type;
    }

    public String getStr() {
        return str;
    }
}
