/*
 * When the class loads, its static block registers the shared pool in the registry holder, paired
 * with an o_2 that wraps a RetryPolicy built with 2.
 */
package app.bootstrap;

import C0.a1_2;

import retry.RetryPolicy;

import registry.Registry;

import app.brivivia.ui.AppHelpers;

import common.SharedPool;

import android.javax.sip.o_2;

public abstract class Bootstrap {
    public static volatile a1_2 sharedInstance;

    static {
        Registry registry = Registry.INSTANCE;
        SharedPool pool = AppHelpers.getSharedPool();
        RetryPolicy policy = new RetryPolicy(2);
        registry.getClass();
        o_2 wrapper = new o_2(policy);
        registry.holder.register(pool, wrapper);
    }
}
