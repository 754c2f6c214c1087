package com.ixbelix.local.ui.fragment

import com.ixbelix.local.databinding.FragmentTaskBinding
import com.ixbelix.local.ui.base.BaseFragment

/**
 * 任务
 */
class TaskFragment_old : BaseFragment<FragmentTaskBinding>()
