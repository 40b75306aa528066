/*
 * Defines five fixed email type constants: NONE, followed by four named kinds.
 */
package com.zenvevel.email.typeenum

enum class TypeEmail {
    NONE, INBOX, OUTBOX, STARSTANDARD, DUSTBIN
}
