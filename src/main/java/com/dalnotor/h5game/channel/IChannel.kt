/*
 * Contract for a channel. Only url must be implemented. Every lifecycle, intent and
 * activity-result hook defaults to doing nothing, so an implementation overrides only the ones it
 * needs.
 */
package com.dalnotor.h5game.channel

import android.app.Activity
import android.app.Application
import android.content.Intent

interface IChannel {
    val url: String
    fun init(application: Application) {}
    fun onCreate(activity: Activity) {}
    fun setListener(listener: ChannelListener) {}
    fun onResume(activity: Activity) {}
    fun onRestart(activity: Activity) {}
    fun onPause(activity: Activity) {}
    fun onStop(activity: Activity) {}
    fun onDestroy(activity: Activity) {}
    fun handleIntent(intent: Intent?) {}
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
