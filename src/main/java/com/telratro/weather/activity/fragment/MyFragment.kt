/*
 * Drives the profile tab: it fills the header and membership rows from the cached user info and
 * redraws them whenever an EvtUserInfo event arrives on RxBus. Setup runs in onActivityCreated,
 * after onCreateView has inflated the binding, in this order: subscribe, wire the click handlers,
 * then draw once. Most rows open another screen, a dialog or a web page. The membership row opens
 * VipCenterActivity for logged-in users and LoginActivity for everyone else.
 */
package com.telratro.weather.activity.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import com.telratro.weather.activity.FeedbacksActivity
import com.telratro.weather.activity.LoginActivity
import com.telratro.weather.activity.SettingAboutActivity
import com.telratro.weather.activity.SettingsActivity
import com.telratro.weather.activity.VipCenterActivity
import com.telratro.weather.activity.base.BaseFragment
import com.telratro.weather.databinding.FragmentMyBinding
import com.telratro.weather.utils.DialogUtils
import com.bumptech.glide.Glide
import com.selnovel.common.web.WebViewActivity
import com.huxt.commonapi.bean.response.UserInfoHelper
import com.huxt.commonapi.constant.AppConfig
import com.huxt.commonapi.evt.EvtUserInfo
import com.huxt.commonapi.evt.RxBus
import com.taixinyuan.tianqi.R
import lib.common.ui.UiHelper

class MyFragment : BaseFragment() {

    /**
     * Inflated in onCreateView; every other method relies on it already being set.
     */
    lateinit var  binding : FragmentMyBinding
    private val requestCode = 17

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= DataBindingUtil.inflate<FragmentMyBinding>(inflater, R.layout.fragment_my,container,false)
        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = requireActivity().window
        // This sets the host activity's window, so the transparent status bar applies to the whole
        // activity, not just this tab.
        window.statusBarColor = Color.TRANSPARENT
        subscribeUserInfoEvents()
        bindClickListeners()
        updateUserInfo()
    }

    private fun subscribeUserInfoEvents(){
        // Handed to addDisposable; each event redraws from UserInfoHelper rather than from the
        // event's payload.
        addDisposable(RxBus.getInstance().toObserverable(EvtUserInfo::class.java).subscribe{
            updateUserInfo()
        })
    }

    private fun updateUserInfo(){
        val userInfo = UserInfoHelper.getInstance().userInfo
        // Login and VIP are checked separately, so a logged-in non-VIP user gets the login texts
        // together with the membership offer texts.
        if (userInfo != null && userInfo.isLogin) {
            // The nickname goes into vipText, while nickName gets a fixed greeting.
            binding.vipText.text=userInfo.nickname
            Glide.with(this)
                .load(userInfo.avatar)
                .placeholder(R.drawable.mine_icon_default_avatar)
                .into(binding.avatarView)
            binding.nickName.text="欢迎使用天气"
        } else {
            binding.vipText.text="欢迎使用天气"
            binding.nickName.text="登录使用更多功能"
            Glide.with(this)
                .load(R.drawable.mine_icon_default_avatar)
                .placeholder(R.drawable.mine_icon_default_avatar)
                .into(binding.avatarView)
        }
        // Both a null user and a non-VIP user get the membership offer texts.
        if (userInfo != null && userInfo.isVip) {
            binding.cacheText.text="我的会员"
            binding.versionText.text="会员到期："+userInfo.vipExpireDate
            binding.phoneText.text="已开通"

        } else {
            binding.versionText.text="开通会员免广告、查看更多内容"
            binding.cacheText.text="会员中心"
            binding.phoneText.text="开通"

        }
    }

    private fun bindClickListeners(){
        binding.vipLayout.setOnClickListener { view->

        }


        // Row targets do not follow the view names: topLayout opens SettingAboutActivity,
        // avatarLayout opens FeedbacksActivity and aboutLayout opens SettingsActivity.
        binding.topLayout.setOnClickListener { view->
            startActivity(Intent(getActivity(), SettingAboutActivity::class.java))
        }

        binding.shareLayout.setOnClickListener {
            // shareLayout shows the revoke-agreement dialog on the host activity.
            DialogUtils.showRevokeAgreementDialog(requireActivity())
        }

        binding.avatarLayout.setOnClickListener {
            startActivity(Intent(getActivity(), FeedbacksActivity::class.java))
        }

        binding.settingsLayout.setOnClickListener {
            UiHelper.show(getActivity())
        }

        binding.logoutLayout.setOnClickListener {
            // The user agreement page uses a fixed address, while the privacy page below reads its
            // address from AppConfig.
            WebViewActivity.start(getActivity(),"用户协议",
                "http://www.app.example/agreement/user.html"
            )
        }

        binding.feedbackLayout.setOnClickListener {
            WebViewActivity.start(getActivity(),"隐私政策",
                AppConfig.PRIVACY_POLICY_URL
            )
        }

        binding.updateLayout.setOnClickListener { view->
            if(UserInfoHelper.getInstance().userInfo.isLogin){
                startActivity(Intent(getActivity(), VipCenterActivity::class.java))
            }else{
                startActivity(Intent(getActivity(), LoginActivity::class.java))
            }
        }

        binding.aboutLayout.setOnClickListener {
            startActivity(Intent(getActivity(), SettingsActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == this.requestCode) {

        }
    }

}
