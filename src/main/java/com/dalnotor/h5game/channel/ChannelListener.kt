/*
 * Callbacks for payment, login and logout results, handed to a channel through
 * IChannel.setListener.
 */
package com.dalnotor.h5game.channel

interface ChannelListener {
    fun onPaySuccess()
    fun onPayFail(msg: String)
    fun onPayCancel()
    fun onLoginSuccess(loginResult: LoginResult)
    fun onLoginFail(msg: String, code: Int)
    fun onLogout()
}
