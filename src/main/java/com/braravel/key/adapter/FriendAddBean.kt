/*
 * Marker item that FriendTagAdapter renders as the trailing add-tag button.
 */
package com.braravel.key.adapter

class FriendAddBean : FriendTagListener
