package com.ixbelix.local.ui.tool.image.select.service
