/*
 * Supplies the channel in use; each call builds a new DefaultChannel.
 */
package com.dalnotor.h5game

import com.dalnotor.h5game.channel.DefaultChannel
import com.dalnotor.h5game.channel.IChannel

class ChannelModule {
    fun provideChannel(): IChannel = DefaultChannel()
}
