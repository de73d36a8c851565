/*
 * Each helper assigns one fixed key through the index operator, which calls put. A repeated call
 * replaces the earlier value, and a null argument is still put under its key. Keys mostly match
 * the function names, with the exceptions noted below.
 */
package com.quatato.base.http.common

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

/**
 * Request-body field helpers: each puts one field and returns the same object for chaining.
 */
fun JSONObject.putName(name: String?): JSONObject = apply { this["name"] = name }

fun JSONObject.putBirthDay(birthday: String?): JSONObject = apply { this["birthday"] = birthday }

fun JSONObject.putSex(sex: Int?): JSONObject = apply { this["sex"] = sex }

/**
 * Writes the key "headimg".
 */
fun JSONObject.putHead(head: String?): JSONObject = apply { this["headimg"] = head }

fun JSONObject.putSignature(signature: String?): JSONObject = apply { this["signature"] = signature }

fun JSONObject.putWeight(weight: Int?): JSONObject = apply { this["weight"] = weight }

fun JSONObject.putHeight(height: Int?): JSONObject = apply { this["height"] = height }

fun JSONObject.putKey(key: String?): JSONObject = apply { this["key"] = key }

/**
 * The tag list goes under "label".
 */
fun JSONObject.putFriendsTags(tags: List<String>?): JSONObject = apply { this["label"] = tags }

/**
 * The list is stored under "oftenCity".
 */
fun JSONObject.putOftenCity(residentAreaCode: List<String>?): JSONObject = apply { this["oftenCity"] = residentAreaCode }

fun JSONObject.putEducation(education: String?): JSONObject = apply { this["education"] = education }

fun JSONObject.putSchool(school: String?): JSONObject = apply { this["school"] = school }

fun JSONObject.putProfessionName(professionName: String?): JSONObject = apply { this["professionName"] = professionName }

fun JSONObject.putProfessionId(professionId: Long?): JSONObject = apply { this["professionId"] = professionId }

fun JSONObject.putPayType(payType: Int?): JSONObject = apply { this["payType"] = payType }

/**
 * Writes the plain key "type".
 */
fun JSONObject.putTypeInt(type: Int?): JSONObject = apply { this["type"] = type }

fun JSONObject.putMoney(money: String?): JSONObject = apply { this["money"] = money }

fun JSONObject.putPricesId(pricesId: Long?): JSONObject = apply { this["pricesId"] = pricesId }

fun JSONObject.putSourceId(sourceId: Long?): JSONObject = apply { this["sourceId"] = sourceId }

fun JSONObject.putExtensions(extensions: JSONArray?): JSONObject = apply { this["extensions"] = extensions }
