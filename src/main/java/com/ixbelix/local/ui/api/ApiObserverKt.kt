package com.ixbelix.local.ui.api
