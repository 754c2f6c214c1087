package com.ixbelix.local.ui.helper

import android.text.SpannableString
import android.text.util.Linkify

/**
 * 文本中的网址变为可点击的链接（配合 LinkMovementMethod）
 */
fun String.handleUrl(): CharSequence = SpannableString(this).also { Linkify.addLinks(it, Linkify.WEB_URLS) }
