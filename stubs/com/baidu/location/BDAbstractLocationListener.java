/*
 * Stand-in for the Baidu location SDK (not served by the registries): the listener that
 * LocationClient hands each fix to (see LocationClient for where the fixes come from).
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
