/*
 * Runs the app's four-tab main screen: a view pager of home, order, waybill and me fragments
 * linked to a bottom bar, with the toolbar title following the chosen tab. It fetches user info,
 * starts repeating high-accuracy location that stores each fix in SPUtils and posts it to the
 * server, checks for a newer version and shows the agreement dialog until it is accepted. The
 * unread badge is fetched in initData and again on every resume. Both a fresh launch and
 * onNewIntent read the "main_index" tab and the "messageData" push payload, so a notification can
 * switch tabs or open a detail screen. The next counter drives a three-step help overlay.
 */
package com.garnelix.driver.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.garnelix.driver.R;
import com.garnelix.driver.adapter.MainTabAdapter;
import com.garnelix.driver.base.AppConstant;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.base.CYBApplication;
import com.garnelix.driver.bean.JPushMessageBean;
import com.garnelix.driver.bean.dto.RequestDto;
import com.garnelix.driver.bean.entity.LoginEntity;
import com.garnelix.driver.bean.entity.VersionEntity;
import com.garnelix.driver.fragment.HomeFragment;
import com.garnelix.driver.fragment.MeFragment;
import com.garnelix.driver.fragment.OrderListFragment;
import com.garnelix.driver.fragment.WaybillListFragment;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.service.DownloadService;
import com.garnelix.driver.utils.DialogUtil;
import com.garnelix.driver.utils.SpUtil;
import com.garnelix.driver.view.MyViewPager;
import com.youth.banner.transformer.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {


    /**
     * These view fields are filled in by MainActivity_ViewBinding's constructor and set back to
     * null by its unbind, so they hold views only between those two calls.
     */
    @BindView(R.id.vp_content)
    MyViewPager viewPager;
    @BindView(R.id.bbi_news)
    BottomBarItem bbiNews;
    @BindView(R.id.bbi_my)
    BottomBarItem bbiMy;
    @BindView(R.id.bbl_main)
    BottomBarLayout bblMain;
    @BindView(R.id.toolbar_left_img)
    ImageView toolbarLeftImg;
    @BindView(R.id.toolbar_center_title)
    TextView toolbarCenterTitle;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.toolBarMainCl)
    ConstraintLayout toolBarMainCl;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_help_bg)
    ImageView ivHelpBg;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;


    /**
     * Pages in tab order. The order matters: getMessageNum casts index 3 to MeFragment, and
     * onActivityResult picks a page by the pager's current index.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * 高德定位相关*
     */
    public AMapLocationClient mlocationClient;
    /**
     * Replaced by a fresh option object on each successful startLocation call.
     */
    public AMapLocationClientOption mLocationOption = null;


    @Override
    protected void initView() {
        // Sets the first tab's title up front; initData sets the title again for whichever tab it
        // actually opens.
        toolbarCenterTitle.setText("货源中心");
        getUserInfo();
        // Location starts on every path: when permissions are already granted, and in both the
        // granted and the denied callback.
        if (PermissionUtils.isGranted(AppConstant.defaultNeedPermissions)) {
            Log.e("当前城市-->", "PermissionUtils-----");
            startLocation();
        } else {
            Log.e("当前城市-->", "permission-----");
            PermissionUtils.permission(AppConstant.defaultNeedPermissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            Log.e("当前城市-->", "onGranted-----");
                            startLocation();
                        }

                        @Override
                        public void onDenied() {
                            Log.e("当前城市-->", "onDenied-----");
                            startLocation();
                        }
                    })
                    .request();
        }
    }

    @Override
    protected void initData() {
        fragments.add(new HomeFragment());
        fragments.add(new OrderListFragment());
        fragments.add(new WaybillListFragment());
        fragments.add(new MeFragment());

        // The adapter gets the pager as well as the fragment manager and the page list.
        MainTabAdapter adapter = new MainTabAdapter(getSupportFragmentManager(), viewPager, fragments);
        //设置ViewPager数据;
        viewPager.setAdapter(adapter);
        //设置缓存Fragment的个数
        viewPager.setOffscreenPageLimit(fragments.size());
        // Linking the bottom bar to the pager keeps the selected tab and the shown page together.
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        bblMain.setViewPager(viewPager);

        // The starting tab comes from the "main_index" extra and defaults to 0. For example,
        // main_index 2 selects the waybill item, shows page 2 and sets its title. The bar and the
        // pager are set one after the other with the same index.
        int _index = getIntent().getIntExtra("main_index", 0);
        bblMain.setCurrentItem(_index);
        viewPager.setCurrentItem(_index);
        //刚开始获取设置标题
        setHomeTitle(_index);
        getVersionInfo();


        agreementDialog();

        // "hin_flag" works as a one-time trigger: when it is true the help overlay opens at step 1
        // and the flag is written back as false, so the next launch skips it. getUserInfo also
        // clears the flag for carrier-bound users.
        if (SPUtils.getInstance().getBoolean("hin_flag", false)) {
            next = 1;
            ivNext.setImageResource(R.drawable.icon_bz_xyb);
            rlHelp.setVisibility(View.VISIBLE);
            SPUtils.getInstance().put("hin_flag", false);
        }

        getMessageNum();
        // A tap on a notification may start this screen afresh (routed here) or reach the running
        // one through onNewIntent.
        messageStartActivity();
    }

    /**
     * 设置当前标题
     *
     * @param p
     */
    private void setHomeTitle(int p) {
        // Indices 0 to 3 match the order of fragments. Any other value leaves the current title
        // unchanged.
        switch (p) {
            case 0:
                toolbarCenterTitle.setText("货源中心");
                break;
            case 1:
                toolbarCenterTitle.setText("订单");
                break;
            case 2:
                toolbarCenterTitle.setText("运单");
                break;
            case 3:
                toolbarCenterTitle.setText("我的");
                break;
        }

    }

    private void startLocation() {
        Log.e("当前城市-->", "startLocation-----");
        try {
            mlocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            // The location SDK refuses to start until its privacy state is set (CYBApplication).
            e.printStackTrace();
            return;
        }
        // An interval of 180000 ms means one fix every three minutes while location is running.
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(aMapLocationListener);
        //只是持续定位设置定位间隔,单位是毫秒
        mLocationOption.setInterval(180000);
        //设置高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔，并且在合适时机调用
        // 启动定位
        mlocationClient.startLocation();

    }


    @Override
    public void initListener() {

        // Every item selection calls setHomeTitle with the new position, so the toolbar text
        // tracks the bottom bar.
        bblMain.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                setHomeTitle(currentPosition);

            }
        });
        // Starts the help overlay again at step 1. Both the background and the next-button images
        // are reset, because an earlier run may have left them at step 3.
        toolbarLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next = 1;
                ivHelpBg.setImageResource(R.drawable.icon_bz_hy);
                ivNext.setImageResource(R.drawable.icon_bz_xyb);
                rlHelp.setVisibility(View.VISIBLE);
            }
        });

        toolbarRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, NewsListActivity.class));

            }
        });
    }

    /**
     * Time of the last first back press. Its start value of 0 makes the first press always fall
     * outside the 5000 ms window.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /** 获取按下返回键的动作 */
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two-press exit. A press more than 5000 ms after the stored time shows a toast and
            // records the time. A second press inside the window sends the task to the background,
            // and the activity is not finished. Returning true consumes the key, so the default
            // back handling never runs.
            if ((System.currentTimeMillis() - exitTime) > 5000) {
                showToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes only to the page the pager is showing now, looked up in fragments by its
        // current index.
        fragments.get(viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected int initLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * Help overlay step, from 1 to 3. onViewClicked moves it forward, and closing the overlay or
     * passing the last step sets it back to 1.
     */
    private int next = 1;


    /**
     * Runs from initData and on every onResume. A nonzero "myRead" sets the me-tab badge, while an
     * empty or "0" value clears it. A null result clears the badge and the fragment's counts.
     */
    private void getMessageNum() {
        RequestUtils.getReadNum(this, new MyObserver<LoginEntity>(MainActivity.this, false) {
            @Override
            public void onSuccess(LoginEntity result) {
                if (result != null) {
                    // For example, myRead "5" puts 5 on the badge, while "" or "0" puts 0.
                    if (!TextUtils.isEmpty(result.myRead) && !result.myRead.equals("0")) {
                        bbiMy.setUnreadNum(Integer.parseInt(result.myRead));
                    } else {
                        bbiMy.setUnreadNum(0);
                    }
                    ((MeFragment) fragments.get(3)).setMessageNum(result.carrierRead, result.vehicleRead);
                } else {
                    bbiMy.setUnreadNum(0);
                    ((MeFragment) fragments.get(3)).setMessageNum("0", "0");
                }
            }

            // On failure the badge and the fragment's counts keep their earlier values.
            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching again on each resume updates the counts when the user comes back from other
        // screens.
        getMessageNum();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when startLocation never ran or when the client constructor threw.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();

        }
    }


    /**
     * This field is initialized when the activity is constructed, so it already exists when
     * startLocation registers it.
     */
    AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Log.e("当前城市-->", "onLocationChanged-----" + (aMapLocation == null ? null : aMapLocation.getErrorCode()));
            if (aMapLocation != null) {
                //判断此次定位时否成功
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    //解析aMapLocation获取相关信息
                    //定位类型；
                    aMapLocation.getLocationType();
                    //纬度；
                    aMapLocation.getLatitude();
                    //经度；
                    aMapLocation.getLongitude();
                    //精度；
                    aMapLocation.getAccuracy();
                    // Only fixes with LOCATION_SUCCESS are stored and sent. Failed fixes are only
                    // logged.
                    double latitude = aMapLocation.getLatitude();
                    double longitude = aMapLocation.getLongitude();
                    // Values are stored as strings built by concatenation, for example 31.2
                    // becomes "31.2". Any reader must use these exact keys, including "Longitud"
                    // as spelled.
                    SPUtils.getInstance().put("Latitude", latitude + "");
                    SPUtils.getInstance().put("Longitud", longitude + "");
                    SPUtils.getInstance().put("address", aMapLocation.getAddress());

                    Log.e("当前城市-->", "Latitude" + aMapLocation.getLatitude() + ", Longitud:" + aMapLocation.getLongitude() + "--Address:" + aMapLocation.getAddress());
                    // Every successful fix, one every three minutes, is also posted to the server.
                    pushLocation(latitude, longitude, aMapLocation.getAddress());

                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    Log.e("当前城市----->", "定位失败 Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Sends the coordinates as strings built by concatenation (121.47 becomes "121.47") together
     * with the address. Results and failures are both ignored.
     */
    public void pushLocation(double latitude, double longitude, String address) {
        RequestDto requestDto = new RequestDto();
        requestDto.latitude = latitude + "";
        requestDto.longitude = longitude + "";
        requestDto.locationName = address;
        RequestUtils.pushLocation(this, requestDto, new MyObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });

    }


    private void agreementDialog() {
        // Shown only until the user confirms once, which stores "is_Agreement" as true. Cancel
        // just closes the dialog, so it appears again on the next launch. It is also skipped while
        // another DialogUtil dialog is showing.
        if (!SPUtils.getInstance().getBoolean("is_Agreement") && !DialogUtil.isDialogShowing()) {
            DialogUtil.createAgreementDialog(MainActivity.this);
            // The listener goes through DialogUtil's static setter right after the dialog is
            // created, so these callbacks close this dialog.
            DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
                @Override
                public void onConfirm(int type) {

                    SPUtils.getInstance().put("is_Agreement", true);
                    DialogUtil.cancelDialog();
                }

                @Override
                public void onCancel() {
                    DialogUtil.cancelDialog();
                }
            });
        }
    }


    private void getVersionInfo() {
        RequestUtils.getVersionInfo(this, CYBApplication.getApplication().getVersionCode(), new MyObserver<VersionEntity>(this, false) {
            @Override
            public void onSuccess(VersionEntity result) {
                // The update is offered only when both fields are present and the server's code is
                // higher than the installed one. For example, a server value of "12" against an
                // installed 11 opens the dialog, while "11" does nothing. An updateType of "0" is
                // passed to the dialog as a true flag.
                if (!TextUtils.isEmpty(result.versionCode) && !TextUtils.isEmpty(result.andriodUrl)) {
                    int versionCode = Integer.parseInt(result.versionCode);
                    String apkUrl = result.andriodUrl;
                    if (versionCode > CYBApplication.getApplication().getVersionCode()) {
                        // If another dialog, such as the agreement dialog, is already showing, the
                        // update prompt is skipped for this check.
                        if (!DialogUtil.isDialogShowing()) {
                            DialogUtil.createVersionUpdateDialog(MainActivity.this, result.versionDescription, "0".equals(result.updateType));
                            DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
                                @Override
                                public void onConfirm(int type) {
                                    // Confirming hands the captured APK URL to DownloadService
                                    // under "intent_download_apk_url" and then closes the dialog.
                                    Intent mIntent = new Intent(mContext, DownloadService.class);
                                    mIntent.putExtra("intent_download_apk_url", apkUrl);
                                    startService(mIntent);
                                    DialogUtil.cancelDialog();
                                }

                                @Override
                                public void onCancel() {
                                    DialogUtil.cancelDialog();
                                }
                            });
                        }
                    }
                }
            }

            /**
             * 通信失败做的事
             **/
            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first: getIntent below and messageStartActivity read the new extras
        // only after it. Otherwise they would act on the intent that started the activity.
        setIntent(intent);
        //刚开始获取设置标题
        int _index = getIntent().getIntExtra("main_index", 0);
        bblMain.setCurrentItem(_index);
        viewPager.setCurrentItem(_index);
        setHomeTitle(_index);
        messageStartActivity();
        // User info is fetched again, so a carrier-bound account can replace the tab chosen from
        // the intent with the waybill tab.
        getUserInfo();
    }

    /**
     * Called from initData and onNewIntent. It routes on "type" in the "messageData" JSON. "1" opens the
     * orders tab. "2" opens the waybill tab, plus the detail screen when value is set. "3" opens
     * StayAuthenticationActivity only when value is "0". "4" opens the vehicle screen with value
     * as the id. "5" opens news list type 1. Any other type does nothing.
     */
    private void messageStartActivity() {
        String messageData = getIntent().getStringExtra("messageData");
        if (messageData != null && !TextUtils.isEmpty(messageData)) {
            // Only a parsed bean with a non-empty type reaches the switch. An empty or absent
            // payload leaves the screen as it is.
            JPushMessageBean jPushMessageBean = GsonUtils.fromJson(messageData, JPushMessageBean.class);
            if (jPushMessageBean != null && !TextUtils.isEmpty(jPushMessageBean.type)) {
                switch (jPushMessageBean.type) {
                    case "1":
                        bblMain.setCurrentItem(1);
                        viewPager.setCurrentItem(1);
                        setHomeTitle(1);
                        break;
                    case "2":
                        bblMain.setCurrentItem(2);
                        viewPager.setCurrentItem(2);
                        setHomeTitle(2);
                        if (!TextUtils.isEmpty(jPushMessageBean.value)) {
                            Intent intent = new Intent(mContext, WaybillDetailActivity.class);
                            intent.putExtra("waybill_Id", jPushMessageBean.value);
                            startActivity(intent);
                        }
                        break;
                    case "3":
                        if (!TextUtils.isEmpty(jPushMessageBean.value) && jPushMessageBean.value.equals("0")) {
                            Intent intent = new Intent(mContext, StayAuthenticationActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case "4":
                        // The value is passed as the vehicle id without any check, so it may be
                        // empty.
                        Intent intent = new Intent(MainActivity.this, VehicleCertificationAddActivity.class);
                        intent.putExtra("VehicleId", jPushMessageBean.value);
                        startActivity(intent);
                        break;
                    case "5":
                        // This reuses the intent variable declared in case "4". In Java, a local
                        // declared in a case has the whole switch block as its scope.
                        intent = new Intent(MainActivity.this, NewsContentListActivity.class);
                        intent.putExtra("news_type", 1);
                        startActivity(intent);
                        break;
                }
            }
        }
    }


    @OnClick({R.id.iv_close, R.id.iv_next})
    public void onViewClicked(View view) {
        // Both the close and next images come here through the debouncing listeners set in
        // MainActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.iv_close:
                rlHelp.setVisibility(View.GONE);
                next = 1;
                break;
            case R.id.iv_next:
                // Steps: at 1, a click moves to 2 and shows the second background. At 2, it moves
                // to 3, showing the third background and the final button image. At 3, it hides
                // the overlay, restores the next-button image and goes back to 1.
                if (next == 1) {
                    next = 2;
                    ivHelpBg.setImageResource(R.drawable.icon_bz_dd);

                } else if (next == 2) {
                    next = 3;
                    ivHelpBg.setImageResource(R.drawable.icon_bz_yd);
                    ivNext.setImageResource(R.drawable.icon_bz_ksty);
                } else if (next == 3) {
                    rlHelp.setVisibility(View.GONE);
                    ivNext.setImageResource(R.drawable.icon_bz_xyb);
                    next = 1;
                }
                break;
        }
    }


    /**
     * 查询是否绑定承运商
     */
    private void getUserInfo() {
        RequestUtils.getUserInfo(mContext, new MyObserver<LoginEntity>(mContext, false) {
            @Override
            public void onSuccess(LoginEntity result) {
                // The fetched user is stored before the check, whatever its carrier state.
                SpUtil.putUserInfo(mContext, result);
                // A carrier-bound user ("1") is moved to the waybill tab and loses the first two
                // bottom items. The help overlay is hidden and its flag cleared so it does not
                // open later. The reply comes back asynchronously, so this can override the tab
                // that initData or onNewIntent picked.
                if (result.belongCarrier.equals("1")) {
                    viewPager.setCurrentItem(2);
                    bblMain.setCurrentItem(2);
                    setHomeTitle(2);
                    bblMain.getBottomItem(0).setVisibility(View.GONE);
                    bblMain.getBottomItem(1).setVisibility(View.GONE);
                    rlHelp.setVisibility(View.GONE);
                    SPUtils.getInstance().put("hin_flag", false);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

}
