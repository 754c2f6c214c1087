package com.ixbelix.local.api

/**
 * 联系我们: the service e-mail address.
 */
data class ContactBean(
    val email: String = ""
)
