// Stand-in for a channel platform's SDK (sign-in and payment): it gives the game's address alone.
package com.dalnotor.h5game.channel

class DefaultChannel : IChannel {
    override val url = "https://h5.game.example/#/play"
}
