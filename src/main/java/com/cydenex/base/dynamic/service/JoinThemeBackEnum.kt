package com.cydenex.base.dynamic.service

/**
 * Result codes of joining a community (DynamicJoinMode.result).
 */
enum class JoinThemeBackEnum(val type: Int) {
    /** Joined. */
    SUC(1),

    /** Failed for an unknown reason. */
    UN_KNOWN(0),

    /** The community does not exist. */
    UN_EXIST(2),

    /** The community is closed. */
    STOP(3),

    /** Not enough coins to pay the entry. */
    COIN_UN(4),

    /** Only VIP members may join. */
    OPEN_VIP(5),

    /** Real-name verification is needed first. */
    AUTONYM(6)
}
