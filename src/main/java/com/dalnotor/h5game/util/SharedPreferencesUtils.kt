package com.dalnotor.h5game.util

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesUtils(context: Context) {
    val sp: SharedPreferences = context.getSharedPreferences("h5game", Context.MODE_PRIVATE)
}
