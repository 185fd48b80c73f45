/*
 * Declares LoginResult as an empty class, passed to ChannelListener.onLoginSuccess.
 */
package com.dalnotor.h5game.channel

class LoginResult
