/*
 * Shows the membership purchase screen: it loads the goods list from the API, keeps the current
 * choice in selectedGoods and shows its price on the pay button. The member header is shown only
 * when the cached user is already VIP. A pay tap passes a login check, a selection check and a
 * double-tap throttle. It then picks WeChat or Alipay from the checkbox, creates a server order
 * for that client and passes the returned parameters to the matching payment SDK. Both payment
 * callbacks end by calling checkLoginAndFinish, which leaves the screen.
 */
package com.telratro.weather.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.telratro.weather.adapter.VipPayAdapter
import com.telratro.weather.databinding.ActivityVipCenterBinding
import com.telratro.weather.utils.StatusBarUtils2
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.selnovel.common.util.ClickThrottle
import com.selnovel.common.web.WebViewActivity
import com.huxt.commonapi.api.CommonApiServiceHelper
import com.huxt.commonapi.api.RxObserver
import com.huxt.commonapi.bean.request.CreateOrderReq
import com.huxt.commonapi.bean.response.AliPayOrderInfo
import com.huxt.commonapi.bean.response.Goods
import com.huxt.commonapi.bean.response.UserInfoHelper
import com.huxt.commonapi.bean.response.WxPayOrderInfo
import com.huxt.commonapi.constant.AppConfig
import com.huxt.commonapi.constant.GlobalInfo
import com.rxjava.rxlife.RxLife
import com.st.helper.PayClient
import com.st.wechatutils.WechatLauncher
import com.st.wechatutils.bean.WxPayInfo
import com.taixinyuan.tianqi.R
import lib.common.ui.DialogHelper
import lib.pay.alipay.AliPayHelper
import per.goweii.anylayer.DialogLayer

class VipCenterActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityVipCenterBinding

    private var goodsAdapter: VipPayAdapter?=null

    /**
     * Starts as the first loaded item and is replaced on each adapter selection; startPay refuses
     * to create an order while it is null.
     */
    var selectedGoods : Goods?=null
    /**
     * Set to WeChat during init but recomputed from the checkbox on every pay tap before any order
     * is created.
     */
    private var payClient: PayClient?=null
    private val goodsClickListener=object :VipPayAdapter.OnGoodsSelectListener{
        override fun onGoodsSelected(goods: Goods?) {
            // A null selection is ignored, so the previous choice and price text stay.
            goods?:return
            selectedGoods= goods
            updatePriceText()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils2.setStatusBarLightMode(this,true)
        StatusBarUtils2.setStatusBarLightModeM(this,false)
        window.statusBarColor = Color.TRANSPARENT
        // Must come before initView, which reads binding throughout.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_vip_center)
        initView()

    }

    private fun initView(){
        // VIP status is read once here: VIP users get a visible, filled header and everyone else
        // gets it hidden.
        if(UserInfoHelper.getInstance().userInfo.isVip){
            binding.vipLayout.visibility = View.VISIBLE
            updateVipInfo()

        }else{
            binding.vipLayout.visibility = View.GONE
        }
        payClient = PayClient.WeChat
        goodsAdapter = VipPayAdapter(this,goodsClickListener)
        // RxLife binds the request to this activity's lifecycle.
        CommonApiServiceHelper.getInstance().allGoods.`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<List<Goods?>>(this,false){
                override fun onSuccess(goods: List<Goods?>) {
                    // If the first element is null, the whole result is dropped: there is no
                    // default selection, no cached list and no adapter on the list view.
                    if (goods.isNotEmpty() && CollectionUtils.isNotEmpty(goods)) {
                        if (goods[0] == null) {
                            return
                        }
                        selectedGoods = goods[0]
                        updatePriceText()
                        GlobalInfo.goods = goods
                        // The adapter is attached only after a default item is chosen and the list
                        // is stored in GlobalInfo.
                        binding.recyclerViewVipPay.adapter = goodsAdapter
                    }
                }
            })

        binding.btnPay.setOnClickListener {
            startPay()
        }

        binding.vipUrl.setOnClickListener {
            WebViewActivity.start(this,"会员协议",AppConfig.VIP_URL)
        }

    }

    /**
     * Called by both payment callbacks on success: a logged-out user is sent to LoginActivity, and
     * this screen finishes in either case.
     */
    internal fun checkLoginAndFinish(){
        if(!UserInfoHelper.getInstance().userInfo.isLogin){
            startActivity(Intent(this, LoginActivity::class.java))
        }
        finish()
    }

    private fun startPay(){
        // Logged-out users get a confirm dialog whose confirm button opens LoginActivity; no order
        // is created on that path.
        if (!UserInfoHelper.getInstance().userInfo.isLogin) {
            DialogHelper.showConfirm(this,"登录提示","为避免您的数据丢失，请您立即登陆！","立即登陆","我再想想",
                object : DialogHelper.OnDialogClickListener<Int?> {
                    override fun onConfirm(data: Int?, layer: DialogLayer?) {
                        startActivity(Intent(this@VipCenterActivity, LoginActivity::class.java))
                    }
                })
            return
        }
        if (selectedGoods == null) {
            ToastUtils.showShort("未获取订单信息")
            return
        }
        // Ignore repeated taps on the pay button
        if(ClickThrottle.isDoubleClick()){
            return
        }
        // A checked WeChat box picks WeChat; anything else falls back to Alipay.
        payClient = if(binding.cbWeixin.isChecked) PayClient.WeChat else PayClient.AliPay
        if (payClient == PayClient.AliPay) {
            // selectedGoods was checked for null above, so its id is asserted here.
            CommonApiServiceHelper.getInstance().createAliPayOrderInfo(CreateOrderReq(selectedGoods!!.id, payClient))
                .`as`(RxLife.`as`(this))
                .subscribe(object : RxObserver<AliPayOrderInfo>(this, true) {
                    override fun onSuccess(aliPayOrderInfo: AliPayOrderInfo?) {
                        // The server's Alipay parameter string goes unchanged to AliPayHelper, and
                        // the result comes back through AliPayCallback.
                        val orderInfo: String = aliPayOrderInfo!!.alipayParam
                        AliPayHelper(
                            this@VipCenterActivity,
                            AliPayCallback(this@VipCenterActivity)
                        )
                            .pay(orderInfo)
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })

        }else if (payClient == PayClient.WeChat){
            CommonApiServiceHelper.getInstance().createWxOrderInfo(CreateOrderReq(selectedGoods!!.id, payClient))
                .`as`(RxLife.`as`(this))
                .subscribe(object : RxObserver<WxPayOrderInfo>(this, true) {
                    override fun onSuccess(wxPayOrderInfo: WxPayOrderInfo?) {
                        // The server's WeChat parameters are converted to the SDK's WxPayInfo
                        // before launch, and the result comes back through WeChatPayCallback.
                        val wxPayInfo: WxPayInfo = wxPayOrderInfo!!.wechatPayParam.convert2WxPayInfo()
                        WechatLauncher.launchPay(supportFragmentManager, wxPayInfo, WeChatPayCallback(this@VipCenterActivity))
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
        }
    }

    private fun updatePriceText(){
        // Example: disPrice 19.9 gives "立即支付 ￥19.9". A missing item or a price of 0 or less leaves
        // the button's existing text in place.
        val price = if (selectedGoods == null) 0.0 else selectedGoods!!.disPrice
        if (price <= 0.0f) {
            return
        }
        val priceText = "立即支付 ￥$price"
        binding.btnPay.text = priceText
    }

    private fun updateVipInfo(){
        val userInfo = UserInfoHelper.getInstance().userInfo
        if(userInfo!=null&&userInfo.isVip){
            binding.vipTitle.text = userInfo.nickname
            binding.vipDesc.text = "会员到期："+userInfo.vipExpireDate

            Glide.with(this)
                .load(userInfo.avatar)
                .placeholder(R.drawable.mine_icon_default_avatar)
                .into(binding.icon)
        }else{
            // initView calls this only for VIP users, so this default header branch is reached
            // only if the cached user is null or not VIP at call time.
            binding.vipDesc.text = "开通会员免广告、查看更多内容"
            binding.vipTitle.text = "会员中心"
            Glide.with(this)
                .load(R.drawable.mine_icon_default_avatar)
                .placeholder(R.drawable.mine_icon_default_avatar)
                .into(binding.icon)
        }
    }


}
