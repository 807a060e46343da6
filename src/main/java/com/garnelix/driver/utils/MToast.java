/*
 * Builds a short Toast from a context and a message and shows it: the Builder collects both,
 * create() makes the Toast, and show() displays it.
 */
package com.garnelix.driver.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * A short plain Toast, built as new MToast.Builder(context).setMessage(text).create().show().
 */
public class MToast {

    private final Toast toast;

    private MToast(Toast toast) {
        this.toast = toast;
    }

    public void show() {
        toast.show();
    }

    public static class Builder {

        private final Context context;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Each call makes a new Toast, so one Builder can create several MToasts with the same
         * text.
         */
        public MToast create() {
            return new MToast(Toast.makeText(context, message, Toast.LENGTH_SHORT));
        }
    }
}
