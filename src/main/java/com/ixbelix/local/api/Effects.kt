/*
 * Groups a title, a description and a list of LevelDescBean entries, each replaceable after
 * creation and empty by default.
 */
package com.ixbelix.local.api

data class Effects(var title:String = "" ,var desc:String ="",var list:List<LevelDescBean> = ArrayList())
