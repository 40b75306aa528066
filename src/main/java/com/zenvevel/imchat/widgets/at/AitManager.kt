package com.zenvevel.imchat.widgets.at

import android.content.Context
import android.text.Editable
import android.text.TextWatcher

/**
 * The "@" mentions of an input box, as its [TextWatcher]: typing "@" asks the screen to pick people
 * ([AitTextChangeListener.onSelect]); each picked person goes in as "@name " and stays one block, so
 * deleting a character of it deletes the whole mention ([AitTextChangeListener.onTextDelete], with
 * the block's start and its length before the deletion). [curPos] is where the next mention goes.
 * The account and type of a mention, and the session id and robot flag of the constructor, select
 * nothing here: the screen keeps who was mentioned.
 */
class AitManager(context: Context, tid: String?, robot: Boolean) : TextWatcher {

    private class Member(var start: Int, val length: Int)

    private val members = mutableListOf<Member>()
    private var listener: AitTextChangeListener? = null
    private var ignoreTextChange = false
    private var pendingDelete: Member? = null

    var curPos: Int = 0
        private set

    fun setTextChangeListener(listener: AitTextChangeListener) {
        this.listener = listener
    }

    /**
     * Inserts [name] at [start]: "@name " when [needInsertAitInText], else "name " after the "@"
     * the user typed just before [start], which then belongs to the block.
     */
    fun insertAitMemberInner(account: String, name: String?, type: Int, start: Int, needInsertAitInText: Boolean) {
        val content = (if (needInsertAitInText) "@" else "") + name + " "
        ignoreTextChange = true
        listener?.onTextAdd(content, start, content.length)
        ignoreTextChange = false
        shift(start, content.length)
        val blockStart = if (needInsertAitInText) start else start - 1
        members.add(Member(blockStart, content.length + start - blockStart))
        curPos = start + content.length
    }

    /** Moves the mentions at or after [position] by [delta]. */
    private fun shift(position: Int, delta: Int) {
        members.filter { it.start >= position }.forEach { it.start += delta }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (ignoreTextChange) return
        if (before > 0) {
            val hit = members.filter { start < it.start + it.length && start + before > it.start }
            members.removeAll(hit)
            shift(start, -before)
            // A single character deleted inside a mention takes the rest of it too (after the change).
            if (before == 1 && count == 0) pendingDelete = hit.firstOrNull()
        }
        if (count > 0) {
            shift(start, count)
            if (count == 1 && s[start] == '@') {
                curPos = start + 1
                listener?.onSelect()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        val member = pendingDelete ?: return
        pendingDelete = null
        ignoreTextChange = true
        listener?.onTextDelete(member.start, member.length)
        ignoreTextChange = false
        shift(member.start, 1 - member.length)
    }
}
