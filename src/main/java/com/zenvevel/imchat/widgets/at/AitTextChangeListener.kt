package com.zenvevel.imchat.widgets.at

/**
 * What [AitManager] asks of the screen that owns the input box: insert a mention's text, delete a
 * whole mention, and pick the people to mention after an "@" was typed.
 */
interface AitTextChangeListener {

    fun onTextAdd(content: String, start: Int, length: Int)

    fun onTextDelete(start: Int, length: Int)

    fun onSelect()
}
