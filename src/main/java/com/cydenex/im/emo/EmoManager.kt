/*
 * Keeps a registry of bracketed text tags paired with drawable resource ids, so tag text can be
 * turned into an image and a picker can show every registered tag in order. addEmoEntry writes
 * each pair into two places: a hash map used for lookup by tag, and a list that keeps insertion
 * order. initEmo feeds the built-in set through addEmoEntry. getDrawable reads the map, while
 * getEmoEntry and emoEntry hand out the list. A tag finds nothing until it has been added, so
 * initEmo or addEmoEntry must run before lookups.
 */
package com.cydenex.im.emo

import android.content.Context
import android.graphics.drawable.Drawable
import com.cydenex.c.runBackThread
import com.cydenex.im.R
import com.cydenex.widget.base.getResDrawable

object EmoManager {

    /**
     * Being a data class, two entries with the same text and res are equal, so the tag registered
     * twice in initEmo yields two equal list items.
     */
    data class EmoEntryMode(val text: String, val res: Int)

    /**
     * Lookup index keyed by tag. A repeated tag replaces the earlier entry, so this map never
     * holds more entries than emoList.
     */
    private val emoMap = hashMapOf<String, EmoEntryMode>()
    /**
     * Display-order list, created on first use by either addEmoEntry or a getter. It grows on
     * every add, duplicates included.
     */
    private val emoList by lazy { ArrayList<EmoEntryMode>() }

    fun getDrawable(context: Context?, text: String?): Drawable? {
        // Empty text and a missing context both give null before any lookup is tried.
        if (text.isNullOrEmpty() || context == null) {
            return null
        }
        // Matches the whole string exactly against registered tags, brackets included: "[可爱]"
        // finds R.mipmap.emoji_01 and goes through getResDrawable. "可爱", or a longer text that
        // merely contains the tag, returns null.
        return emoMap[text]?.let { getResDrawable(context, it.res) }
    }

    /**
     * Returns the object itself so calls can be chained. Adding an existing tag, as happens with
     * "[惊喜]" below, leaves one map entry but two list entries.
     */
    fun addEmoEntry(tag: String, res: Int): EmoManager {
        EmoEntryMode(tag, res).also {
            emoMap[tag] = it
            emoList.add(it)
        }
        return this
    }

