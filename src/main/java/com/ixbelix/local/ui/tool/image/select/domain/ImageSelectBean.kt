package com.ixbelix.local.ui.tool.image.select.domain

/**
 * 选中的图片, 由 LocalMedia 拷贝同名字段; resId > 0 表示添加按钮
 */
class ImageSelectBean {
    var resId: Int = 0
    var path: String = ""
    var realPath: String = ""
    var fileName: String = ""
}
