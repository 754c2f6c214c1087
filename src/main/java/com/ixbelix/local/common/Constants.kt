/*
 * App-wide constants: a contact address, welfare type codes, web addresses for the user agreement
 * and policy pages, a graphical captcha API path, and intent keys.
 */
package com.ixbelix.local.common

const val CONTACT_US = "contact@local.example" //联系我们
const val WELFARE_TYPE_A = 1 //福利类型A
const val WELFARE_TYPE_B = 2 //福利类型B
const val WELFARE_TYPE_C = 3 //福利类型C
const val WELFARE_TYPE_D = 4 //福利类型D
const val AGREEMENT = "http://h5.local.example//protocol/local/user.html" //本地黄页用户协议
const val PRIVACY_POLICY = "http://h5.local.example//protocol/local/local.html" //本地黄页隐私政策
const val SERVICE_POLICY = "http://h5.local.example//protocol/local/service.html" //服务政策
/**
 * A path only, with no scheme or host.
 */
const val URL_GRAPHICAL_CAPTCHA = "/api/open/local/graphical/captcha" //图形验证码
const val ACTION_REQUEST = "ACTION_REQUEST"
const val IS_GO_MAIN = "is_go_main" //是否进入主页
