package com.ixbelix.local.ui.widget
