package binder

import android.os.Binder

/**
 * What MainService hands to the components bound to it: the service itself keeps the realtime
 * socket open while anything is bound.
 */
class MainBinder : Binder()
