/*
 * Contract for obtaining the current user's trackId.
 */
package com.ixbelix.local.router.service

interface IUserService {
    /**
     * 获取用户的trackId
     */
    fun getTrackId(): String
}
