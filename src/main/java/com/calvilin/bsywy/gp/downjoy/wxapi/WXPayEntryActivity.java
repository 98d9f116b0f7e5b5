package com.calvilin.bsywy.gp.downjoy.wxapi;

/*
* 微信把支付结果发给这个类名，处理同WXEntryActivity
*/
public class WXPayEntryActivity extends WXEntryActivity {
}
