// Stand-in for the device identifier SDK's supplier of identifiers.
package com.bun.miitmdid.supplier

interface IdSupplier
