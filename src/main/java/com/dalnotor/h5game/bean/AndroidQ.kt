/*
 * Declares AndroidQ as an empty class with no state or behavior.
 */
package com.dalnotor.h5game.bean

class AndroidQ
