package com.ixbelix.local.ui.fragment

import com.ixbelix.local.databinding.FragmentAwardBinding
import com.ixbelix.local.ui.base.BaseFragment

/**
 * 悬赏
 */
class AwardFragment : BaseFragment<FragmentAwardBinding>()
