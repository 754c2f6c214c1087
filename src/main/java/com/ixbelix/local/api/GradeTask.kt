/*
 * Holds one task's text and progress values, each a mutable string defaulting to empty, including
 * current, min and max.
 */
package com.ixbelix.local.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class GradeTask(
    var buttonText: String = "",
    var symbol: String = "",
    var unit: String = "",
    var current: String = "",
    var min: String = "",
    var max: String = "",
    var title: String = "",
    var experience: String = "",
    var tips: String = "",
    var desc: String = "",
    var listText: String = "",
) : Parcelable
