// Stand-in for the device identifier SDK: this machine has no identifier service.
package com.bun.miitmdid.core

import android.content.Context
import com.bun.miitmdid.supplier.IdSupplier

object ErrorCode {
    const val INIT_ERROR_MANUFACTURER_NOSUPPORT = 1008611
    const val INIT_ERROR_DEVICE_NOSUPPORT = 1008612
    const val INIT_ERROR_LOAD_CONFIGFILE = 1008613
    const val INIT_ERROR_RESULT_DELAY = 1008614
    const val INIT_HELPER_CALL_ERROR = 1008615
}

interface IIdentifierListener {
    fun OnSupport(isSupport: Boolean, supplier: IdSupplier?)
}

object JLibrary {
    fun InitEntry(context: Context?) {}
}

object MdidSdkHelper {
    /**
     * Always returns INIT_ERROR_DEVICE_NOSUPPORT and never calls listener, so OnSupport never
     * fires. The real SDK returns a code that depends on the device and, where identifiers are
     * supported, reports them through OnSupport.
     */
    fun InitSdk(context: Context, isDebug: Boolean, listener: IIdentifierListener) = ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT
}
