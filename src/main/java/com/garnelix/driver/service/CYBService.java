/*
 * Extends JCommonService unchanged, giving the JPush SDK its service under this app's package.
 */
package com.garnelix.driver.service;

import cn.jpush.android.service.JCommonService;

public class CYBService extends JCommonService {
}
