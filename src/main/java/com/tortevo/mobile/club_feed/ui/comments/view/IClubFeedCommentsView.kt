/*
 * Three one-shot actions on the comments screen: clear the input, confirm with a toast, hide the
 * keyboard.
 */
package com.tortevo.mobile.club_feed.ui.comments.view

interface IClubFeedCommentsView {
    fun cleanCommentText()
    fun showCommentedMessage()
    fun hideKeyboard()
}
