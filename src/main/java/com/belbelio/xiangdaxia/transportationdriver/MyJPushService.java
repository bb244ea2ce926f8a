/*
 * Empty JCommonService subclass that takes all of its behaviour from the JPush SDK.
 */
package com.belbelio.xiangdaxia.transportationdriver;

import cn.jpush.android.service.JCommonService;

public class MyJPushService extends JCommonService {


}
