package com.ixbelix.local
