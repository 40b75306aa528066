/*
 * Carries one video_id as the body of a request.
 */
package com.zenvevel.safe.request

data class RVideoTop(val video_id: Int)
