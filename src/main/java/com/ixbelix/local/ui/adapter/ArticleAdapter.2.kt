package com.ixbelix.local.ui.adapter

private const val MAX_LINE_COUNT = 6
private const val AWAY_TEXT = "收起"
private const val ALL_TEXT = "全文"
