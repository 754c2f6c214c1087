/*
 * Implements IUserService by returning the track id read from UserCache.
 */
package com.ixbelix.local.ui.service

import com.ixbelix.local.router.service.IUserService
import com.ixbelix.local.cache.UserCache

/**
 * 用户相关
 */
class UserService: IUserService {
  override fun getTrackId() = UserCache.trackId
}
