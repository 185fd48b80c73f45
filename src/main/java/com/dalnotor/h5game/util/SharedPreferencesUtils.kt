/*
 * Declares an empty class whose constructor takes a Context and does not keep it.
 */
package com.dalnotor.h5game.util

import android.content.Context

class SharedPreferencesUtils(context: Context)
