package com.renrilin.stepaward;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.cyridor.yun.common.base.services.IModuleSceneAdService;
import com.cyridor.yun.common.base.services.SceneAdService;
import com.renrilin.stepaward.module.notify.HwNotification;

import unnamed.CustomerService;
import unnamed.ServiceManager;

/** The app: gives the helpers their context and registers the services the code looks up. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first, so code that calls Utils.getApp, as shakeUpdateStep does, gets the
        // application.
        Utils.init(this);
        ServiceManager.register(IModuleSceneAdService.class, new SceneAdService());
        ServiceManager.register(CustomerService.class, new CustomerService());
        // the pinned daily notification, checked every few seconds
        HwNotification.INSTANCE.startTimer(this);
    }
}
