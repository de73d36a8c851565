/*
 * Tag item carrying its display text and an optional extra value.
 */
package com.braravel.key.adapter

class FriendTagContentBean(val content: String, val exp: Any? = null) : FriendTagListener
