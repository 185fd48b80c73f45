/*
 * Declares an open, empty Activity subclass for other activities to extend.
 */
package com.dalnotor.h5game.ui

import android.app.Activity

open class BaseActivity : Activity()
