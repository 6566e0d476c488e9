/*
 * Contract for sending either the typed text or a GIF by its URL.
 */
package com.tordario.componentmessage_export.listener

import android.text.Editable

interface OnSendListener {
    fun sendText(edit: Editable)
    fun sendGif(gifUrl: String)
}
