package com.telratro.weather.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import app.common.helper.AccountHelper

import com.telratro.weather.databinding.ActivitySettingsBinding
import com.telratro.weather.utils.DialogUtils
import com.telratro.weather.utils.StatusBarUtils2
import com.huxt.commonapi.bean.response.UserInfoHelper
import com.huxt.commonapi.evt.EvtUserInfo
import com.huxt.commonapi.evt.RxBus
import com.taixinyuan.tianqi.R

class SettingsActivity : BaseActivity() {
    lateinit var binding: ActivitySettingsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils2.setStatusBarLightMode(this, true)
        StatusBarUtils2.setStatusBarLightModeM(this, false)
        window.statusBarColor = Color.TRANSPARENT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        initView()
        refreshLoginState()
        // Listens for EvtUserInfo, for example after login, so the account rows update without
        // reopening this screen; addDisposable manages the subscription.
        addDisposable(RxBus.getInstance().toObserverable(EvtUserInfo::class.java).subscribe { evt: EvtUserInfo -> onUserInfoChanged(evt) })
    }

    private fun onUserInfoChanged(evt: EvtUserInfo) {
        refreshLoginState()
    }

    private fun initView() {
        refreshLoginState()
        binding.undoLayout.setOnClickListener { v: View? -> onClearCacheClick(v) }
        // The listener names do not match their layouts: the logout row calls logout and the
        // delete row deletes the account.
        binding.logoutLayout.setOnClickListener { v: View? -> onFeedbackClick(v) }
        binding.deleteLayout.setOnClickListener { v: View? -> onAboutClick(v) }
    }

    private fun refreshLoginState() {
        val userInfo = UserInfoHelper.getInstance().userInfo
        // Logout and delete rows are shown only for a logged-in user; a null user counts as logged
        // out.
        if (userInfo == null || !userInfo.isLogin) {
            binding.logoutLayout.visibility = View.GONE
            binding.deleteLayout.visibility = View.GONE
        } else {
            binding.logoutLayout.visibility = View.VISIBLE
            binding.deleteLayout.visibility = View.VISIBLE
        }
    }

    private fun onClearCacheClick(v: View?) {
        // The undo row opens the dialog to revoke agreement consent.
        DialogUtils.showRevokeAgreementDialog(this)
    }

    private fun onFeedbackClick(v: View?) {
        AccountHelper.logout(this)
    }

    private fun onAboutClick(v: View?) {
        AccountHelper.deleteAccount(this)
    }
}
