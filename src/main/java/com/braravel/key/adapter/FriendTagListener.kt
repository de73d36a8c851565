/*
 * Common marker type for items placed in the friend tag views.
 */
package com.braravel.key.adapter

interface FriendTagListener
