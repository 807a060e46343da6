/*
 * Declares a started service with no behaviour; onBind returns null, so binding is refused.
 */
package com.garnelix.driver.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SocketService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