    fun initEmo() {
        // The whole built-in set is registered inside the block given to runBackThread. initEmo
        // returns nothing that reports when that block has finished. Each call appends the full
        // set to emoList again, while emoMap keeps its size because every tag maps to the same
        // entry.
        runBackThread {
            //地球人表情
            addEmoEntry("[可爱]", R.mipmap.emoji_01)
            addEmoEntry("[大笑]", R.mipmap.emoji_00)
            addEmoEntry("[色]", R.mipmap.emoji_02)
            addEmoEntry("[嘘]", R.mipmap.emoji_03)
            addEmoEntry("[亲]", R.mipmap.emoji_04)
            addEmoEntry("[呆]", R.mipmap.emoji_05)
            addEmoEntry("[口水]", R.mipmap.emoji_06)
            addEmoEntry("[汗]", R.mipmap.emoji_145)
            addEmoEntry("[呲牙]", R.mipmap.emoji_07)
            addEmoEntry("[鬼脸]", R.mipmap.emoji_08)
            addEmoEntry("[害羞]", R.mipmap.emoji_09)
            addEmoEntry("[偷笑]", R.mipmap.emoji_10)
            addEmoEntry("[调皮]", R.mipmap.emoji_11)
            addEmoEntry("[可怜]", R.mipmap.emoji_12)
            addEmoEntry("[敲]", R.mipmap.emoji_13)
            addEmoEntry("[惊讶]", R.mipmap.emoji_14)
            addEmoEntry("[流感]", R.mipmap.emoji_15)
            addEmoEntry("[委屈]", R.mipmap.emoji_16)
            addEmoEntry("[流泪]", R.mipmap.emoji_17)
            addEmoEntry("[嚎哭]", R.mipmap.emoji_18)
            addEmoEntry("[惊恐]", R.mipmap.emoji_19)
            addEmoEntry("[怒]", R.mipmap.emoji_20)
            addEmoEntry("[酷]", R.mipmap.emoji_21)
            addEmoEntry("[不说]", R.mipmap.emoji_22)
            addEmoEntry("[阿弥陀佛]", R.mipmap.emoji_24)
            addEmoEntry("[奸笑]", R.mipmap.emoji_25)
            addEmoEntry("[睡着]", R.mipmap.emoji_26)
            addEmoEntry("[口罩]", R.mipmap.emoji_27)
            addEmoEntry("[努力]", R.mipmap.emoji_28)
            addEmoEntry("[抠鼻孔]", R.mipmap.emoji_29)
            addEmoEntry("[疑问]", R.mipmap.emoji_30)
            addEmoEntry("[怒骂]", R.mipmap.emoji_31)
            addEmoEntry("[晕]", R.mipmap.emoji_32)
            addEmoEntry("[呕吐]", R.mipmap.emoji_33)
            addEmoEntry("[拜一拜]", R.mipmap.emoji_160)
            addEmoEntry("[惊喜]", R.mipmap.emoji_161)
            addEmoEntry("[惊喜]", R.mipmap.emoji_161)
            addEmoEntry("[流汗]", R.mipmap.emoji_162)
            addEmoEntry("[卖萌]", R.mipmap.emoji_163)
            addEmoEntry("[默契眨眼]", R.mipmap.emoji_164)
            addEmoEntry("[烧香拜佛]", R.mipmap.emoji_165)
            addEmoEntry("[晚安]", R.mipmap.emoji_166)

            //手势及物品表情
            addEmoEntry("[强]", R.mipmap.emoji_34)
            addEmoEntry("[弱]", R.mipmap.emoji_35)
            addEmoEntry("[OK]", R.mipmap.emoji_36)
            addEmoEntry("[拳头]", R.mipmap.emoji_37)
            addEmoEntry("[胜利]", R.mipmap.emoji_38)
            addEmoEntry("[鼓掌]", R.mipmap.emoji_39)
            addEmoEntry("[握手]", R.mipmap.emoji_167)
            addEmoEntry("[发怒]", R.mipmap.emoji_40)
            addEmoEntry("[骷髅]", R.mipmap.emoji_41)
            addEmoEntry("[便便]", R.mipmap.emoji_42)
            addEmoEntry("[火]", R.mipmap.emoji_43)
            addEmoEntry("[溜]", R.mipmap.emoji_44)
            addEmoEntry("[爱心]", R.mipmap.emoji_45)
            addEmoEntry("[心碎]", R.mipmap.emoji_46)
            addEmoEntry("[钟情]", R.mipmap.emoji_47)
            addEmoEntry("[唇]", R.mipmap.emoji_48)
            addEmoEntry("[戒指]", R.mipmap.emoji_49)
            addEmoEntry("[钻石]", R.mipmap.emoji_50)
            addEmoEntry("[太阳]", R.mipmap.emoji_51)
            addEmoEntry("[有时晴]", R.mipmap.emoji_52)
            addEmoEntry("[多云]", R.mipmap.emoji_53)
            addEmoEntry("[雷]", R.mipmap.emoji_54)
            addEmoEntry("[雨]", R.mipmap.emoji_55)
            addEmoEntry("[雪花]", R.mipmap.emoji_56)
            addEmoEntry("[爱人]", R.mipmap.emoji_57)
            addEmoEntry("[帽子]", R.mipmap.emoji_58)
            addEmoEntry("[皇冠]", R.mipmap.emoji_59)
            addEmoEntry("[篮球]", R.mipmap.emoji_60)
            addEmoEntry("[足球]", R.mipmap.emoji_61)
            addEmoEntry("[垒球]", R.mipmap.emoji_62)
            addEmoEntry("[网球]", R.mipmap.emoji_63)
            addEmoEntry("[台球]", R.mipmap.emoji_64)
            addEmoEntry("[咖啡]", R.mipmap.emoji_65)
            addEmoEntry("[啤酒]", R.mipmap.emoji_66)
            addEmoEntry("[干杯]", R.mipmap.emoji_67)
            addEmoEntry("[柠檬汁]", R.mipmap.emoji_68)
            addEmoEntry("[餐具]", R.mipmap.emoji_69)
            addEmoEntry("[汉堡]", R.mipmap.emoji_70)
            addEmoEntry("[鸡腿]", R.mipmap.emoji_71)
            addEmoEntry("[面条]", R.mipmap.emoji_72)
            addEmoEntry("[冰淇淋]", R.mipmap.emoji_73)
            addEmoEntry("[沙冰]", R.mipmap.emoji_74)
            addEmoEntry("[生日蛋糕]", R.mipmap.emoji_75)
            addEmoEntry("[蛋糕]", R.mipmap.emoji_76)
            addEmoEntry("[糖果]", R.mipmap.emoji_77)
            addEmoEntry("[葡萄]", R.mipmap.emoji_78)
            addEmoEntry("[西瓜]", R.mipmap.emoji_79)
            addEmoEntry("[光碟]", R.mipmap.emoji_80)
            addEmoEntry("[手机]", R.mipmap.emoji_81)
            addEmoEntry("[电话]", R.mipmap.emoji_82)
            addEmoEntry("[电视]", R.mipmap.emoji_83)
            addEmoEntry("[声音开启]", R.mipmap.emoji_84)
            addEmoEntry("[声音关闭]", R.mipmap.emoji_85)
            addEmoEntry("[铃铛]", R.mipmap.emoji_86)
            addEmoEntry("[锁头]", R.mipmap.emoji_87)
            addEmoEntry("[放大镜]", R.mipmap.emoji_88)
            addEmoEntry("[灯泡]", R.mipmap.emoji_89)
            addEmoEntry("[锤头]", R.mipmap.emoji_90)
            addEmoEntry("[烟]", R.mipmap.emoji_91)
            addEmoEntry("[炸弹]", R.mipmap.emoji_92)
            addEmoEntry("[枪]", R.mipmap.emoji_93)
            addEmoEntry("[刀]", R.mipmap.emoji_94)
            addEmoEntry("[药]", R.mipmap.emoji_95)
            addEmoEntry("[打针]", R.mipmap.emoji_96)
            addEmoEntry("[钱袋]", R.mipmap.emoji_97)
            addEmoEntry("[钞票]", R.mipmap.emoji_98)
            // Tags may share a resource id, as this one does with the tag above it. Lookup is
            // keyed by tag only, so both resolve to the same drawable and both appear as separate
            // list items.
            addEmoEntry("[银行卡]", R.mipmap.emoji_98)
            addEmoEntry("[手柄]", R.mipmap.emoji_100)
            addEmoEntry("[麻将]", R.mipmap.emoji_101)
            addEmoEntry("[调色板]", R.mipmap.emoji_102)
            addEmoEntry("[电影]", R.mipmap.emoji_103)
            addEmoEntry("[麦克风]", R.mipmap.emoji_104)
            addEmoEntry("[耳机]", R.mipmap.emoji_105)
            addEmoEntry("[音乐]", R.mipmap.emoji_106)
            addEmoEntry("[吉他]", R.mipmap.emoji_107)
            addEmoEntry("[火箭]", R.mipmap.emoji_108)
            addEmoEntry("[飞机]", R.mipmap.emoji_109)
            addEmoEntry("[火车]", R.mipmap.emoji_110)
            addEmoEntry("[公交]", R.mipmap.emoji_111)
            addEmoEntry("[轿车]", R.mipmap.emoji_112)
            addEmoEntry("[出租车]", R.mipmap.emoji_113)
            addEmoEntry("[警车]", R.mipmap.emoji_114)
            addEmoEntry("[自行车]", R.mipmap.emoji_115)
        }
    }

    /**
     * Hands out the live list, not a copy, so a change made by one caller is seen by every other
     * reader. Its order is the order of addEmoEntry calls.
     */
    fun getEmoEntry(): ArrayList<EmoEntryMode> {
        return emoList
    }

    /** Property form of getEmoEntry, as the chat bottom bar and the comment dialog read it. */
    val emoEntry: ArrayList<EmoEntryMode>
        /**
         * By default this getter would get the JVM name getEmoEntry, which clashes with the
         * function above. The JvmName gives Java callers emoEntryList() instead. It returns the
         * same list object as getEmoEntry.
         */
        @JvmName("emoEntryList") get() = emoList

}
